/*
 * Handles image events from the map view for one downloaded file. onReady centers the fixed booth
 * in fixed mode, or else the selected booth if there is one. A decode failure logs, deletes the
 * cached file and switches the progress layout to an error state. reloadImage restarts the
 * fragment's load for the same URL, and because the file is gone, resolveImageFile downloads it
 * again.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;

import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.io.File;

class InteractiveMapFragment$3 extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.DefaultOnImageEventListener {
  final InteractiveMapFragment fragment;

  final File imageFile;

  final String imageUrl;

  InteractiveMapFragment$3(InteractiveMapFragment fragment, File imageFile, String imageUrl) {
    super();
    this.fragment = fragment;
    this.imageFile = imageFile;
    this.imageUrl = imageUrl;
  }

  @Override
  public void onReady() {
    if (fragment.isInFixedMode()) {
      fragment.mMapView.centerOnBooth(fragment.fixedBooth, fragment.mSlidingCard.getTop());
    } else if (fragment.mSelectedBooth != null) {
      fragment.mMapView.centerOnBooth(fragment.mSelectedBooth, fragment.mSlidingCard.getTop());
    }
  }

  @Override
  public void onImageLoadError(Exception e) {
    timber.log.Timber.e(e, "Can not open map image try to reload.");
    // drop the cached file so that a retry downloads it again
    imageFile.delete();
    // The error text differs from the fragment's connection error, so a file that arrived but
    // could not be decoded is told apart from a failed download.
    fragment.mProgressLayout.setEmptyDrawable(fragment.getResources().getDrawable(R.drawable.ic_restart));
    fragment.mProgressLayout.switchState(ProgressLayout$State.ERROR, fragment.getString(R.string.sorry_image_processing_error));
    fragment.mProgressLayout.setOnRetryClickListener(MapInnerClickListener.create(this, imageUrl));
  }

  final void reloadImage(String imageUrl, View v) {
    fragment.loadInteractiveMapImage(imageUrl);
  }
}
