/*
 * Releases the two text views bound into a like/reply story holder; unbind runs once, nulls the
 * fields through clearViews, then drops the holder reference so that a second call throws.
 */
package com.brivivel.android.app.adapters.timeline;

import butterknife.Unbinder;

public class LikeReplyStoryViewHolder$$ViewBinder$InnerUnbinder<T extends LikeReplyStoryViewHolder> implements Unbinder {
    private T target;

    protected LikeReplyStoryViewHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mContentTextView = null;
      target.mTimeTextView = null;
    }
}
