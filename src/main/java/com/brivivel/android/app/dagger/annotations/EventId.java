package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * The event id of the current stage; null for the app itself.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EventId {
}
