/*
 * Bridges SystemComponent's OkHttpClient into a Provider. The client's source is fixed when the
 * builder is passed in, and each get() asks it again without caching.
 */
package com.brivivel.android.app.dagger.components;

import javax.inject.Provider;

import com.squareup.okhttp.OkHttpClient;

 class DaggerAppStageComponent$3 implements Provider<OkHttpClient> {
  private final SystemComponent systemComponent;

  DaggerAppStageComponent$3(DaggerAppStageComponent component, DaggerAppStageComponent$Builder builder) {

    this.systemComponent = builder.systemComponent;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient();
  }

  public OkHttpClient getOkHttpClient() {
    OkHttpClient okHttpClient = systemComponent.getOkHttpClient();
    // A null client throws here, so consumers never receive null.
    if (okHttpClient == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return okHttpClient;
  }
}
