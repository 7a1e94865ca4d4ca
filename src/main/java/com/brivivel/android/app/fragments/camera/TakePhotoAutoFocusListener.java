/*
 * Camera-host auto-focus callback that forwards each onAutoFocus call to takePhotoIfRequested on
 * the fragment given to create; the factory exposes only the interface type.
 */
package com.brivivel.android.app.fragments.camera;

final class TakePhotoAutoFocusListener implements TakePhotoFragment$BrivivelCameraHost$OnAutoFocusListener {

    private final TakePhotoFragment fragment;

    private TakePhotoAutoFocusListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    public static TakePhotoFragment$BrivivelCameraHost$OnAutoFocusListener create(TakePhotoFragment fragment) {
        return new TakePhotoAutoFocusListener(fragment);
    }

    @Override
    public void onAutoFocus() {
        fragment.takePhotoIfRequested();
    }
}
