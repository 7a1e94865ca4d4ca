/*
 * Turns a SystemModule into the system component. The builder requires the module before build,
 * initialize wraps one factory per object, and each getter only calls get on the matching
 * provider. Nothing is built at construction; each object is made on its first get.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.SystemModule_ProvideAppContextFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideCommitHandlerFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideJacksonObjectMapperFactory;
import com.brivivel.android.app.dagger.SystemModule_ProvideOkHttpClientFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.ScopedProvider;
import javax.inject.Provider;

/**
 * Dagger-style component over SystemModule. The client, the mapper and the commit handler are
 * made once and shared by every stage component.
 */
public final class DaggerSystemComponent implements SystemComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ObjectMapper> provideJacksonObjectMapperProvider;

  /**
   * Not scoped, so every getAppContext call runs SystemModule.provideAppContext again.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<Handler> provideCommitHandlerProvider;

  /**
   * The builder is read only during initialize, and the component keeps no reference to it.
   */
  private DaggerSystemComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ScopedProvider calls the factory on the first get and returns that same client on every
    // later get, including from other stage components.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(SystemModule_ProvideOkHttpClientFactory.create(builder.systemModule));

    this.provideJacksonObjectMapperProvider =
        ScopedProvider.create(SystemModule_ProvideJacksonObjectMapperFactory.create(builder.systemModule));

    this.provideAppContextProvider =
        SystemModule_ProvideAppContextFactory.create(builder.systemModule);

    // One background thread for all commits.
    this.provideCommitHandlerProvider =
        ScopedProvider.create(SystemModule_ProvideCommitHandlerFactory.create(builder.systemModule));
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public ObjectMapper getObjectMapper() {
    return provideJacksonObjectMapperProvider.get();
  }

  @Override
  public Context getAppContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public Handler getCommitHandler() {
    return provideCommitHandlerProvider.get();
  }

  /**
   * SystemModule has no default, so it must be set.
   */
  public static final class Builder {
    private SystemModule systemModule;

    private Builder() {}

    /**
     * Calling build without a prior systemModule call fails with IllegalStateException rather than
     * leaving the providers without a module.
     */
    public SystemComponent build() {
      if (systemModule == null) {
        throw new IllegalStateException("systemModule must be set");
      }
      return new DaggerSystemComponent(this);
    }

    public Builder systemModule(SystemModule systemModule) {
      // Null is refused here with a NullPointerException, so build's own check is reached only
      // when the setter was never called.
      if (systemModule == null) {
        throw new NullPointerException("systemModule");
      }
      this.systemModule = systemModule;
      return this;
    }
  }
}
