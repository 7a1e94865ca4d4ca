/*
 * Dagger member injector for EventbriteLoginFragment. After the BaseAppFragment injector runs, it
 * sets seven fields from seven providers: shared preferences, a Jackson ObjectMapper,
 * socialProvider, dataFacade, the app id, the event id and the isSingle flag.
 */
package com.brivivel.android.app.fragments.eventbrite;

import android.content.SharedPreferences;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventbriteLoginFragment_MembersInjector implements MembersInjector<EventbriteLoginFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SharedPreferences> applicationPreferencesProvider;
  private final Provider<ObjectMapper> objectMapperProvider;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<String> appIdProvider;
  private final Provider<String> eventIdProvider;
  private final Provider<Boolean> isSingleProvider;

  /**
   * appIdProvider and eventIdProvider have the same type, Provider<String>, so the compiler cannot
   * catch them being passed in swapped order; a swap would store the event id in appId and the app
   * id in eventId. The asserts run only when assertions are enabled.
   */
  public EventbriteLoginFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Boolean> isSingleProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert applicationPreferencesProvider != null;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public void injectMembers(EventbriteLoginFragment instance) {
    // A null fragment fails fast, before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, so they are set before any field of this subclass.
    supertypeInjector.injectMembers(instance);
    // The seven get calls run on each injection in the order listed; if one provider throws, the
    // fields after it stay unset while the earlier ones keep their new values.
    instance.applicationPreferences = applicationPreferencesProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.socialProvider = socialProviderProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    instance.appId = appIdProvider.get();
    instance.eventId = eventIdProvider.get();
    instance.isSingle = isSingleProvider.get();
  }

  /**
   * Static factory taking the same eight arguments, in the same order, as the constructor.
   */
  public static MembersInjector<EventbriteLoginFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider,
      Provider<Boolean> isSingleProvider) {
    return new EventbriteLoginFragment_MembersInjector(supertypeInjector, applicationPreferencesProvider, objectMapperProvider, socialProviderProvider, dataFacadeProvider, appIdProvider, eventIdProvider, isSingleProvider);
  }
}
