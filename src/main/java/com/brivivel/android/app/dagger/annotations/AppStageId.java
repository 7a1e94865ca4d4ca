package com.brivivel.android.app.dagger.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Id of the stage: the event id, or the app id for the app itself.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppStageId {
}
