/*
 * Fills the injected field of an AttendeeAdapter. The supertype injector first sets whatever the
 * BaseGuideSectionedAdapter<Attendee> part needs, then the hub settings dataset is taken from its
 * provider and stored on the adapter. The injector keeps only the two collaborators given to
 * create, so each injectMembers call asks the provider again.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeAdapter_MembersInjector implements MembersInjector<AttendeeAdapter> {
  private final MembersInjector<BaseGuideSectionedAdapter<Attendee>> supertypeInjector;
  private final Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider;

  public AttendeeAdapter_MembersInjector(MembersInjector<BaseGuideSectionedAdapter<Attendee>> supertypeInjector,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    // These asserts run only when Java assertions are enabled. With them off, a null argument is
    // stored and surfaces as a NullPointerException when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert hubSettingsDatasetProvider != null;
    this.hubSettingsDatasetProvider = hubSettingsDatasetProvider;
  }

  @Override
  public void injectMembers(AttendeeAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.hubSettingsDataset = hubSettingsDatasetProvider.get();
  }

  public static MembersInjector<AttendeeAdapter> create(MembersInjector<BaseGuideSectionedAdapter<Attendee>> supertypeInjector,
      Provider<HubSettingsReactiveDataset> hubSettingsDatasetProvider) {
    return new AttendeeAdapter_MembersInjector(supertypeInjector, hubSettingsDatasetProvider);
  }
}
