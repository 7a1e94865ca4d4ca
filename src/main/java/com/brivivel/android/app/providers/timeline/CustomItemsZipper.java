package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.profile.Profile;

import java.util.Map;

/**
 * Builds the custom timeline items from the profile and the saved dates of the bound provider.
 */
final class CustomItemsZipper implements rx.functions.Func2 {
    private final TimeLineCustomItemsProvider provider;

    /**
     * Unlike the shared stateless functions, each instance is bound to one provider, so create
     * returns a new object on every call.
     */
    private CustomItemsZipper(TimeLineCustomItemsProvider provider) {
        this.provider = provider;
    }

    public static rx.functions.Func2 create(TimeLineCustomItemsProvider provider) {
        return new CustomItemsZipper(provider);
    }

    @Override
    public Object call(Object profile, Object dates) {
        // The argument order is profile, then the dates map. Swapping them throws
        // ClassCastException.
        return provider.buildCustomItems((Profile) profile, (Map) dates);
    }
}
