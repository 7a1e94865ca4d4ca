/*
 * Fills a SponsorsFragment's injectable members: first whatever the superclass injector handles,
 * then bookmarkController from its provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SponsorsFragment_MembersInjector implements MembersInjector<SponsorsFragment> {
  private final MembersInjector<? super SponsorsFragment> supertypeInjector;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  public SponsorsFragment_MembersInjector(MembersInjector<? super SponsorsFragment> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    // These asserts are checked only when the runtime enables assertions.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(SponsorsFragment instance) {
    // Rejecting null up front keeps the supertype injector from being handed a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Provider.get() is called on each injection, so the binding's scope decides whether two
    // fragments share a controller.
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  public static MembersInjector<SponsorsFragment> create(MembersInjector<? super SponsorsFragment> supertypeInjector, Provider<BookmarkController> bookmarkControllerProvider) {
    return new SponsorsFragment_MembersInjector(supertypeInjector, bookmarkControllerProvider);
  }
}
