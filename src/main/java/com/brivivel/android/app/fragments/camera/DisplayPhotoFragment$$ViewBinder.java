/*
 * ButterKnife view binder for the photo screen: bind finds the image, OK and retake views in the
 * given source, stores the first two in the fragment's fields, attaches the OK and retake click
 * listeners, and returns an unbinder that records the views to release later.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.brivivel.android.app.widget.CropImageView;
import com.brivivel.confl01ki5.R;

public class DisplayPhotoFragment$$ViewBinder<T extends DisplayPhotoFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    DisplayPhotoFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error.
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOkView' and method 'onPhotoOk'");
    target.mOkView = finder.castView(view, R.id.ok, "field 'mOkView'");
    // The unbinder needs this view, because releaseViews later calls setOnClickListener(null) on
    // it.
    unbinder.okView = view;
    view.setOnClickListener(new DisplayPhotoFragment$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.retake_photo, "method 'onRetakePhoto'");
    unbinder.retakeView = view;
    view.setOnClickListener(new DisplayPhotoFragment$$ViewBinder$2(this, target));
    return unbinder;
  }

  protected DisplayPhotoFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DisplayPhotoFragment$$ViewBinder$InnerUnbinder(target);
  }
}
