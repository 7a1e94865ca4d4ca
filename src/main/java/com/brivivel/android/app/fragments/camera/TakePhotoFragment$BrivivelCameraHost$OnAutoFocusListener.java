package com.brivivel.android.app.fragments.camera;

/**
 * Callback the camera host runs after every autofocus attempt, successful or not.
 */
public abstract interface TakePhotoFragment$BrivivelCameraHost$OnAutoFocusListener
{
  public abstract void onAutoFocus();
}
