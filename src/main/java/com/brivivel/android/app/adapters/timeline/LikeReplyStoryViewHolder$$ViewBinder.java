/*
 * Binds a like/reply story holder to its inflated layout using ButterKnife: both text views are
 * required lookups by id, cast to the field type, and the heart and comments icons are loaded as
 * drawables through the context's resources and theme. bind returns the unbinder made by
 * createUnbinder, which a subclass can override to supply its own unbinder type.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.brivivel.confl01ki5.R;

public class LikeReplyStoryViewHolder$$ViewBinder<T extends LikeReplyStoryViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    LikeReplyStoryViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'mContentTextView'");
    target.mContentTextView = finder.castView(view, R.id.text, "field 'mContentTextView'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'mTimeTextView'");
    target.mTimeTextView = finder.castView(view, R.id.time_text_view, "field 'mTimeTextView'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.mLikeIcon = Utils.getDrawable(res, theme, R.drawable.ic_heart_active);
    target.mReplyIcon = Utils.getDrawable(res, theme, R.drawable.ic_comments_active);
    return unbinder;
  }

  /**
   * Overridable factory; bind calls it before any field is set.
   */
  protected LikeReplyStoryViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LikeReplyStoryViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
