/*
 * Fills the dependency fields of a NewNoteFragment. injectMembers first runs the supertype
 * injector for the BaseAppFragment fields, then sets eventId, briefcaseEventId, appMetadataHelper
 * and dataFacade, calling get on each provider every time. The constructor and create only store
 * the providers and do not call them.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNoteFragment_MembersInjector implements MembersInjector<NewNoteFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> mEventIdProvider;
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<AppMetadataHelper>
      mAppMetadataHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;

  public NewNoteFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> mEventIdProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {  
    // These asserts are checked only when assertions are enabled; without them a null provider
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mEventIdProvider != null;
    this.mEventIdProvider = mEventIdProvider;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(NewNoteFragment instance) {
    // A null fragment fails at once, before the supertype injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // eventId and briefcaseEventId both come from Provider<String>, so only argument position
    // tells them apart; passing the two providers to create in swapped order would silently swap
    // the two fields.
    instance.eventId = mEventIdProvider.get();
    instance.briefcaseEventId = mBriefcaseEventIdProvider.get();
    instance.appMetadataHelper = mAppMetadataHelperProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
  }

  /**
   * Static factory that builds the injector with the same arguments, in the same order, as the
   * constructor.
   */
  public static MembersInjector<NewNoteFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> mEventIdProvider,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {  
    return new NewNoteFragment_MembersInjector(supertypeInjector, mEventIdProvider, mBriefcaseEventIdProvider, mAppMetadataHelperProvider, mReactiveDataFacadeProvider);
  }
}
