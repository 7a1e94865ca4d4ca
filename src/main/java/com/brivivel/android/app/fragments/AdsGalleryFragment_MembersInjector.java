/*
 * Injects an AdsGalleryFragment. The BaseAppFragment injector fills the inherited fields first.
 * Then the Jackson ObjectMapper and the KeenHelper are taken from their providers and stored in
 * the fragment's mapper and keenHelper fields.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdsGalleryFragment_MembersInjector implements MembersInjector<AdsGalleryFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public AdsGalleryFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ObjectMapper> mapperProvider,
      Provider<KeenHelper> keenHelperProvider) {
    // Checked only when Java assertions are enabled; without them, a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  @Override
  public void injectMembers(AdsGalleryFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static MembersInjector<AdsGalleryFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<ObjectMapper> mapperProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new AdsGalleryFragment_MembersInjector(supertypeInjector, mapperProvider, keenHelperProvider);
  }
}
