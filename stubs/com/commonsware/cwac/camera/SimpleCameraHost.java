// Stand-in for the cwac-camera SimpleCameraHost (com.commonsware.cwac:camera, not served by any
// registry). It keeps the host callbacks the app overrides; the default save writes a JPEG to
// the photo path.
package com.commonsware.cwac.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SimpleCameraHost {

    private final Context context;

    public SimpleCameraHost(Context context) {
        this.context = context.getApplicationContext();
    }

    protected Context getContext() {
        return context;
    }

    protected boolean useFrontFacingCamera() {
        return false;
    }

    public boolean mirrorFFC() {
        return false;
    }

    public boolean useSingleShotMode() {
        return false;
    }

    public void onAutoFocus(boolean success, Camera camera) {
    }

    /**
     * The id of the front or back camera, as useFrontFacingCamera asks; 0 when none matches.
     */
    public int getCameraId() {
        final int wanted = useFrontFacingCamera() ? Camera.CameraInfo.CAMERA_FACING_FRONT
                : Camera.CameraInfo.CAMERA_FACING_BACK;
        final Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return 0;
    }

    public Camera.Size getPreferredPreviewSizeForVideo(int displayOrientation, int width, int height,
                                                       Camera.Parameters parameters, Camera.Size deviceHint) {
        return deviceHint;
    }

    /**
     * Returns null here, unlike cwac-camera, whose default picks the best preview size for the
     * given size and orientation.
     */
    public Camera.Size getPreviewSize(int displayOrientation, int width, int height, Camera.Parameters parameters) {
        return null;
    }

    public Camera.Size getPictureSize(PictureTransaction request, Camera.Parameters parameters) {
        return null;
    }

    public void saveImage(PictureTransaction request, Bitmap bitmap) {
    }

    /**
     * Writes the bytes but never runs the media scanner, unlike cwac-camera, which scans the saved
     * file when scanSavedImage() is true.
     */
    public void saveImage(PictureTransaction request, byte[] image) {
        final File photo = getPhotoPath();
        try {
            final FileOutputStream stream = new FileOutputStream(photo);
            stream.write(image);
            stream.close();
        } catch (IOException e) {
            handleException(e);
        }
    }

    protected boolean scanSavedImage() {
        return true;
    }

    protected File getPhotoDirectory() {
        final File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir != null ? dir : context.getFilesDir();
    }

    protected File getPhotoPath() {
        final File dir = getPhotoDirectory();
        dir.mkdirs();
        return new File(dir, "Photo_" + System.currentTimeMillis() + ".jpg");
    }

    public void handleException(Exception e) {
        Log.e(getClass().getSimpleName(), "Exception in camera host", e);
    }
}
