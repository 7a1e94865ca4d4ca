/*
 * Injects an EventCardFragment. The BaseAppFragment injector fills the inherited fields, and then
 * six providers are read once each: the social provider, the reactive data facade, the app id, the
 * event id, the KeenHelper and the SharedPreferences. Each result is written into the same-named
 * fragment field. The constructor and create only store providers, so values are fetched per
 * injectMembers call.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventCardFragment_MembersInjector implements MembersInjector<EventCardFragment> {
  /**
   * Covers the fields the fragment inherits from BaseAppFragment.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  /**
   * Two separate String providers: the app id and the event id are different qualified bindings,
   * and each fills its own field.
   */
  private final Provider<String> appIdProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public EventCardFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null provider is stored and
    // fails on first use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(EventCardFragment instance) {
    // Throws before the supertype injector is called, so a null fragment is never partly filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, then this fragment's own fields.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProviderProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    // appId and eventId are copied as plain Strings at this moment; changes the providers make
    // later do not reach this fragment.
    instance.appId = appIdProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<EventCardFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Static factory; builds the injector exactly as the constructor does.
    return new EventCardFragment_MembersInjector(supertypeInjector, socialProviderProvider, dataFacadeProvider, appIdProvider, eventIdProvider, keenHelperProvider, preferencesProvider);
  }
}
