/*
 * Dagger factory whose get() returns the result of a fresh SystemModule.provideOkHttpClient call
 * each time.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import com.squareup.okhttp.OkHttpClient;

public final class SystemModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SystemModule module;

  public SystemModule_ProvideOkHttpClientFactory(SystemModule module) {
    // This check runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClient();
    // A null from the module fails here with NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(SystemModule module) {
    return new SystemModule_ProvideOkHttpClientFactory(module);
  }
}
