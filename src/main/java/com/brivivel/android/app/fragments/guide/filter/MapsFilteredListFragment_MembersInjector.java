/*
 * Fills the injected fields of a MapsFilteredListFragment. The supertype injector handles
 * base-class members first, and then the analytics helper, data facade and bookmark controller are
 * taken from their providers. A new get() call is made for every fragment injected, so whether
 * instances are shared depends on the providers' scopes.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.fragments.guide.MapFiltersFragment$PlacesFilterData;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.widget.controller.BookmarkController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MapsFilteredListFragment_MembersInjector implements MembersInjector<MapsFilteredListFragment> {
  private final MembersInjector<BaseFilteredListFragment<MapFiltersFragment$PlacesFilterData, Place, MapFeature>> supertypeInjector;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<BookmarkController> mBookmarkControllerProvider;

  public MapsFilteredListFragment_MembersInjector(MembersInjector<BaseFilteredListFragment<MapFiltersFragment$PlacesFilterData, Place, MapFeature>> supertypeInjector, Provider<KeenHelper> mKeenHelperProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, Provider<BookmarkController> mBookmarkControllerProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mBookmarkControllerProvider != null;
    this.mBookmarkControllerProvider = mBookmarkControllerProvider;
  }

  @Override
  public void injectMembers(MapsFilteredListFragment instance) {
    // A null fragment fails at once, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.keenHelper = mKeenHelperProvider.get();
    instance.dataFacade = mReactiveDataFacadeProvider.get();
    instance.bookmarkController = mBookmarkControllerProvider.get();
  }

  /**
   * Static factory that takes the same four dependencies as the constructor.
   */
  public static MembersInjector<MapsFilteredListFragment> create(MembersInjector<BaseFilteredListFragment<MapFiltersFragment$PlacesFilterData, Place, MapFeature>> supertypeInjector, Provider<KeenHelper> mKeenHelperProvider, Provider<ReactiveDataFacade> mReactiveDataFacadeProvider, Provider<BookmarkController> mBookmarkControllerProvider) {  
      return new MapsFilteredListFragment_MembersInjector(supertypeInjector, mKeenHelperProvider, mReactiveDataFacadeProvider, mBookmarkControllerProvider);
  }
}
