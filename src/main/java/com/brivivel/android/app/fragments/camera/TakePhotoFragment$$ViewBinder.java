/*
 * Looks up each required view of the take-photo layout in source through the Finder, casts it into
 * the fragment's matching field and attaches a debounced click listener that calls the fragment's
 * handler. Every clickable view is also recorded on an unbinder. The unbinder is created first
 * because views are stored on it as they are found. It is returned so the caller can later detach
 * the listeners and clear the fields.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;
import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class TakePhotoFragment$$ViewBinder<T extends TakePhotoFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    TakePhotoFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description text names the field and method that need this id, so a missing view can be
    // traced to both.
    View view = (View)finder.findRequiredView(source, R.id.take_photo, "field 'mTakePhotoView' and method 'onTakePhoto'");
    target.mTakePhotoView = ((ImageView)finder.castView(view, R.id.take_photo, "field 'mTakePhotoView'"));
    unbinder.takePhotoView = view;
    view.setOnClickListener(new TakePhotoFragment$$ViewBinder$1(this, target));
    view = (View)finder.findRequiredView(source, R.id.camera_view_container, "field 'mCameraViewContainer' and method 'onCameraViewClick'");
    target.mCameraViewContainer = ((FrameLayout)finder.castView(view, R.id.camera_view_container, "field 'mCameraViewContainer'"));
    unbinder.cameraViewContainer = view;
    view.setOnClickListener(new TakePhotoFragment$$ViewBinder$2(this, target));
    view = (View)finder.findRequiredView(source, R.id.switch_camera, "field 'mSwitchCamera' and method 'onSwitchCameraClick'");
    target.mSwitchCamera = ((ImageView)finder.castView(view, R.id.switch_camera, "field 'mSwitchCamera'"));
    unbinder.switchCamera = view;
    view.setOnClickListener(new TakePhotoFragment$$ViewBinder$3(this, target));
    view = (View)finder.findRequiredView(source, R.id.grid, "field 'mShowHideGrid' and method 'onHideShowGridClick'");
    target.mShowHideGrid = ((ImageView)finder.castView(view, R.id.grid, "field 'mShowHideGrid'"));
    unbinder.showHideGrid = view;
    view.setOnClickListener(new TakePhotoFragment$$ViewBinder$4(this, target));
    // The grid overlay is only stored in a field: it gets no listener and is not recorded on the
    // unbinder.
    target.mGridView = (View)finder.findRequiredView(source, R.id.camera_grid_view, "field 'mGridView'");
    view = (View)finder.findRequiredView(source, R.id.flash_mode, "field 'mFlashModeView' and method 'onFlashModeClick'");
    target.mFlashModeView = ((ImageView)finder.castView(view, R.id.flash_mode, "field 'mFlashModeView'"));
    unbinder.flashModeView = view;
    view.setOnClickListener(new TakePhotoFragment$$ViewBinder$5(this, target));
    // The close and pick-photo views have no fragment field, so the unbinder is the only place
    // that keeps them for later listener removal.
    unbinder.closeView = (View)finder.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    unbinder.closeView.setOnClickListener(new TakePhotoFragment$$ViewBinder$6(this, target));
    unbinder.pickPhotoView = (View)finder.findRequiredView(source, R.id.pick_photo, "method 'onPickPhotoClick'");
    unbinder.pickPhotoView.setOnClickListener(new TakePhotoFragment$$ViewBinder$7(this, target));
    return unbinder;
  }

  /**
   * Protected, so a subclass can override it to supply its own unbinder.
   */
  protected TakePhotoFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
  {
    return new TakePhotoFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
