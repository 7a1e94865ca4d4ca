package com.brivivel.android.app.providers.timeline;

/**
 * Reads the saved custom item dates stored under each emitted key of the bound provider.
 */
final class SavedDatesParser implements rx.functions.Func1 {
    private final TimeLineCustomItemsProvider provider;

    private SavedDatesParser(TimeLineCustomItemsProvider provider) {
        this.provider = provider;
    }

    public static rx.functions.Func1 create(TimeLineCustomItemsProvider provider) {
        return new SavedDatesParser(provider);
    }

    /**
     * Each emitted key must be a String; any other value makes the cast throw ClassCastException.
     */
    @Override
    public Object call(Object key) {
        return provider.readSavedDates((String) key);
    }
}
