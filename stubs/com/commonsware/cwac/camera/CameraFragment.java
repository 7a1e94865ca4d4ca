// Stand-in for the cwac-camera CameraFragment (com.commonsware.cwac:camera), a device camera
// library no registry serves. It opens no camera: takePicture() hands the host a plain grey
// image, as a camera would hand it a photo.
package com.commonsware.cwac.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CameraFragment extends Fragment {

    static final int PICTURE_SIZE = 1024;

    private SimpleCameraHost host;
    private String flashMode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    public void setHost(SimpleCameraHost host) {
        this.host = host;
    }

    /**
     * The parameters of the camera the host asks for, or null when no camera can be opened.
     */
    public Camera.Parameters getCameraParameters() {
        Camera camera = null;
        try {
            camera = Camera.open(Math.max(host == null ? 0 : host.getCameraId(), 0));
            return camera.getParameters();
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    public boolean isAutoFocusAvailable() {
        return false;
    }

    public void autoFocus() {
        host.onAutoFocus(true, null);
    }

    public String getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture() {
        takePicture(new PictureTransaction(host));
    }

    /**
     * Opens no camera: the host always gets a grey 1024-pixel square bitmap, where cwac-camera
     * hands it the captured picture.
     */
    public void takePicture(PictureTransaction transaction) {
        final Bitmap picture = Bitmap.createBitmap(PICTURE_SIZE, PICTURE_SIZE, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        transaction.host.saveImage(transaction, picture);
    }
}
