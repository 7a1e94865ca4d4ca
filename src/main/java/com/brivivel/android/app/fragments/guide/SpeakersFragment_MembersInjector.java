/*
 * Injects a SpeakersFragment: the superclass injector runs, then the fragment's bookmarkController
 * field receives an instance from the BookmarkController provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SpeakersFragment_MembersInjector implements MembersInjector<SpeakersFragment> {
  private final MembersInjector<? super SpeakersFragment> supertypeInjector;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  public SpeakersFragment_MembersInjector(MembersInjector<? super SpeakersFragment> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(SpeakersFragment instance) {
    // A null fragment is refused with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, so the superclass members are in place by the time the subclass
    // field is set.
    supertypeInjector.injectMembers(instance);
    // There is one provider lookup per injection, and sharing depends on the binding's scope.
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  public static MembersInjector<SpeakersFragment> create(MembersInjector<? super SpeakersFragment> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    return new SpeakersFragment_MembersInjector(supertypeInjector, bookmarkControllerProvider);
  }
}
