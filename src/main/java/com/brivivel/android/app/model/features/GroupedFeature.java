package com.brivivel.android.app.model.features;

/**
 * A feature whose list can be shown in named groups.
 */
public interface GroupedFeature<T> {
    /**
     * Meaningful only while isGrouped() is true.
     */
    String getGroupName(T item);

    boolean isGrouped();
}
