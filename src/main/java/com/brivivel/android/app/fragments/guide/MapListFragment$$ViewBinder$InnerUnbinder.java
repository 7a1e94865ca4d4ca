/*
 * Releases the three views bound into MapListFragment. unbind works once: it clears target
 * afterwards, so a second call throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.guide;

import butterknife.Unbinder;

public class MapListFragment$$ViewBinder$InnerUnbinder<T extends MapListFragment> implements Unbinder {
  private T target;

  protected MapListFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(target);

    target = null;
  }

  /**
   * Called by unbind while target is still set; a subclass overrides this to clear more fields
   * after calling super.
   */
  protected void unbindViews(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoContentTextView = null;
  }
}
