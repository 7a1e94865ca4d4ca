/*
 * Injects a MapListFragment: once the superclass injector has run, the fragment's keenHelper and
 * bookmarkController fields are set from their providers, in that order. Each provider is asked
 * once per injectMembers call.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapListFragment_MembersInjector implements MembersInjector<MapListFragment> {
  private final MembersInjector<? super MapListFragment> supertypeInjector;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;

  public MapListFragment_MembersInjector(MembersInjector<? super MapListFragment> supertypeInjector, Provider<KeenHelper> keenHelperProvider, Provider<BookmarkController> bookmarkControllerProvider) {
    // Each assert guards one constructor argument, but only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
  }

  @Override
  public void injectMembers(MapListFragment instance) {
    // A null instance is rejected with a message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, so the two subclass fields are the last writes.
    supertypeInjector.injectMembers(instance);
    instance.keenHelper = keenHelperProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
  }

  public static MembersInjector<MapListFragment> create(MembersInjector<? super MapListFragment> supertypeInjector, Provider<KeenHelper> keenHelperProvider, Provider<BookmarkController> bookmarkControllerProvider) {
    return new MapListFragment_MembersInjector(supertypeInjector, keenHelperProvider, bookmarkControllerProvider);
  }
}
