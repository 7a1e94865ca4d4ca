/*
 * Makes SystemComponent's commit Handler available as a Provider, fetching it from the
 * SystemComponent taken from the builder on every get() call.
 */
package com.brivivel.android.app.dagger.components;

import android.os.Handler;

import javax.inject.Provider;

 class DaggerAppStageComponent$4 implements Provider<Handler> {
  private final SystemComponent systemComponent;

  DaggerAppStageComponent$4(DaggerAppStageComponent component, DaggerAppStageComponent$Builder builder) {

    this.systemComponent = builder.systemComponent;
  }

  @Override
  public Handler get() {
    return getCommitHandler();
  }

  public Handler getCommitHandler() {
    Handler handler = systemComponent.getCommitHandler();
    // A null Handler is refused with NullPointerException rather than returned.
    if (handler == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return handler;
  }
}
