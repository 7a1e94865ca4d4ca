/*
 * Fills the dependency fields of a GcmIntentService after it has been constructed. The
 * GcmListenerService part is handled by the supertype injector first, then five fields are taken
 * from their providers. No value is cached, so each injected service object asks every provider
 * again.
 */
package com.brivivel.android.app.gcm;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.google.android.gms.gcm.GcmListenerService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GcmIntentService_MembersInjector implements MembersInjector<GcmIntentService> {
  /**
   * Injector for the GcmListenerService part; it is called before this class's own fields are set.
   */
  private final MembersInjector<GcmListenerService> supertypeInjector;
  private final Provider<ChatReactiveDataset> chatDatasetProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Null checks are asserts, so they apply only when assertions are enabled.
   */
  public GcmIntentService_MembersInjector(MembersInjector<GcmListenerService> supertypeInjector,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<SharedPreferences> preferencesProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert chatDatasetProvider != null;
    this.chatDatasetProvider = chatDatasetProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(GcmIntentService instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this call throws, none of the five fields below are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() can throw; the fields before the failing one stay set, which leaves the service
    // partly injected.
    instance.chatDataset = chatDatasetProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<GcmIntentService> create(
      MembersInjector<GcmListenerService> supertypeInjector,
      Provider<ChatReactiveDataset> chatDatasetProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new GcmIntentService_MembersInjector(supertypeInjector, chatDatasetProvider, dataFacadeProvider, briefcaseHelperProvider, appMetadataHelperProvider, preferencesProvider);
  }
}
