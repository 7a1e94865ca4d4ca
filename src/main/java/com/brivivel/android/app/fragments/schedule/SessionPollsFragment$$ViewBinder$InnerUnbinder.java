/*
 * Releases the three view fields bound on a SessionPollsFragment. unbind nulls them through the
 * overridable unbindViews and then drops the target, so a second call throws
 * IllegalStateException.
 */
package com.brivivel.android.app.fragments.schedule;

import butterknife.Unbinder;

public class SessionPollsFragment$$ViewBinder$InnerUnbinder<T extends SessionPollsFragment> implements Unbinder {
  private T target;

  protected SessionPollsFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mProgressLayout = null;
  }
}
