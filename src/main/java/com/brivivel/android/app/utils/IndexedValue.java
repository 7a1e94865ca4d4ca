/*
 * Immutable pair of an int index and any value, with package-visible fields.
 */
package com.brivivel.android.app.utils;

final class IndexedValue {
    final int index;
    final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
