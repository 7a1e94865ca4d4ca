/*
 * Binds the group pin image view into a GroupPinViewHolder on top of the bindings the parent
 * binder makes, and returns the parent's unbinder as this holder's subtype.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.android.app.adapters.base.FilterViewHolder$$ViewBinder;
import com.brivivel.confl01ki5.R;

public class MapGroupsAdapter$GroupPinViewHolder$$ViewBinder<T extends MapGroupsAdapter$GroupPinViewHolder> extends FilterViewHolder$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on super.bind returning the object built by the createUnbinder override
    // below, which also clears groupPin on unbind.
    MapGroupsAdapter$GroupPinViewHolder$$ViewBinder$InnerUnbinder<T> superBinding = (MapGroupsAdapter$GroupPinViewHolder$$ViewBinder$InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    // findRequiredView fails if the row has no group_pin view, naming the field in its error.
    view = finder.findRequiredView(source, R.id.group_pin, "field 'groupPin'");
    target.groupPin = finder.castView(view, R.id.group_pin, "field 'groupPin'");
    return superBinding;
  }

  @Override
  protected MapGroupsAdapter$GroupPinViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MapGroupsAdapter$GroupPinViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
