/*
 * Clears the fields on a booth row holder when unbind is called, so the holder stops holding its
 * views; a second call throws because the target has already been set to null.
 */
package com.brivivel.android.app.adapters;

import butterknife.Unbinder;

public class BoothContentAdapter$BoothContentHolder$$ViewBinder$InnerUnbinder<T extends BoothContentAdapter$BoothContentHolder> implements Unbinder {
    private T target;

    protected BoothContentAdapter$BoothContentHolder$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null target marks an earlier unbind, so unbinding twice fails instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.mBoothHeader = null;
      target.mBoothType = null;
      target.mBoothName = null;
      target.mTracks = null;
      target.mBoothIcon = null;
    }
  }
