/*
 * Collects the modules and SystemComponent needed to create a DaggerAppStageComponent. Setters
 * reject null and return the builder for chaining, and build() checks that the required parts are
 * present before passing itself to the component's constructor, which can read these
 * package-visible fields directly.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.rest.RestApiModule;

public final class DaggerAppStageComponent$Builder {
  AppStageModule appStageModule;

  RestApiModule restApiModule;

  SystemComponent systemComponent;

  DaggerAppStageComponent$Builder() {
  }

  public AppStageComponent build() {
    if (appStageModule == null) {
      throw new IllegalStateException("appStageModule must be set");
    }
    // RestApiModule is optional, so a default instance is created when it is unset, whereas a
    // missing appStageModule or systemComponent makes build() throw IllegalStateException.
    if (restApiModule == null) {
      this.restApiModule = new RestApiModule();
    }
    if (systemComponent == null) {
      throw new IllegalStateException("systemComponent must be set");
    }
    return new DaggerAppStageComponent(this);
  }

  public DaggerAppStageComponent$Builder appStageModule(AppStageModule appStageModule) {
    if (appStageModule == null) {
      throw new NullPointerException("appStageModule");
    }
    this.appStageModule = appStageModule;
    return this;
  }

  public DaggerAppStageComponent$Builder restApiModule(RestApiModule restApiModule) {
    if (restApiModule == null) {
      throw new NullPointerException("restApiModule");
    }
    this.restApiModule = restApiModule;
    return this;
  }

  public DaggerAppStageComponent$Builder systemComponent(SystemComponent systemComponent) {
    if (systemComponent == null) {
      throw new NullPointerException("systemComponent");
    }
    this.systemComponent = systemComponent;
    return this;
  }
}
