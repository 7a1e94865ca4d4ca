/*
 * Fills six dependency fields of a SessionFragment for Dagger, three of them controllers. The
 * constructor, or create, keeps a BaseAppFragment injector plus one provider per field.
 * injectMembers runs the base injector and then assigns the fields in the same order as the
 * providers were passed.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for SessionFragment: the superclass fields first, then its own fields,
 * each from a fresh get() of its provider.
 */
public final class SessionFragment_MembersInjector implements MembersInjector<SessionFragment> {
  /**
   * Typed to BaseAppFragment itself, so the base injector must be declared for exactly that class.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<KeenHelper> keenHelperProvider;
  /**
   * Unlike the other fields, socialProvider and houstonProvider lack the Provider suffix, yet each
   * is a javax Provider; only its get() result reaches the fragment.
   */
  private final Provider<SocialProvider> socialProvider;
  private final Provider<HoustonProvider> houstonProvider;
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<RatingPanelController> ratingPanelControllerProvider;
  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  /**
   * Parameter order matches the field order and the assignment order; create passes the arguments
   * through unchanged.
   */
  public SessionFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SocialProvider> socialProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<RatingPanelController> ratingPanelControllerProvider,
      Provider<GuideActionFabController> guideActionFabControllerProvider) {
    // Each assert works only when assertions are enabled, so by default no null check on these
    // arguments runs.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert houstonProvider != null;
    this.houstonProvider = houstonProvider;
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert ratingPanelControllerProvider != null;
    this.ratingPanelControllerProvider = ratingPanelControllerProvider;
    assert guideActionFabControllerProvider != null;
    this.guideActionFabControllerProvider = guideActionFabControllerProvider;
  }

  @Override
  public void injectMembers(SessionFragment instance) {
    // Null is rejected up front, so no provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first; if it throws, none of the six session fields is written.
    supertypeInjector.injectMembers(instance);
    instance.keenHelper = keenHelperProvider.get();
    instance.socialProvider = socialProvider.get();
    instance.houstonProvider = houstonProvider.get();
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.ratingPanelController = ratingPanelControllerProvider.get();
    // This is the last assignment; a failing get() in any earlier provider leaves this field and
    // any other unassigned field unset.
    instance.guideActionFabController = guideActionFabControllerProvider.get();
  }

  /**
   * Static factory with the same parameters as the constructor, returning the interface type.
   */
  public static MembersInjector<SessionFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<KeenHelper> keenHelperProvider,
      Provider<SocialProvider> socialProvider,
      Provider<HoustonProvider> houstonProvider,
      Provider<BookmarkController> bookmarkControllerProvider,
      Provider<RatingPanelController> ratingPanelControllerProvider,
      Provider<GuideActionFabController> guideActionFabControllerProvider) {
    return new SessionFragment_MembersInjector(supertypeInjector, keenHelperProvider, socialProvider, houstonProvider, bookmarkControllerProvider, ratingPanelControllerProvider, guideActionFabControllerProvider);
  }
}
