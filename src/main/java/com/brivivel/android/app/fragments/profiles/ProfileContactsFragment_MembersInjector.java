/*
 * Dagger members injector for ProfileContactsFragment. It holds one Provider per injected field,
 * plus the injector for BaseAppFragment. On injectMembers it first lets the supertype injector
 * fill the inherited fields. It then stores each provider's get() result into the matching field
 * on the fragment. The create factory only forwards its arguments to the constructor. Providers
 * are fixed at construction, so every instance injected by one injector draws from the same
 * sources.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileContactsFragment_MembersInjector implements MembersInjector<ProfileContactsFragment> {
    private final MembersInjector<BaseAppFragment> supertypeInjector;
    private final Provider<ReactiveDataFacade> mReactiveDataFacadeProvider;
    private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;
    private final Provider<FlowUtils> mFlowUtilsProvider;
    private final Provider<SocialProvider> mSocialProvider;
    private final Provider<ObjectMapper> mMapperProvider;

    public ProfileContactsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
                                                   Provider<ReactiveDataFacade> mReactiveDataFacadeProvider,
                                                   Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider,
                                                   Provider<FlowUtils> mFlowUtilsProvider,
                                                   Provider<SocialProvider> mSocialProvider,
                                                   Provider<ObjectMapper> mMapperProvider) {
        // These checks run only when the JVM has assertions enabled. Without them a null argument
        // is stored as is and fails only when injectMembers calls it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mReactiveDataFacadeProvider != null;
        this.mReactiveDataFacadeProvider = mReactiveDataFacadeProvider;
        assert mSettingsReactiveDatasetProvider != null;
        this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
        assert mFlowUtilsProvider != null;
        this.mFlowUtilsProvider = mFlowUtilsProvider;
        assert mSocialProvider != null;
        this.mSocialProvider = mSocialProvider;
        assert mMapperProvider != null;
        this.mMapperProvider = mMapperProvider;
    }

    @Override
    public void injectMembers(ProfileContactsFragment instance) {
        // A null target is rejected before any field is touched, so a failed call never leaves an
        // instance half injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited BaseAppFragment fields are filled before this class's own fields. Dropping
        // this call would leave the base fields unset.
        supertypeInjector.injectMembers(instance);
        // Each field takes the provider's get() result at injection time. Whether that is a shared
        // object or a new one depends on the provider's binding.
        instance.reactiveDataFacade = mReactiveDataFacadeProvider.get();
        instance.hubSettingsDataset = mSettingsReactiveDatasetProvider.get();
        instance.flowUtils = mFlowUtilsProvider.get();
        instance.socialProvider = mSocialProvider.get();
        instance.objectMapper = mMapperProvider.get();
    }

    /**
     * Forwards its arguments unchanged to the constructor, in the same order, so the asserts there
     * apply here too.
     */
    public static MembersInjector<ProfileContactsFragment> create(MembersInjector<BaseAppFragment> supertypeInjector,
                                                                   Provider<ReactiveDataFacade> reactiveDataFacadeProvider,
                                                                   Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider,
                                                                   Provider<FlowUtils> flowUtilsProvider,
                                                                   Provider<SocialProvider> socialProvider,
                                                                   Provider<ObjectMapper> mapperProvider) {
        return new ProfileContactsFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider, settingsReactiveDatasetProvider, flowUtilsProvider, socialProvider, mapperProvider);
    }
}
