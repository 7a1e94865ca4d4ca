/*
 * Lets callers attach an item click callback regardless of the adapter's concrete type.
 */
package com.brivivel.android.app.adapters.base;

public interface ClickableAdapter<T> {
    void setOnItemClickListener(AbstractCustomViewAdapter$OnItemClickListener<T> listener);
}
