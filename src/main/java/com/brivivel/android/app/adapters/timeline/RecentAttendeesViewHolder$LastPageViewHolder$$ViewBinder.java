/*
 * Binds the five required icon views of the last pager page into one list for LastPageViewHolder
 * and returns an unbinder that later nulls that list.
 */
package com.brivivel.android.app.adapters.timeline;

import android.widget.ImageView;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class RecentAttendeesViewHolder$LastPageViewHolder$$ViewBinder<T extends RecentAttendeesViewHolder$LastPageViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    RecentAttendeesViewHolder$LastPageViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // The list order is centre, left, right, most left, most right. setIconVisibility relies on
    // this order: index 0 is the centre icon, and indices below 3 are the centre three.
    target.iconsList = butterknife.internal.Utils.listOf(new ImageView[]{finder.findRequiredView(source, R.id.center_icon, "field 'iconsList'"), finder.findRequiredView(source, R.id.left_icon, "field 'iconsList'"), finder.findRequiredView(source, R.id.right_icon, "field 'iconsList'"), finder.findRequiredView(source, R.id.most_left_icon, "field 'iconsList'"), finder.findRequiredView(source, R.id.most_right_icon, "field 'iconsList'")});
    return unbinder;
  }

  protected RecentAttendeesViewHolder$LastPageViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new RecentAttendeesViewHolder$LastPageViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
