package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A holder of a list of items.
 */
public interface HasItems<T> {
    /**
     * Implementations return their list field directly, so this may be null.
     */
    List<T> getItems();
}
