/*
 * Completes a BadgeReactiveDataset after construction. The supertype injector first fills whatever
 * ReactiveDataset<Badge> takes by injection, then this class sets the subclass's own
 * socialProvider field.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BadgeReactiveDataset_MembersInjector implements MembersInjector<BadgeReactiveDataset> {
  /**
   * Covers the base class's injected members. This class itself only knows the subclass field.
   */
  private final MembersInjector<ReactiveDataset<Badge>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public BadgeReactiveDataset_MembersInjector(
      MembersInjector<ReactiveDataset<Badge>> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(BadgeReactiveDataset instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass field, the same order a constructor
    // chain runs in.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<BadgeReactiveDataset> create(
      MembersInjector<ReactiveDataset<Badge>> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    return new BadgeReactiveDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
