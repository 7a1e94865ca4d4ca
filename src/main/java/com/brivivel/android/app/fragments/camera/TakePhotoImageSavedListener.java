/*
 * Camera-host callback that passes the path reported by each onImageSaved call to
 * showPhotoOnUiThread on the fragment given to create; the factory exposes only the interface
 * type.
 */
package com.brivivel.android.app.fragments.camera;

final class TakePhotoImageSavedListener implements TakePhotoFragment$BrivivelCameraHost$OnImageSavedListener {

    private final TakePhotoFragment fragment;

    private TakePhotoImageSavedListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static TakePhotoFragment$BrivivelCameraHost$OnImageSavedListener create(TakePhotoFragment fragment) {
        return new TakePhotoImageSavedListener(fragment);
    }

    @Override
    public void onImageSaved(String path) {
        fragment.showPhotoOnUiThread(path);
    }
}
