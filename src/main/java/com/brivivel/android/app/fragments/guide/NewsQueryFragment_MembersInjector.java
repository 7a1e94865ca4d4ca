/*
 * Injects a NewsQueryFragment by running the superclass injector and then storing an RssClient
 * from its provider in the fragment's rssClient field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.rest.RssClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsQueryFragment_MembersInjector implements MembersInjector<NewsQueryFragment> {
  private final MembersInjector<? super NewsQueryFragment> supertypeInjector;
  private final Provider<RssClient> rssClientProvider;

  public NewsQueryFragment_MembersInjector(MembersInjector<? super NewsQueryFragment> supertypeInjector, Provider<RssClient> rssClientProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert rssClientProvider != null;
    this.rssClientProvider = rssClientProvider;
  }

  @Override
  public void injectMembers(NewsQueryFragment instance) {
    // The null check comes before the supertype call, so nothing is injected when the instance is
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is consulted on every call, and the binding's scope decides whether the client
    // is shared.
    instance.rssClient = rssClientProvider.get();
  }

  public static MembersInjector<NewsQueryFragment> create(MembersInjector<? super NewsQueryFragment> supertypeInjector, Provider<RssClient> rssClientProvider) {
    return new NewsQueryFragment_MembersInjector(supertypeInjector, rssClientProvider);
  }
}
