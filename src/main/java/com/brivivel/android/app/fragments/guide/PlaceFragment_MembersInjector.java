/*
 * Injects a PlaceFragment: after the superclass injector fills the inherited fields,
 * guideActionFabController is set from its provider. The static create method and the constructor
 * produce the same kind of injector.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.GuideActionFabController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PlaceFragment_MembersInjector implements MembersInjector<PlaceFragment> {
  private final MembersInjector<? super PlaceFragment> supertypeInjector;
  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  public PlaceFragment_MembersInjector(MembersInjector<? super PlaceFragment> supertypeInjector, Provider<GuideActionFabController> guideActionFabControllerProvider) {
    // The asserts catch null arguments only with assertions enabled; otherwise a null supertype
    // injector shows up as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert guideActionFabControllerProvider != null;
    this.guideActionFabControllerProvider = guideActionFabControllerProvider;
  }

  @Override
  public void injectMembers(PlaceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are filled before the subclass field.
    supertypeInjector.injectMembers(instance);
    // get() runs on each call, and the binding's scope decides whether the controller is shared.
    instance.guideActionFabController = guideActionFabControllerProvider.get();
  }

  public static MembersInjector<PlaceFragment> create(MembersInjector<? super PlaceFragment> supertypeInjector, Provider<GuideActionFabController> guideActionFabControllerProvider) {
    return new PlaceFragment_MembersInjector(supertypeInjector, guideActionFabControllerProvider);
  }
}
