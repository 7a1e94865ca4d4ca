package com.brivivel.android.app.model.features.items;

/**
 * An item that belongs to a group (category, level) by id.
 */
public interface GroupedItem {
    /**
     * May return null when the item has no group.
     */
    String getGroupId();
}
