/*
 * Camera screen that places the library's camera preview inside its own layout, with controls for
 * shutter, camera switching, grid overlay, flash and picking from the gallery. Its camera host is
 * built in onCreate from the front-facing argument and reports back here: a pending shutter press
 * turns a finished autofocus into a capture, and a saved path opens DisplayPhotoFragment. Grid,
 * flash and camera-facing choices persist in PhotoActivity's shared preferences and are reapplied
 * when the view is created and on resume. Camera and storage permissions are checked before a
 * capture and on resume, where the request dialog is offered at most once per instance.
 */
package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.activities.PhotoActivity$FlashMode;
import com.brivivel.android.app.fragments.ImagePickFragment;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class TakePhotoFragment extends com.commonsware.cwac.camera.CameraFragment {
    private static final String PARAM_USE_FRONT_FACING =
            "TakePhotoFragment.PARAM_USE_FRONT_FACING";
    /**
     * Request code for the gallery chooser, matched in onActivityResult.
     */
    public static final int IMAGE_PICK_REQUEST = 0x14b;

    /**
     * Evaluated once when the class loads. More than one camera is taken to mean a front camera
     * exists, which decides whether the switch button shows.
     */
    public static final boolean HAS_FRONT_CAMERA = Camera.getNumberOfCameras() > 1;
    /**
     * Set only by a shutter press that starts autofocus and consumed by takePhotoIfRequested, so
     * focusing from a preview tap never captures.
     */
    private boolean mTakingPhoto;
    /**
     * Stops onResume from offering the permission dialog again after its first attempt.
     */
    private boolean mPermissionAsked;
    private TakePhotoFragment$BrivivelCameraHost mBrivivelCameraHost;

    @BindView(R.id.take_photo) ImageView mTakePhotoView;
    @BindView(R.id.camera_view_container) FrameLayout mCameraViewContainer;
    @BindView(R.id.switch_camera) ImageView mSwitchCamera;
    @BindView(R.id.grid) ImageView mShowHideGrid;
    @BindView(R.id.camera_grid_view) View mGridView;
    @BindView(R.id.flash_mode) ImageView mFlashModeView;

    /**
     * The front-facing choice is stored in the arguments, so it survives recreation of the
     * fragment.
     */
    public static TakePhotoFragment newInstance(boolean useFrontFacing) {
        Bundle args = new Bundle();
        args.putBoolean(PARAM_USE_FRONT_FACING, useFrontFacing);
        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean useFrontCamera = getArguments().getBoolean(PARAM_USE_FRONT_FACING);
        mBrivivelCameraHost = new TakePhotoFragment$BrivivelCameraHost(getPhotoActivity(), useFrontCamera);
        // Saved paths and autofocus completion come back from the host through these two method
        // references.
        mBrivivelCameraHost.setOnImageSavedListener(
                this::showPhotoOnUiThread);
        mBrivivelCameraHost.setOnAutoFocusListener(
                this::takePhotoIfRequested);
        setHost(mBrivivelCameraHost);
    }


    /**
     * Posts the transaction to the UI thread and does nothing when no activity is attached.
     * commitAllowingStateLoss lets it go through after state is saved, and the back stack entry
     * returns to the camera.
     */
    final void showPhotoOnUiThread(final String path) {
        if (getPhotoActivity() != null) {
            getPhotoActivity().runOnUiThread(() -> {
                if (getPhotoActivity().getSupportFragmentManager() != null) {
                    FragmentTransaction transaction = getPhotoActivity()
                            .getSupportFragmentManager().beginTransaction();
                    Fragment fragment = DisplayPhotoFragment.newInstance(path);
                    transaction.replace(R.id.content_frame, fragment)
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            });
        }
    }

    /**
     * The flag is cleared before capturing, so a later autofocus callback cannot trigger a second
     * picture.
     */
    final void takePhotoIfRequested() {
        if (mTakingPhoto) {
            mTakingPhoto = false;
            takePhoto();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass builds the camera preview. It is added to the container only after
        // binding, because mCameraViewContainer is null until then.
        View cameraView = super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_take_photo, container, false);
        ButterKnife.bind(this, view);
        mCameraViewContainer.addView(cameraView);
        mSwitchCamera.setVisibility(HAS_FRONT_CAMERA ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                getActivity());
        // The shutter is tinted with the app colour from the default preferences, falling back to
        // light blue.
        int color = preferences.getInt("app_color",
                getResources().getColor(R.color.appearance_light_blue));
        Utils.setImageViewOverrideColor(mTakePhotoView, color);
        boolean showGridOn = getPhotoActivity().getSharedPreferences()
                .getBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", false);
        // A dark grey tint marks the grid as on and a light grey tint as off, the same colours
        // that onHideShowGridClick uses.
        if (showGridOn) {
            Utils.setImageViewOverrideColor(mShowHideGrid, 0xff4c4c4c);
            mGridView.setVisibility(View.VISIBLE);
        } else {
            Utils.setImageViewOverrideColor(mShowHideGrid, 0xff929292);
            mGridView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBrivivelCameraHost.onResume();
        // Flash is set up only when permissions are granted, since the host reports camera id -1
        // otherwise; the orientation listener is registered on every resume.
        if (canTakePhoto(getActivity()))
            initFlashMode();
        else if (!mPermissionAsked){
            // The flag is set even where requestPermissions shows nothing; after the first
            // attempt, only the shutter asks again.
            requestPermissions();
            mPermissionAsked = true;
        }
    }

    @Override
    public void onPause() {
        mBrivivelCameraHost.onPause();
        super.onPause();
    }

    /**
     * The flash button shows the saved mode only when the camera lists flash modes and the back
     * camera is in use. For the front camera it turns INVISIBLE, keeping its space; on a back
     * camera without flash it becomes GONE.
     */
    private void initFlashMode() {
        if (getCameraParameters().getSupportedFlashModes() != null &&
                !getArguments().getBoolean(PARAM_USE_FRONT_FACING)) {
            // The stored value is an ordinal that indexes FlashMode.values(), so reordering that
            // enum changes what saved values mean.
            int flashModeIndex = getPhotoActivity().getSharedPreferences()
                    .getInt("PhotoActivity.KEY_FLASH_MODE", PhotoActivity$FlashMode.OFF.ordinal());
            updateFlashMode(PhotoActivity$FlashMode.values()[flashModeIndex]);
        } else {
            if (getArguments().getBoolean(PARAM_USE_FRONT_FACING))
                mFlashModeView.setVisibility(View.INVISIBLE);
            else
                mFlashModeView.setVisibility(View.GONE);
        }
    }

    /**
     * Always persists; the two-argument form with false would only change the icon and the camera.
     */
    private void updateFlashMode(PhotoActivity$FlashMode flashMode) {
        updateFlashMode(flashMode, true);
    }

    private void updateFlashMode(PhotoActivity$FlashMode flashMode, boolean save) {
        if (save)
            getPhotoActivity().getSharedPreferences()
                    .edit()
                    .putInt("PhotoActivity.KEY_FLASH_MODE", flashMode.ordinal())
                    .apply();

        switch (flashMode) {
            case OFF:
                mFlashModeView.setImageResource(R.drawable.ic_camera_flashlight_off);
                setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            // ON maps to torch, which keeps the light lit continuously rather than firing only at
            // capture.
            case ON:
                mFlashModeView.setImageResource(R.drawable.ic_camera_flashlight);
                setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case AUTO:
                mFlashModeView.setImageResource(R.drawable.ic_camera_flashlight_auto);
                setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
    }

    /**
     * Both camera and external-storage write permission are required; the host's getCameraId
     * relies on this check too.
     */
    static boolean canTakePhoto(Context context) {
        return Utils.permissionGranted(context, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Returns true only when the system advises a rationale for both permissions.
     */
    @TargetApi(23)
    private boolean shouldShowRationale() {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) &&
                shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void requestPermissions(){
        // Below API 23 nothing is shown, because permissions there are granted at install time.
        if (Utils.isAtLeastM()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.permissions_rationale_take_photo_title);
            // Not now cancels the dialog, so dismissing it either way shows the permission error.
            builder.setOnCancelListener(dialog -> Utils.showPermissionError(getActivity()));
            builder.setNegativeButton(R.string.not_now, (dialog, which) -> dialog.cancel());
            String message = String.format("%s\n%s\n%s\n%s",
                    getString(R.string.camera),
                    getString(R.string.permissions_rationale_camera),
                    getString(R.string.storage),
                    getString(R.string.permissions_rationale_storage));
            // With a rationale, Allow requests both permissions under request code 1; otherwise
            // the positive button opens the app settings screen.
            if (shouldShowRationale()) {
                builder.setMessage(message);
                builder.setPositiveButton(R.string.allow,
                        (dialog, which) -> {
                            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.CAMERA}, 1);

                        });
            } else {
                builder.setMessage(String.format("%s\n\n%s", message,
                        getString(R.string.permissions_to_enable_message,
                                String.format("%s, %s", getString(R.string.camera), getString(R.string.storage)))));
                builder.setPositiveButton(R.string.app_settings, (dialog, which) ->
                        IntentUtils.openAppSettings(getActivity()));
            }
            builder.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 1, from the Allow button, is handled. The grant results are not read; the
        // permissions are checked again directly.
        if (requestCode == 1) {
            if (!canTakePhoto(getActivity())) {
                Utils.showPermissionError(getActivity());
            }
        }
    }

    /**
     * Moves OFF to ON, ON to AUTO and AUTO to OFF. From ON it goes to AUTO only when auto appears
     * in the supported list at an index above 0, else to OFF. Any exception, such as a stored
     * index outside values() or a null mode list, leaves OFF.
     */
    @OnClick(R.id.flash_mode)
    public void onFlashModeClick() {
        int currentIndex = getPhotoActivity().getSharedPreferences()
                .getInt("PhotoActivity.KEY_FLASH_MODE", PhotoActivity$FlashMode.OFF.ordinal());
        PhotoActivity$FlashMode newFlashMode = PhotoActivity$FlashMode.OFF;
        try {
            PhotoActivity$FlashMode flashMode = PhotoActivity$FlashMode.values()[currentIndex];
            switch (flashMode) {
                case OFF:
                    newFlashMode = PhotoActivity$FlashMode.ON;
                    break;
                case ON:
                    int autoModeIndex =
                            getCameraParameters().getSupportedFlashModes().indexOf(Camera.Parameters.FLASH_MODE_AUTO);
                    if (autoModeIndex > 0)
                        newFlashMode = PhotoActivity$FlashMode.AUTO;
                    break;
                case AUTO:
                    newFlashMode = PhotoActivity$FlashMode.OFF;
                    break;
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "Flash mode click error");
        }
        updateFlashMode(newFlashMode);
    }

    @OnClick(R.id.close)
    public void onCloseClick() {
        getActivity().finish();
    }

    @OnClick(R.id.take_photo)
    public void onTakePhoto() {
        if (canTakePhoto(getActivity())) {
            try {
                // With autofocus, the capture waits for the host's autofocus callback; without it,
                // the picture is taken at once. An IllegalStateException from a camera that is not
                // ready becomes a toast.
                if (isAutoFocusAvailable()) {
                    mTakingPhoto = true;
                    autoFocus();
                } else {
                    takePhoto();
                }
            } catch (IllegalStateException e) {
                Toast.makeText(getActivity(), getString(R.string.error_camera_isnt_ready),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            requestPermissions();
        }
    }

    private void takePhoto() {
        takePicture();
    }

    /**
     * Flips the facing, saves it and replaces this fragment with a new instance using the other
     * camera. The replacement is not added to the back stack.
     */
    @OnClick(R.id.switch_camera)
    public void onSwitchCameraClick() {
        boolean useFrontCamera;
        if (!getArguments().getBoolean(PARAM_USE_FRONT_FACING)) {
            useFrontCamera = true;
        } else {
            useFrontCamera = false;
        }
        getPhotoActivity().getSharedPreferences().edit()
                .putBoolean("PhotoActivity.KEY_USE_FRONT_FACING_CAMERA", useFrontCamera).apply();
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame, TakePhotoFragment.newInstance(useFrontCamera))
                .commit();
    }

    /**
     * Flips the stored grid flag and applies the same tints and visibility as onViewCreated.
     */
    @OnClick(R.id.grid)
    public void onHideShowGridClick() {
        boolean showHideGridOn;
        boolean curShowHideGridOption = getPhotoActivity().getSharedPreferences()
                .getBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", false);
        if (!curShowHideGridOption) {
            showHideGridOn = true;
        } else {
            showHideGridOn = false;
        }
        getPhotoActivity().getSharedPreferences().edit()
                .putBoolean("PhotoActivity.KEY_SHOW_HIDE_GRID", showHideGridOn).apply();
        if (!showHideGridOn) {
            Utils.setImageViewOverrideColor(mShowHideGrid, 0xff929292);
            mGridView.setVisibility(View.GONE);
        } else {
            Utils.setImageViewOverrideColor(mShowHideGrid, 0xff4c4c4c);
            mGridView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.pick_photo)
    public void onPickPhotoClick() {
        // The outputX and outputY extras of 2048 are passed along to whichever picker handles the
        // intent. The chooser result returns to onActivityResult under IMAGE_PICK_REQUEST.
        Intent intent = new Intent();
        intent.putExtra("outputX", 2048);
        intent.putExtra("outputY", 2048);
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(
                        intent, getActivity().getString(R.string.select_picture)),
                IMAGE_PICK_REQUEST);
    }

    /**
     * A tap on the preview only focuses, because mTakingPhoto stays false.
     */
    @OnClick(R.id.camera_view_container)
    public void onCameraViewClick() {
        if (isAutoFocusAvailable())
            autoFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and URIs without a path are ignored. A URI that
        // ImagePickFragment.isURICorrect rejects shows an alert instead of opening
        // DisplayPhotoFragment.
        if (requestCode == IMAGE_PICK_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri path = data.getData();
            if (path != null && path.getPath() != null) {
                boolean isUriCorrect = ImagePickFragment.isURICorrect(path, getActivity());
                timber.log.Timber.d("isUriCorrect: " + isUriCorrect, new Object[0]);
                if (!isUriCorrect) {
                    Utils.showAlert(
                            getActivity(),
                            getString(R.string.alert),
                            getString(R.string.alert_incorrect_file_type));
                } else {
                    FragmentTransaction transaction =
                            getPhotoActivity().getSupportFragmentManager().beginTransaction();
                    Fragment fragment = DisplayPhotoFragment.newInstance(data.getData());
                    transaction.replace(R.id.content_frame, fragment)
                            .addToBackStack(null).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Returns null when the fragment is detached; a host that is not a PhotoActivity causes a
     * ClassCastException.
     */
    public PhotoActivity getPhotoActivity() {
        return (PhotoActivity) getActivity();
    }
}
