/*
 * Releases the group pin view of a GroupPinViewHolder when its bindings are cleared.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.adapters.base.FilterViewHolder$$ViewBinder$InnerUnbinder;

public class MapGroupsAdapter$GroupPinViewHolder$$ViewBinder$InnerUnbinder<T extends MapGroupsAdapter$GroupPinViewHolder> extends FilterViewHolder$$ViewBinder$InnerUnbinder<T> {
  protected MapGroupsAdapter$GroupPinViewHolder$$ViewBinder$InnerUnbinder(final T target) {
    super(target);
  }

  @Override
  protected void clearHolder(T target) {
    // The parent clears the fields it bound before the pin reference is dropped here.
    super.clearHolder(target);
    target.groupPin = null;
  }
}
