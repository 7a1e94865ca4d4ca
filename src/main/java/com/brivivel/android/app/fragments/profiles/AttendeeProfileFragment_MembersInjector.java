/*
 * Fills the dependency fields of an AttendeeProfileFragment from javax.inject Providers, following
 * Dagger's MembersInjector contract. The static create factory or the constructor captures one
 * injector for the BaseAppFragment supertype plus eleven Providers. injectMembers then runs the
 * supertype injector first and afterwards assigns each subclass field from its Provider. The
 * object holds no state beyond these final references, so one injector can serve many fragments,
 * with every call asking each Provider again.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  /**
   * Handles the fields declared on BaseAppFragment, so this class only has to assign
   * AttendeeProfileFragment's own fields.
   */
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<SocialProvider> mSocialProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
  private final Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider;
  private final Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider;
  private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;
  private final Provider<ObjectMapper> mMapperProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<FlowUtils> mFlowUtilsProvider;
  /**
   * A boxed Boolean Provider that is unboxed into a primitive field during injection; a Provider
   * yielding null would make injectMembers throw a NullPointerException.
   */
  private final Provider<Boolean> isSingleProvider;
  private final Provider<GuideActionFabController> mGuideActionFabControllerProvider;

  public AttendeeProfileFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      Provider<ObjectMapper> mMapperProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<Boolean> isSingleProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null Provider is stored and fails later, at the first injectMembers call that dereferences
    // it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSocialProvider != null;
    this.mSocialProvider = mSocialProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mReactiveDataFacadeProvider != null;
    this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
    assert mMyAttendeeDatasetProvider != null;
    this.mMyAttendeeDatasetProvider = mMyAttendeeDatasetProvider;
    assert mBadgeTagsReactiveDatasetProvider != null;
    this.mBadgeTagsReactiveDatasetProvider = mBadgeTagsReactiveDatasetProvider;
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
    assert mMapperProvider != null;
    this.mMapperProvider = mMapperProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert mFlowUtilsProvider != null;
    this.mFlowUtilsProvider = mFlowUtilsProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert mGuideActionFabControllerProvider != null;
    this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
  }

  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    // Rejects a null target up front with an explicit message instead of letting the first field
    // access fail.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected before the subclass fields, so everything BaseAppFragment
    // needs is already in place when the assignments below run.
    supertypeInjector.injectMembers(instance);
    // Direct field assignment means these fragment fields cannot be private; each get() is called
    // once per injection, in this fixed order.
    instance.socialProvider = mSocialProvider.get();
    instance.houstonProvider = mHoustonProvider.get();
    instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
    instance.myAttendeeDataset = mMyAttendeeDatasetProvider.get();
    instance.badgeTagsDataset = mBadgeTagsReactiveDatasetProvider.get();
    instance.hubSettingsDataset = mSettingsReactiveDatasetProvider.get();
    instance.objectMapper = mMapperProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
    instance.flowUtils = mFlowUtilsProvider.get();
    instance.isSingle = isSingleProvider.get().booleanValue();
    instance.guideActionFabController = mGuideActionFabControllerProvider.get();
  }

  /**
   * A static factory with the same twelve arguments, in the same order, as the constructor; it
   * adds no checks of its own and relies on the constructor's asserts.
   */
  public static MembersInjector<AttendeeProfileFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<SocialProvider> mSocialProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
      Provider<MyAttendeeDataset> mMyAttendeeDatasetProvider,
      Provider<BadgeTagsReactiveDataset> mBadgeTagsReactiveDatasetProvider,
      Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
      Provider<ObjectMapper> mMapperProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<FlowUtils> mFlowUtilsProvider,
      Provider<Boolean> isSingleProvider,
      Provider<GuideActionFabController> mGuideActionFabControllerProvider) {
    // Returns a new injector on every call; nothing is cached here.
    return new AttendeeProfileFragment_MembersInjector(
        supertypeInjector,
        mSocialProvider,
        mHoustonProvider,
        mReactiveDataFacadeProvider,
        mMyAttendeeDatasetProvider,
        mBadgeTagsReactiveDatasetProvider,
        mSettingsReactiveDatasetProvider,
        mMapperProvider,
        mKeenHelperProvider,
        mFlowUtilsProvider,
        isSingleProvider,
        mGuideActionFabControllerProvider);
  }
}
