/*
 * Fills the fields of a MyAttendeeDataset that its constructor does not set: the injector for
 * ReactiveDataset of Attendee runs first, then socialProvider is taken from its provider.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.SocialProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyAttendeeDataset_MembersInjector implements MembersInjector<MyAttendeeDataset> {
  private final MembersInjector<ReactiveDataset<Attendee>> supertypeInjector;
  private final Provider<SocialProvider> socialProvider;

  public MyAttendeeDataset_MembersInjector(
      MembersInjector<ReactiveDataset<Attendee>> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
  }

  @Override
  public void injectMembers(MyAttendeeDataset instance) {
    // A null instance fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass field, so anything injected into
    // ReactiveDataset is in place first.
    supertypeInjector.injectMembers(instance);
    instance.socialProvider = socialProvider.get();
  }

  public static MembersInjector<MyAttendeeDataset> create(
      MembersInjector<ReactiveDataset<Attendee>> supertypeInjector,
      Provider<SocialProvider> socialProvider) {
    return new MyAttendeeDataset_MembersInjector(supertypeInjector, socialProvider);
  }
}
