/*
 * Camera host that chooses a picture size and a preview size with equal aspect ratios. It turns
 * each captured frame into a square rotated by the device pitch, scales it to 1024x1024 and writes
 * it as a JPEG, then reports the path to a listener. getPreviewSize must run before
 * getPictureSize, since it stores the picture size that getPictureSize returns. The orientation
 * listener is registered in onResume and released in onPause, and saveImage reads its pitch. Two
 * optional listeners let the owner react to autofocus completion and to a saved file.
 */
package com.brivivel.android.app.fragments.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;

import com.brivivel.android.app.utils.BitmapUtils;
import com.brivivel.android.app.utils.OrientationSensorListener;
import com.commonsware.cwac.camera.SizeComparator;
import com.commonsware.cwac.camera.PictureTransaction;
import com.commonsware.cwac.camera.SimpleCameraHost;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TakePhotoFragment$BrivivelCameraHost extends SimpleCameraHost
{
  /**
   * Set together with mPreviewSize by getPreviewSize; both stay null until a ratio match is found.
   */
  private Camera.Size mPictureSize;
  private Camera.Size mPreviewSize;
  private boolean mUseFrontCamera;
  private TakePhotoFragment$BrivivelCameraHost$OnAutoFocusListener mOnAutoFocusListener;
  private TakePhotoFragment$BrivivelCameraHost$OnImageSavedListener mOnImageSavedListener;
  private Context mContext;
  private OrientationSensorListener mOrientationSensorListener = new OrientationSensorListener();
  private SensorManager mSensorManager;

  public TakePhotoFragment$BrivivelCameraHost(Context context, boolean useFrontCamera)
  {
    super(context);
    this.mContext = context;
    this.mUseFrontCamera = useFrontCamera;
    // "sensor" is the value of Context.SENSOR_SERVICE.
    this.mSensorManager = ((SensorManager)this.mContext.getSystemService("sensor"));
  }

  public void onResume()
  {
    this.mOrientationSensorListener.registerListeners(this.mSensorManager);
  }

  public void onPause() {
    this.mOrientationSensorListener.unregisterListeners(this.mSensorManager);
  }

  // Returns whether the front camera was requested
  @Override
  protected boolean useFrontFacingCamera()
  {
    return this.mUseFrontCamera;
  }

  @Override
  public boolean mirrorFFC()
  {
    return this.mUseFrontCamera;
  }

  @Override
  public boolean useSingleShotMode()
  {
    return true;
  }

  /**
   * The listener runs even when focusing failed, so a pending capture request still proceeds.
   */
  @Override
  public void onAutoFocus(boolean success, Camera camera)
  {
    super.onAutoFocus(success, camera);
    if (this.mOnAutoFocusListener != null)
      this.mOnAutoFocusListener.onAutoFocus();
  }

  /**
   * Reports -1 instead of the superclass id while the camera or storage permission is missing.
   */
  @Override
  public int getCameraId()
  {
    int cameraId;
    if (TakePhotoFragment.canTakePhoto(this.mContext))
      cameraId = super.getCameraId();
    else
      cameraId = -1;
    return cameraId;
  }

  /**
   * Video preview reuses the photo preview choice and ignores the device hint.
   */
  @Override
  public Camera.Size getPreferredPreviewSizeForVideo(int displayOrientation, int width, int height, Camera.Parameters parameters, Camera.Size deviceHint)
  {
    return getPreviewSize(displayOrientation, width, height, parameters);
  }

  @Override
  public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
    List supportedPictureSizes = parameters.getSupportedPictureSizes();
    List supportedPreviewSizes = parameters.getSupportedPreviewSizes();
    // Both lists are sorted in place in reversed SizeComparator order before matching. Example:
    // picture 4000x3000 gives ratio 0.75; preview 1920x1080 gives 0.5625 and is skipped, 1440x1080
    // gives 0.75 and is chosen. The ratios are compared for exact equality.
    Collections.sort(supportedPictureSizes, Collections.reverseOrder(new SizeComparator()));
    Collections.sort(supportedPreviewSizes, Collections.reverseOrder(new SizeComparator()));
    // Takes the largest picture size that has a preview size with the same aspect ratio
    Iterator pictureIterator = supportedPictureSizes.iterator();
    while (pictureIterator.hasNext()) {
      Camera.Size pictureSize = (Camera.Size)pictureIterator.next();
      double pictureRatio = (double) pictureSize.height / pictureSize.width;
      Iterator previewIterator = supportedPreviewSizes.iterator();
      while (previewIterator.hasNext()) {
        Camera.Size previewSize = (Camera.Size)previewIterator.next();
        double previewRatio = (double) previewSize.height / previewSize.width;
        if (pictureRatio == previewRatio) {
          this.mPreviewSize = previewSize;
          this.mPictureSize = pictureSize;
          return this.mPreviewSize;
        }
      }
    }
    // With no equal-ratio pair, the sizes from an earlier call are returned unchanged, or null if
    // no call ever found one.
    return this.mPreviewSize;
  }

  /**
   * Returns the size chosen in getPreviewSize, ignoring the request and parameters.
   */
  @Override
  public Camera.Size getPictureSize(PictureTransaction request, Camera.Parameters parameters) {
    return this.mPictureSize;
  }

  @Override
  public void saveImage(PictureTransaction request, Bitmap bitmap)
  {
    // Stretches to 1024x1024 without keeping the aspect ratio, then recycles the input, so callers
    // must not use the passed bitmap afterwards.
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1024, 1024, false);
    bitmap.recycle();
    saveToFile(scaledBitmap);
    scaledBitmap.recycle();
  }

  @Override
  public void saveImage(PictureTransaction request, byte[] image)
  {
    // Decodes with sampling bounded by 1024x1024, then crops a square whose side is the shorter
    // dimension.
    Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromResource(image, image.length, 1024, 1024);
    Matrix matrix = new Matrix();
    int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
    Bitmap croppedBitmap;
    // getCameraId also returns -1 without permissions, so that case takes the else branch. Here
    // the rotation is 90 + pitch*90: pitch 0 gives 90 degrees, pitch 1 gives 180.
    if ((findFacingBackCamera()) && (getCameraId() == 0)) {
      matrix.preRotate(90 + this.mOrientationSensorListener.getPitch() * 90);
      croppedBitmap = Bitmap.createBitmap(bitmap, 0, 0, size, size, matrix, false);
    }
    else {
      // The x offset is the absolute width-height gap. For example, 1024x768 gives x 256 and a 768
      // square taken from the right end; the rotation is 270 - pitch*90.
      int sizeDifference = bitmap.getWidth() - bitmap.getHeight();
      matrix.preRotate(270 - this.mOrientationSensorListener.getPitch() * 90);
      croppedBitmap = Bitmap.createBitmap(bitmap, Math.abs(sizeDifference), 0, size, size, matrix, false);
    }
    saveImage(request, croppedBitmap);
  }

  /**
   * Returns true as soon as any camera reports facing 0, which is
   * Camera.CameraInfo.CAMERA_FACING_BACK.
   */
  private boolean findFacingBackCamera() {
    boolean found = false;
    int numberOfCameras = Camera.getNumberOfCameras();
    for (int i = 0; i < numberOfCameras; i++) {
      Camera.CameraInfo info = new Camera.CameraInfo();
      Camera.getCameraInfo(i, info);
      if (info.facing == 0) {
        found = true;
        break;
      }
    }
    return found;
  }

  // Saved photos are not passed to the media scanner
  @Override
  protected boolean scanSavedImage()
  {
    return false;
  }

  /**
   * Writes to the path from getPhotoPath at JPEG quality 80. It flushes and syncs the file
   * descriptor before closing, so the data is on disk before the listener gets the path. On an
   * IOException, handleException runs and the listener is not called.
   */
  private void saveToFile(Bitmap bitmap) {
    String absolutePath = getPhotoPath().getAbsolutePath();
    try {
      FileOutputStream stream = new FileOutputStream(absolutePath);
      BufferedOutputStream bufferedStream = new BufferedOutputStream(stream);
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedStream);
      bufferedStream.flush();
      stream.getFD().sync();
      bufferedStream.close();
      if (scanSavedImage()) {
        MediaScannerConnection.scanFile(this.mContext, new String[] { absolutePath }, new String[] { "image/jpeg" }, null);
      }
      if (this.mOnImageSavedListener != null)
        this.mOnImageSavedListener.onImageSaved(absolutePath);
    }
    catch (IOException e) {
      handleException(e);
    }
  }

  public void setOnImageSavedListener(TakePhotoFragment$BrivivelCameraHost$OnImageSavedListener listener) {
    this.mOnImageSavedListener = listener;
  }

  public void setOnAutoFocusListener(TakePhotoFragment$BrivivelCameraHost$OnAutoFocusListener listener) {
    this.mOnAutoFocusListener = listener;
  }
}
