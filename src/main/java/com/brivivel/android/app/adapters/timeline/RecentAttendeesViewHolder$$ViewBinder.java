/*
 * Wires RecentAttendeesViewHolder to its layout. bind looks up the title, pager and pager
 * container by id under the source, casts each one to its field type and reads the avatar size
 * dimension in pixels. It returns an unbinder that later nulls the three view fields; the int
 * dimension is left as is.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class RecentAttendeesViewHolder$$ViewBinder<T extends RecentAttendeesViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    RecentAttendeesViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, and the description string names the field that a missing view, or
    // a view of the wrong type, is reported against.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pager_container, "field 'mPagerContainer'");
    target.mPagerContainer = finder.castView(view, R.id.pager_container, "field 'mPagerContainer'");
    Context context = finder.getContext(source); 
    Resources res = context.getResources();
    target.dRecentAvatarSize = res.getDimensionPixelSize(R.dimen.timeline_header_avatar_size);
    return unbinder;
  }

  protected RecentAttendeesViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new RecentAttendeesViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
