/*
 * Supplies the commit Handler from SystemModule.provideCommitHandler and rejects null with a
 * NullPointerException. Each get asks the module again, but DaggerSystemComponent wraps this
 * factory in a ScopedProvider, so only the first get runs.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import android.os.Handler;

public final class SystemModule_ProvideCommitHandlerFactory implements Factory<Handler> {
  private final SystemModule module;

  public SystemModule_ProvideCommitHandlerFactory(SystemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    Handler provided = module.provideCommitHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(SystemModule module) {
    return new SystemModule_ProvideCommitHandlerFactory(module);
  }
}
