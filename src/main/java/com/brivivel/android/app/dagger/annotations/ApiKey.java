package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The API key the app sends as its application id.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiKey {
}
