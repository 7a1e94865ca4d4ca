/*
 * Injects a TweetDetailsFragment: the superclass injector runs first, then the hubSettings field
 * is set to the HubSettingsReactiveDataset returned by its provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TweetDetailsFragment_MembersInjector implements MembersInjector<TweetDetailsFragment> {
  private final MembersInjector<? super TweetDetailsFragment> supertypeInjector;
  private final Provider<HubSettingsReactiveDataset> hubSettingsProvider;

  public TweetDetailsFragment_MembersInjector(MembersInjector<? super TweetDetailsFragment> supertypeInjector, Provider<HubSettingsReactiveDataset> hubSettingsProvider) {
    // With assertions disabled these checks do nothing, and null arguments are stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert hubSettingsProvider != null;
    this.hubSettingsProvider = hubSettingsProvider;
  }

  @Override
  public void injectMembers(TweetDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before subclass members, within one call.
    supertypeInjector.injectMembers(instance);
    // The dataset is looked up on each call, and the binding's scope decides whether fragments
    // share one.
    instance.hubSettings = hubSettingsProvider.get();
  }

  public static MembersInjector<TweetDetailsFragment> create(MembersInjector<? super TweetDetailsFragment> supertypeInjector, Provider<HubSettingsReactiveDataset> hubSettingsProvider) {
    return new TweetDetailsFragment_MembersInjector(supertypeInjector, hubSettingsProvider);
  }
}
