/*
 * Callback that AbstractCustomViewAdapter.getView invokes with the clicked row's item.
 */
package com.brivivel.android.app.adapters.base;

public interface AbstractCustomViewAdapter$OnItemClickListener<K> {
    void onItemClick(K item);
}
