/*
 * Contract for turning a list of item id strings into Parcelable items.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Parcelable;

import java.util.List;

interface ItemLoader {
    List<Parcelable> getItemsById(List<String> itemIds);
}
