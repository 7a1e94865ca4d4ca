/*
 * Hosts the photo flow in a full-screen layout. When the PARAM_CROP extra is true, it shows a
 * DisplayPhotoFragment for the Uri in PARAM_CROP_URI, passing true as its second argument.
 * Otherwise it shows a TakePhotoFragment, told whether to use the front camera from the default
 * shared preferences. Those preferences are loaded in onCreate and exposed through
 * getSharedPreferences.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.fragments.camera.DisplayPhotoFragment;
import com.brivivel.android.app.fragments.camera.TakePhotoFragment;
import com.brivivel.confl01ki5.R;

public class PhotoActivity extends AppCompatActivity {

    public static final String PARAM_CROP = "PhotoActivity.PARAM_CROP";
    public static final String PARAM_CROP_URI = "PhotoActivity.PARAM_CROP_URI";
    public static final String RESULT_IMAGE_PATH = "PhotoActivity.RESULT_IMAGE_PATH";
    public static final int IMAGE_SIZE = 1024;

    /**
     * Preference keys; onCreate reads only the front-camera key.
     */
    public static final String KEY_FLASH_MODE = "PhotoActivity.KEY_FLASH_MODE";
    public static final String KEY_SHOW_HIDE_GRID = "PhotoActivity.KEY_SHOW_HIDE_GRID";
    public static final String KEY_USE_FRONT_FACING_CAMERA = "PhotoActivity.KEY_USE_FRONT_FACING_CAMERA";

    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Fresh start only; on recreation the fragment manager restores the fragment already
        // shown.
        if (savedInstanceState == null) {
            final boolean cropEnabled = getIntent().getBooleanExtra(PARAM_CROP, false);
            if (cropEnabled) {
                final Uri fileUri = getIntent().getParcelableExtra(PARAM_CROP_URI);
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame,
                        DisplayPhotoFragment.newInstance(fileUri, true)).commit();
            } else {
                // This branch uses getFragmentManager, while the crop branch uses
                // getSupportFragmentManager. Each branch's fragment can be found only through its
                // own manager.
                getFragmentManager().beginTransaction().replace(R.id.content_frame,
                        TakePhotoFragment.newInstance(
                                mSharedPreferences.getBoolean(KEY_USE_FRONT_FACING_CAMERA, false)
                        )
                ).commit();
            }
        }
    }

    public SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

}
