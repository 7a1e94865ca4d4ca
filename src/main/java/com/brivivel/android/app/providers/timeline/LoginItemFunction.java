package com.brivivel.android.app.providers.timeline;

import java.util.Map;

/**
 * Looks a custom item key up in the bound dates map, creating its date on first use.
 */
final class LoginItemFunction implements rx.functions.Func1 {
    private final TimeLineCustomItemsProvider provider;
    private final Map dates;

    private LoginItemFunction(TimeLineCustomItemsProvider provider, Map dates) {
        this.provider = provider;
        this.dates = dates;
    }

    public static rx.functions.Func1 create(TimeLineCustomItemsProvider provider, Map dates) {
        return new LoginItemFunction(provider, dates);
    }

    /**
     * The key must be a String, else the cast throws; the bound map is handed on, so a date
     * created for a new key lands in it.
     */
    @Override
    public Object call(Object key) {
        return provider.getOrCreateDate(dates, (String) key);
    }
}
