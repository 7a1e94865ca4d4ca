/*
 * Fills the injectable fields of a BaseDetailsFragment: base-class members first through the
 * supertype injector, then seven fields from their providers. The constructor and create take the
 * same eight dependencies in the same order; create only adds type inference for T. Each
 * injectMembers call asks every provider again, so how many instances fragments share depends on
 * how each provider is scoped.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseDetailsFragment_MembersInjector<T extends Identifiable & AdsTarget & Parcelable>
    implements MembersInjector<BaseDetailsFragment<T>> {
    /**
     * Injects the members declared on BaseAppFragment, which this class does not set itself.
     */
    private final MembersInjector<BaseAppFragment> supertypeInjector;
    /**
     * One provider per field of BaseDetailsFragment, consulted on every injectMembers call, not
     * once at construction.
     */
    private final Provider<RatingPanelController> mRatingPanelControllerProvider;
    private final Provider<SessionReminderController> mSessionReminderControllerProvider;
    private final Provider<BookmarkController> mBookmarkControllerProvider;
    private final Provider<GuideActionFabController> mGuideActionFabControllerProvider;
    private final Provider<HoustonProvider> mHoustonProvider;
    private final Provider<KeenHelper> mKeenHelperProvider;
    private final Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider;

    /**
     * Takes the supertype injector and seven providers in the same order as the field list and
     * create. Each Provider has a distinct type argument, so two arguments cannot be swapped
     * without a compile error.
     */
    public BaseDetailsFragment_MembersInjector(MembersInjector<BaseAppFragment> supertypeInjector,
                                                       Provider<RatingPanelController> mRatingPanelControllerProvider,
                                                       Provider<SessionReminderController> mSessionReminderControllerProvider,
                                                       Provider<BookmarkController> mBookmarkControllerProvider,
                                                       Provider<GuideActionFabController> mGuideActionFabControllerProvider,
                                                       Provider<HoustonProvider> mHoustonProvider,
                                                       Provider<KeenHelper> mKeenHelperProvider,
                                                       Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
        // The asserts run only when the VM has assertions enabled; otherwise a null provider is
        // stored and surfaces as a NullPointerException inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mRatingPanelControllerProvider != null;
        this.mRatingPanelControllerProvider = mRatingPanelControllerProvider;
        assert mSessionReminderControllerProvider != null;
        this.mSessionReminderControllerProvider = mSessionReminderControllerProvider;
        assert mBookmarkControllerProvider != null;
        this.mBookmarkControllerProvider = mBookmarkControllerProvider;
        assert mGuideActionFabControllerProvider != null;
        this.mGuideActionFabControllerProvider = mGuideActionFabControllerProvider;
        assert mHoustonProvider != null;
        this.mHoustonProvider = mHoustonProvider;
        assert mKeenHelperProvider != null;
        this.mKeenHelperProvider = mKeenHelperProvider;
        assert mHubSettingsReactiveDatasetProvider != null;
        this.mHubSettingsReactiveDatasetProvider = mHubSettingsReactiveDatasetProvider;
    }

    @Override
    public void injectMembers(BaseDetailsFragment<T> instance) {
        // A null fragment is rejected before any provider is touched, so no dependency is created
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members go first; if a provider below throws, the fields assigned before it
        // stay set and the rest keep their old values.
        supertypeInjector.injectMembers(instance);
        // The seven assignments run in field declaration order, each calling get() once. The
        // fields are written directly, so they cannot be private in BaseDetailsFragment.
        instance.ratingPanelController = mRatingPanelControllerProvider.get();
        instance.sessionReminderController = mSessionReminderControllerProvider.get();
        instance.bookmarkController = mBookmarkControllerProvider.get();
        instance.guideActionFabController = mGuideActionFabControllerProvider.get();
        instance.houstonProvider = mHoustonProvider.get();
        instance.keenHelper = mKeenHelperProvider.get();
        instance.hubSettingsDataset = mHubSettingsReactiveDatasetProvider.get();
    }

    /**
     * Static factory with the same parameter order as the constructor. The explicit type parameter
     * lets callers obtain an injector for any T that is Identifiable, AdsTarget and Parcelable.
     */
    public static <T extends Identifiable & AdsTarget & Parcelable> MembersInjector<BaseDetailsFragment<T>> create(MembersInjector<BaseAppFragment> supertypeInjector,
                                                                                                                   Provider<RatingPanelController> mRatingPanelControllerProvider,
                                                                                                                   Provider<SessionReminderController> mSessionReminderControllerProvider,
                                                                                                                   Provider<BookmarkController> mBookmarkControllerProvider,
                                                                                                                   Provider<GuideActionFabController> mGuideActionFabControllerProvider,
                                                                                                                   Provider<HoustonProvider> mHoustonProvider,
                                                                                                                   Provider<KeenHelper> mKeenHelperProvider,
                                                                                                                   Provider<HubSettingsReactiveDataset> mHubSettingsReactiveDatasetProvider) {
        // A new injector object is built on each call; nothing is cached here.
        return new BaseDetailsFragment_MembersInjector<T>(
                supertypeInjector, mRatingPanelControllerProvider, mSessionReminderControllerProvider, mBookmarkControllerProvider, mGuideActionFabControllerProvider, mHoustonProvider, mKeenHelperProvider, mHubSettingsReactiveDatasetProvider);
    }
}
