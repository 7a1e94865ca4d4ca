package com.brivivel.android.app.dagger;

import c.a.b_2;

import com.e.b.ae;

public final class SystemModule_ProvideOkHttpClientFactory implements b_2<ae> {
  private final SystemModule module;

  public SystemModule_ProvideOkHttpClientFactory(SystemModule module) {
    // The assert only runs with assertions enabled; otherwise a null module fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ae get() {
    // A new client is built on every get(); no instance is cached here.
    ae provided = module.provideOkHttpClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static b_2<ae> create(SystemModule module) {
    return new SystemModule_ProvideOkHttpClientFactory(module);
  }
}
