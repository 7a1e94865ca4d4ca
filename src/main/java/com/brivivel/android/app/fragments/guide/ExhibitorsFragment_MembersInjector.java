/*
 * Fills the injectable fields of an ExhibitorsFragment: the superclass injector runs first, then a
 * BookmarkController taken from its provider is stored in the fragment's bookmarkController2
 * field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitorsFragment_MembersInjector implements MembersInjector<ExhibitorsFragment> {
  private final MembersInjector<? super ExhibitorsFragment> supertypeInjector;
  private final Provider<BookmarkController> bookmarkController2Provider;

  public ExhibitorsFragment_MembersInjector(MembersInjector<? super ExhibitorsFragment> supertypeInjector, Provider<BookmarkController> bookmarkController2Provider) {
    // The asserts reject null arguments only when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookmarkController2Provider != null;
    this.bookmarkController2Provider = bookmarkController2Provider;
  }

  @Override
  public void injectMembers(ExhibitorsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own, so one call fills the whole
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the provider again, and the binding's scope decides whether
    // fragments share one controller.
    instance.bookmarkController2 = bookmarkController2Provider.get();
  }

  public static MembersInjector<ExhibitorsFragment> create(MembersInjector<? super ExhibitorsFragment> supertypeInjector, Provider<BookmarkController> bookmarkController2Provider) {
    return new ExhibitorsFragment_MembersInjector(supertypeInjector, bookmarkController2Provider);
  }
}
