/*
 * Binds DevicesManageFragment's views. bind looks up the recycler view and swipe layout by id into
 * the fragment's fields, and wires the logout-all container to a listener that calls logoutAll. It
 * returns an InnerUnbinder that undoes all three.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class DevicesManageFragment$$ViewBinder<T extends com.brivivel.android.app.fragments.settings.DevicesManageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    DevicesManageFragment$$ViewBinder$InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field in that error. castView throws in the same way when the view has the wrong
    // type.
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_layout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.logout_action_container, "method 'logoutAll'");
    // The container is kept on the unbinder so that unbind can clear this listener later.
    inner.logoutContainer = view;
    view.setOnClickListener(new DevicesManageFragment$$ViewBinder$1(this, target));
    return inner;
  }

  protected DevicesManageFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DevicesManageFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
