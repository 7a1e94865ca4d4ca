/*
 * Holds the views that a bind call wired up, so that one unbind can detach their click listeners
 * and null the fragment's bound fields; a second unbind throws.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.Unbinder;

public class TakePhotoFragment$$ViewBinder$InnerUnbinder<T extends TakePhotoFragment>
  implements Unbinder
{
  View cameraViewContainer;
  View closeView;
  View flashModeView;
  View pickPhotoView;
  private T target;
  View takePhotoView;
  View showHideGrid;
  View switchCamera;

  protected TakePhotoFragment$$ViewBinder$InnerUnbinder(T target)
  {
    this.target = target;
  }

  @Override
  public final void unbind()
  {
    // The target doubles as the bound flag: it becomes null only after a completed unbind.
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared.");
    clearViews(this.target);
    this.target = null;
  }

  /**
   * The close and pick-photo views have listeners but no fragment field, so only their listeners
   * are removed. mGridView has a field but no listener, so only the field is cleared.
   */
  protected void clearViews(T fragment)
  {
    this.takePhotoView.setOnClickListener(null);
    fragment.mTakePhotoView = null;
    this.cameraViewContainer.setOnClickListener(null);
    fragment.mCameraViewContainer = null;
    this.switchCamera.setOnClickListener(null);
    fragment.mSwitchCamera = null;
    this.showHideGrid.setOnClickListener(null);
    fragment.mShowHideGrid = null;
    fragment.mGridView = null;
    this.flashModeView.setOnClickListener(null);
    fragment.mFlashModeView = null;
    this.closeView.setOnClickListener(null);
    this.pickPhotoView.setOnClickListener(null);
  }
}
