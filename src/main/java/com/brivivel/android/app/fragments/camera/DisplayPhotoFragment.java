/*
 * Shows a captured or chosen photo and, once it is confirmed, hands its file path back to the
 * hosting activity as a result. The fragment is built either from a Uri, whose image is loaded
 * scaled into a CropImageView and saved to a new .jpg file in the public DCIM folder when OK is
 * tapped, or from a file path, which is returned as it is. OK needs write-storage permission,
 * which is requested with code 1 on Android M and later. Retake triggers the activity's back
 * handling.
 */
package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.transformation.ScaleTransformation;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.CropImageView;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DisplayPhotoFragment extends Fragment {
    /**
     * These are argument keys. PARAM_URI and PARAM_PATH are alternatives: onViewCreated picks its
     * branch by whether a path is present, and onPhotoOk by whether a Uri is present.
     */
    private static final String PARAM_URI = "DisplayPhotoFragment.PARAM_URI";
    private static final String PARAM_SKIP_SCAN = "DisplayPhotoFragment.PARAM_SKIP_SCAN";
    private static final String PARAM_PATH = "DisplayPhotoFragment.PARAM_PATH";

    @BindView(R.id.image_view)
    CropImageView mImageView;
    @BindView(R.id.ok)
    ImageView mOkView;

    public static DisplayPhotoFragment newInstance(Uri uri) {
        return newInstance(uri, false);
    }

    /**
     * Passing true for skipMediaScanner stops onPhotoOk from announcing the saved file to the
     * media scanner; the one-argument overload leaves scanning on.
     */
    public static DisplayPhotoFragment newInstance(Uri uri, boolean skipMediaScanner) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAM_URI, uri);
        bundle.putBoolean(PARAM_SKIP_SCAN, skipMediaScanner);
        DisplayPhotoFragment fragment = new DisplayPhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When no PARAM_URI is present, getUri returns null and onPhotoOk returns this path unchanged
     * instead of writing a new file.
     */
    public static DisplayPhotoFragment newInstance(String path) {
        DisplayPhotoFragment fragment = new DisplayPhotoFragment();
        fragment.setArguments(Utils.fromStringPair(PARAM_PATH, path));
        return fragment;
    }

    public Uri getUri() {
        return getArguments().getParcelable(PARAM_URI);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_display_photo, container, false);
        // Binding fills mImageView and mOkView and wires the OK and retake clicks, and
        // onViewCreated needs those views.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String paramPath = getArguments().getString(PARAM_PATH);
        timber.log.Timber.d("paramPath: " + paramPath, new Object[0]);
        // A path is loaded as a file directly. A Uri skips Picasso's memory cache, so the image is
        // decoded again, and it is scaled by ScaleTransformation.
        if (paramPath != null) {
            Picasso.with(getActivity())
                    .load(new File(paramPath))
                    .into(mImageView);
        } else {
            Picasso.with(getActivity())
                    .load(getUri())
                    .skipMemoryCache()
                    .transform(new ScaleTransformation())
                    .into(mImageView);
        }

        // The color stored under the "app_color" preference, or the light-blue appearance color
        // when none is saved, is applied to the OK icon through Utils.
        int color = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getInt("app_color",
                        getResources().getColor(R.color.appearance_light_blue));
        Utils.setImageViewOverrideColor(mOkView, color);
    }

    @Override
    public void onDestroyView() {
        // The crop view gets onDestroy while mImageView is still bound, before the base class
        // tears the view down.
        mImageView.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.retake_photo)
    public void onRetakePhoto() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.ok)
    public void onPhotoOk() {
        // Without write-storage permission nothing is saved; below Android M no request is made
        // either, so the tap has no effect.
        if (Utils.permissionGranted(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // This starts as the path argument and is replaced by a new DCIM file path when the
            // fragment was built from a Uri.
            String outputPath = getArguments().getString(PARAM_PATH);

            if (getUri() != null) {
                try {
                    outputPath = createPhotoFile().getAbsolutePath();
                    Bitmap bitmap = mImageView.getCurrentBitmap();

                    // With no current bitmap in the crop view, this returns without saving,
                    // setting a result or finishing.
                    if (bitmap == null) return;

                    Utils.saveBitmapToFile(outputPath, bitmap);
                    // The bitmap is recycled right after saving, so it must not be used again.
                    bitmap.recycle();
                } catch (IOException e) {
                    // An IOException while saving shows an error alert and leaves the activity
                    // open, with no result set.
                    timber.log.Timber.e(e, "error");
                    Utils.showAlert(getActivity(),
                            getString(R.string.error),
                            getString(R.string.error_cant_save_photo));
                    return;
                }
            }

            // make gallery apps aware of new image

            boolean skipScan = getArguments().getBoolean(PARAM_SKIP_SCAN, false);
            // This runs in both the Uri and the path case unless PARAM_SKIP_SCAN was true; the
            // null callback means completion is never observed.
            if (!skipScan) {
                MediaScannerConnection.scanFile(getActivity(),
                        new String[] { outputPath },
                        new String[] { "image/jpeg" },
                        null);
            }

            // The path goes back under the "PhotoActivity.RESULT_IMAGE_PATH" extra with RESULT_OK,
            // and finishing the activity delivers it to the caller.
            Intent data = new Intent();
            data.putExtra("PhotoActivity.RESULT_IMAGE_PATH", outputPath);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else if (Utils.isAtLeastM()) {
            // Request code 1 ties this request to the check in onRequestPermissionsResult.
            Utils.requestStoragePermission(this, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On refusal an error is shown. On grant nothing is retried, so the user must tap OK
        // again.
        if (requestCode == 1) {
            if (!Utils.permissionGranted(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Utils.showPermissionError(getContext());
            }
        }
    }

    private File initPhotoDirectory() {
        // This is the public DCIM directory on external storage, which is why onPhotoOk checks
        // write permission first.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

    protected String createFileName() {
        // Locale.US keeps the digits ASCII whatever the device locale; the name is Photo_ followed
        // by an 8-digit date, an underscore, a 6-digit time and .jpg.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String date = dateFormat.format(new Date());
        return "Photo_" + date + ".jpg";
    }

    protected File createPhotoFile() {
        File dcim = initPhotoDirectory();
        // mkdirs makes sure the DCIM folder exists before a path inside it is returned; the file
        // itself is written later by saveBitmapToFile in onPhotoOk.
        dcim.mkdirs();
        return new File(dcim, createFileName());
    }
}
