/*
 * A Dagger factory that builds a GuideActionFabController with its no-argument constructor and
 * then fills its fields through the given MembersInjector.
 */
package com.brivivel.android.app.widget.controller;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GuideActionFabController_Factory implements Factory<GuideActionFabController> {
  private final MembersInjector<GuideActionFabController> membersInjector;

  public GuideActionFabController_Factory(MembersInjector<GuideActionFabController> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GuideActionFabController get() {
    // Each call creates a new instance, so nothing is cached here. Fields are injected only after
    // construction, so the constructor cannot use them.
    GuideActionFabController instance = new GuideActionFabController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GuideActionFabController> create(MembersInjector<GuideActionFabController> membersInjector) {
    return new GuideActionFabController_Factory(membersInjector);
  }
}
