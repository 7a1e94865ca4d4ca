/*
 * Stateless Comparator, shared as one instance, that orders Advertisement objects by delegating to
 * ReactiveDataFacade.compareAds.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ads.Advertisement;

import java.util.Comparator;

final class AdvertisementComparator implements Comparator {

    private static final AdvertisementComparator INSTANCE = new AdvertisementComparator();

    private AdvertisementComparator() {}

    public static Comparator instance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be Advertisement, or the casts throw ClassCastException before any
        // comparison runs.
        return ReactiveDataFacade.compareAds((Advertisement) first, (Advertisement) second);
    }
}
