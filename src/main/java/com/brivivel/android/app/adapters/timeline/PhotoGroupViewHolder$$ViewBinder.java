/*
 * Binds a photo group holder on top of the content holder binding: super.bind runs first, then the
 * pager and pager container are looked up as required views, and the like and reply color state
 * lists are loaded with the context theme.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.brivivel.confl01ki5.R;

public class PhotoGroupViewHolder$$ViewBinder<T extends PhotoGroupViewHolder>
        extends ContentViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // This cast relies on super.bind returning the object from createUnbinder, which this class
    // overrides to build the photo unbinder.
    PhotoGroupViewHolder$$ViewBinder$InnerUnbinder<T> unbinder =
        (PhotoGroupViewHolder$$ViewBinder$InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pager_container, "field 'mPagerContainer'");
    target.mPagerContainer = finder.castView(view, R.id.pager_container, "field 'mPagerContainer'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.likeColorList = Utils.getColorStateList(res, theme, R.color.color_like_photo);
    target.replyColorList = Utils.getColorStateList(res, theme, R.color.color_reply_photo);
    return unbinder;
  }

  @Override
  protected PhotoGroupViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PhotoGroupViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
