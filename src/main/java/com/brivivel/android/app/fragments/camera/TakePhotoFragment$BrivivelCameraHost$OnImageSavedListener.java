package com.brivivel.android.app.fragments.camera;

/**
 * Callback the camera host runs with the absolute path of each written JPEG.
 */
public abstract interface TakePhotoFragment$BrivivelCameraHost$OnImageSavedListener
{
  public abstract void onImageSaved(String path);
}
