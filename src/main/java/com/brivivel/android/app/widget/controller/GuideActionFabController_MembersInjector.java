/*
 * A Dagger MembersInjector that fills four fields of a GuideActionFabController from four
 * providers, each given once at construction. Injection assigns the fields directly, so they must
 * stay non-private and visible from this package.
 */
package com.brivivel.android.app.widget.controller;

import android.content.Context;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideActionFabController_MembersInjector implements MembersInjector<GuideActionFabController> {
  private final Provider<BookmarkController> bookmarkControllerProvider;
  private final Provider<SessionReminderController> sessionReminderControllerProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<Context> contextProvider;

  public GuideActionFabController_MembersInjector(Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<Context> contextProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException during injection.
    assert bookmarkControllerProvider != null;
    this.bookmarkControllerProvider = bookmarkControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(GuideActionFabController instance) {
    // A null target is rejected at once with an explicit message instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get on each provider. Whether controllers are shared between instances
    // depends on each provider's scope, not on this code.
    instance.bookmarkController = bookmarkControllerProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    // The fields are assigned in declaration order. Changing their names or types requires
    // updating these assignments.
    instance.context = contextProvider.get();
  }

  /**
   * The static factory lets callers build the injector without calling the constructor directly.
   * The arguments are passed through in the same order.
   */
  public static MembersInjector<GuideActionFabController> create(Provider<BookmarkController> bookmarkControllerProvider,
      Provider<SessionReminderController> sessionReminderControllerProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<Context> contextProvider) {
    return new GuideActionFabController_MembersInjector(bookmarkControllerProvider, sessionReminderControllerProvider,
        briefcaseHelperProvider, contextProvider);
  }
}
