/*
 * Fills the dependency fields of an AddTagFragment. create and the constructor keep a supertype
 * injector and four providers. injectMembers first lets the supertype injector fill the
 * BaseAppFragment fields, then sets eventId, bookmarkController, sessionReminderController and
 * dataFacade from their providers. get is called on every provider for each injection, so whether
 * two fragments share an object depends on how each provider was built.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTagFragment_MembersInjector implements MembersInjector<AddTagFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<String> mBriefcaseEventIdProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;
  private final Provider<SessionReminderController> mSessionReminderControllerProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;

  public AddTagFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // the failure shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBriefcaseEventIdProvider != null;
    this.mBriefcaseEventIdProvider = mBriefcaseEventIdProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
    assert mSessionReminderControllerProvider != null;
    this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
  }

  @Override
  public void injectMembers(AddTagFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no provider is
    // called needlessly.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the BaseAppFragment part is injected before this
    // class's own fields are set.
    supertypeInjector.injectMembers(instance);
    // eventId is filled from mBriefcaseEventIdProvider; this injector has no other String
    // provider.
    instance.eventId = mBriefcaseEventIdProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
    instance.sessionReminderController = mSessionReminderControllerProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
  }

  /**
   * Static factory with the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<AddTagFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<String> mBriefcaseEventIdProvider,
      Provider<BookmarkController> mBookmarkControllerProvider,
      Provider<SessionReminderController> mSessionReminderControllerProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider) {  
    return new AddTagFragment_MembersInjector(supertypeInjector, mBriefcaseEventIdProvider, mBookmarkControllerProvider, mSessionReminderControllerProvider, mReactiveDataFacadeProvider);
  }
}
