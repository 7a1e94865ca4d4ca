/*
 * Supplies the application context by calling SystemModule.provideAppContext on every get.
 * DaggerSystemComponent does not cache this factory, so each request reaches the module, and a
 * null result becomes a NullPointerException.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import android.content.Context;

public final class SystemModule_ProvideAppContextFactory implements Factory<Context> {
  private final SystemModule module;

  public SystemModule_ProvideAppContextFactory(SystemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideAppContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(SystemModule module) {
    return new SystemModule_ProvideAppContextFactory(module);
  }
}
