package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * The companies list feature ("feature-companies"); the app reads no fields beyond the base ones.
 */
public class CompaniesFeature extends Feature {
}
