/*
 * Sets the four dependencies of a LocalTimelineManager straight into its fields: social provider,
 * reactive data facade, OkHttp client and Android context. There is no superclass injector step,
 * so only these four fields are filled. Each injection asks every provider again, so whether two
 * managers share a client or facade depends on how those providers are scoped.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocalTimelineManager_MembersInjector implements MembersInjector<LocalTimelineManager> {
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Context> contextProvider;

  public LocalTimelineManager_MembersInjector(
      Provider<SocialProvider> socialProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(LocalTimelineManager instance) {
    // A null instance fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one after another; if a provider throws, the fields set before it stay set
    // and those after it stay null.
    instance.socialProvider = socialProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<LocalTimelineManager> create(
      Provider<SocialProvider> socialProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new LocalTimelineManager_MembersInjector(socialProvider, dataFacadeProvider, okHttpClientProvider, contextProvider);
  }
}
