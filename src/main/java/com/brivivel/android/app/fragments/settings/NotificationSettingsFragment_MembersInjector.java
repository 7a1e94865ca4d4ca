/*
 * Injects a NotificationSettingsFragment's socialProvider, dataFacade and appPreferences for
 * Dagger. create, or the constructor, stores an injector for some supertype plus three providers.
 * injectMembers runs that supertype injector before assigning the three fields in order.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  /**
   * The ? super bound accepts an injector for any superclass of the fragment, which then fills the
   * inherited fields.
   */
  private final MembersInjector<? super NotificationSettingsFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  /**
   * Supplies SharedPreferences; the fragment's field for them is appPreferences.
   */
  private final Provider<SharedPreferences> appPreferencesProvider;

  public NotificationSettingsFragment_MembersInjector(MembersInjector<? super NotificationSettingsFragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider, Provider<ReactiveDataFacade> dataFacadeProvider, Provider<SharedPreferences> appPreferencesProvider) {
    // These checks apply only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert appPreferencesProvider != null;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // Null fails fast, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so the inherited fields are set before this class's own; an exception here leaves
    // the three fields unset.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProviderProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
  }

  /**
   * Same as the constructor, typed as the interface.
   */
  public static MembersInjector<NotificationSettingsFragment> create(MembersInjector<? super NotificationSettingsFragment> supertypeInjector, Provider<SocialProvider> socialProviderProvider, Provider<ReactiveDataFacade> dataFacadeProvider, Provider<SharedPreferences> appPreferencesProvider) {
    return new NotificationSettingsFragment_MembersInjector(supertypeInjector, socialProviderProvider, dataFacadeProvider, appPreferencesProvider);
  }
}
