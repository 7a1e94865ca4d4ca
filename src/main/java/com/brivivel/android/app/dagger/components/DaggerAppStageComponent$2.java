/*
 * Exposes SystemComponent's application Context through the Provider interface, using the
 * SystemComponent taken from the builder at construction; get() delegates to getAppContext(),
 * which rejects a null Context with NullPointerException.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;

import javax.inject.Provider;

 class DaggerAppStageComponent$2 implements Provider<Context> {
  private final SystemComponent systemComponent;

  DaggerAppStageComponent$2(DaggerAppStageComponent component, DaggerAppStageComponent$Builder builder) {

    this.systemComponent = builder.systemComponent;
  }

  @Override
  public Context get() {
    return getAppContext();
  }

  public Context getAppContext() {
    Context context = systemComponent.getAppContext();
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return context;
  }
}
