package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The builder app id of the current stage.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppId {
}
