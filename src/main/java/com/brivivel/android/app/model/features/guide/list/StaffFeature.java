package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * The staff list feature ("feature-staff"); the app reads no fields beyond the base ones.
 */
public class StaffFeature extends Feature {
}
