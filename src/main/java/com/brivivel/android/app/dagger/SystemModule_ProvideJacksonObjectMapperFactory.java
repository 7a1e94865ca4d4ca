/*
 * Supplies the Jackson ObjectMapper from SystemModule.provideJacksonObjectMapper and turns a null
 * result into a NullPointerException. The factory keeps nothing between calls;
 * DaggerSystemComponent wraps it in a ScopedProvider so that one mapper is built and reused.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class SystemModule_ProvideJacksonObjectMapperFactory implements Factory<ObjectMapper> {
  private final SystemModule module;

  public SystemModule_ProvideJacksonObjectMapperFactory(SystemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    ObjectMapper provided = module.provideJacksonObjectMapper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ObjectMapper> create(SystemModule module) {
    return new SystemModule_ProvideJacksonObjectMapperFactory(module);
  }
}
