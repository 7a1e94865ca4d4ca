/*
 * Binds a SessionPollsFragment's recycler view, swipe layout and progress layout from a view
 * source, then reads the timeline margin into mItemsMargin. The returned unbinder later clears
 * only the three views, not the margin.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;

public class SessionPollsFragment$$ViewBinder<T extends SessionPollsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so it already holds the target. Each lookup uses
    // findRequiredView and castView, which fail on a missing id or a wrong view type with a
    // message naming the field.
    SessionPollsFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<RecyclerView>castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.<SwipeRefreshLayout>castView(view, R.id.swipe_layout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'mProgressLayout'");
    target.mProgressLayout = finder.<ProgressLayout>castView(view, R.id.progress_layout, "field 'mProgressLayout'");
    // getDimensionPixelSize converts the dimension to a whole number of pixels.
    Context context = finder.getContext(source);
    target.mItemsMargin = context.getResources().getDimensionPixelSize(R.dimen.timeline_margin);
    return unbinder;
  }

  protected SessionPollsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SessionPollsFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
