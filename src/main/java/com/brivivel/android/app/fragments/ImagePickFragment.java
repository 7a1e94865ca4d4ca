/*
 * Lets the user take a photo with the camera, pick one from the gallery, use a linked social
 * network's avatar, or remove the current photo, and reports the outcome to its parent fragment
 * through ImagePickerReceiver. requestImage builds a dialog, and the position of the chosen row
 * decides the action in onImageSourceSelected. A gallery pick is type-checked and then sent to
 * PhotoActivity for cropping, so both the camera and gallery paths finish in the camera branch of
 * onActivityResult. Social avatars come from an Rx login-then-fetch chain that ends in
 * uriObserver, and cancels arrive as onImagePickError.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Pair;

import com.drasanex.lib.SocialPerson;
import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.confl01ki5.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ImagePickFragment extends Fragment {
    public static final int IMAGE_PICK_REQUEST = 62;
    public static final int TAKE_PHOTO_REQUEST = 63;
    public static final String PHOTO_PATH = "photo_path";

    /**
     * Saved and restored across recreation so it survives the trip to another activity; the
     * gallery path clears it so the Uri comes from the returned intent instead.
     */
    private String mPhotoPath;

    /**
     * Shared end of the social-avatar chain: each Uri goes to the receiver, an error becomes
     * onImagePickError, and completion does nothing.
     */
    private rx.Observer<Uri> uriObserver = new rx.Observer<Uri>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            getReceiver().onImagePickError(e);
        }

        @Override
        public void onNext(Uri uri) {
            getReceiver().onImageReceived(uri);
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PHOTO_PATH, mPhotoPath);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPhotoPath = savedInstanceState.getString(PHOTO_PATH, null);
        }
    }

    /**
     * Offers only the camera and gallery rows, because there is no profile, no manager and no
     * remove option.
     */
    public void requestImage(Context ctx) {
        requestImage(null, null, ctx, false);
    }

    public void requestImage(Profile profile, com.drasanex.lib.SocialNetworkManager socialNetworkManager, Context ctx, boolean removable) {
        showImageSourceDialog(ctx, profile, socialNetworkManager, removable);
    }

    protected void showImageSourceDialog(Context ctx, Profile profile, com.drasanex.lib.SocialNetworkManager socialNetworkManager, boolean removable) {
        // Row order is the contract with onImageSourceSelected: 0 is camera, 1 is gallery, then
        // one row per usable social network, then an optional remove row. For example, two
        // networks with removable true give rows 0 to 4, with rows 2 and 3 in indexToSNName and
        // row 4 as remove.
        List<Pair<String, Integer>> iconInfoList = new ArrayList<>();
        iconInfoList.add(Pair.create(getString(R.string.camera), android.R.drawable.ic_menu_camera));
        iconInfoList.add(Pair.create(getString(R.string.gallery), android.R.drawable.ic_menu_gallery));

        // Maps a dialog row index to its social network key; rows absent here are camera, gallery
        // or remove.
        final SparseArrayCompat<String> indexToSNName = new SparseArrayCompat<>();

        if (profile != null && socialNetworkManager != null) {
            for (String snName : profile.social.keySet()) {
                String snUid = profile.social.get(snName);
                // The "brivivel" entry and networks with an empty uid get no dialog row.
                if (!snName.equals("brivivel") && !TextUtils.isEmpty(snUid)) {
                    iconInfoList.add(Pair.create(Utils.getSocialNetworkName(snName), Utils.getSocialNetworkIconResource(snName)));
                    indexToSNName.put(iconInfoList.size() - 1, snName);
                }
            }
        }

        if (removable) {
            iconInfoList.add(Pair.create(getString(R.string.remove_photo),
                    android.R.drawable.ic_menu_delete));
        }

        new AlertDialog.Builder(ctx)
                .setAdapter(new EditPhotoAdapter(ctx, iconInfoList),
                        (dialog, index) -> onImageSourceSelected(iconInfoList, indexToSNName, socialNetworkManager, dialog, index))
                .setOnCancelListener(this::onImageSourceCanceled)
                .create()
                .show();
    }

    final void onImageSourceSelected(List<Pair<String, Integer>> iconInfoList, SparseArrayCompat<String> indexToSNName,
                                     com.drasanex.lib.SocialNetworkManager socialMngr, DialogInterface dialog, int index) {
        if (index == 0) {
            startActivityForResult(new Intent(getActivity(), PhotoActivity.class), TAKE_PHOTO_REQUEST);

        } else if (index == 1) {
            Intent intent = new Intent();
            mPhotoPath = null;
            intent.putExtra("outputX", 2048);
            intent.putExtra("outputY", 2048);
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)),
                    IMAGE_PICK_REQUEST);
        } else if (index == iconInfoList.size() - 1 && indexToSNName.get(index) == null) {
            // Reached only for the last row when it has no network mapping, which is the remove
            // row; when removable is false, the last row is a network and falls through to the
            // else branch.
            getReceiver().onImageDelete();
        } else {
            String snName = indexToSNName.get(index);
            // valueOf throws IllegalArgumentException if the stored key is not the name of a
            // SocialNetwork constant.
            com.drasanex.lib.SocialNetworkClient socialNetwork = Utils.getSocialNetworkByBrivivelSn(socialMngr, SocialNetwork.valueOf(snName));
            // Logs in, fetches the signed-in person, turns its avatarURL into a Uri and switches
            // to the main thread before the receiver sees it; the value emitted by login is
            // ignored.
            SocialManagerUtils
                    .loginObservable(socialNetwork)
                    .flatMap(integer -> requestPersonForNetwork(socialNetwork, integer))
                    .map(ImagePickFragment::personPhotoUri)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uriObserver);
        }
    }

    static rx.Observable<SocialPerson> requestPersonForNetwork(com.drasanex.lib.SocialNetworkClient network, Integer __) {
        return SocialManagerUtils.requestPersonObservable(network);
    }

    static Uri parsePersonUri(SocialPerson person) {
        return Uri.parse(person.avatarURL);
    }

    static Uri personPhotoUri(SocialPerson person) {
        return (Uri) Utils.nullSafe(() -> parsePersonUri(person));
    }

    final void onImageSourceCanceled(DialogInterface dialogInterface) {
        // Same error the receiver gets for a non-OK activity result, so both cancel paths look
        // alike.
        getReceiver().onImagePickError(new RuntimeException("Canceled"));
    }

    final ImagePickerReceiver getReceiver() {
        // Requires this fragment to be a child of a fragment that implements ImagePickerReceiver;
        // any other parent makes the cast throw.
        return (ImagePickerReceiver) getParentFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Only the low seven bits are compared, so a code carrying extra high bits still
            // matches; for example, 0x1003F & 0x7F is 0x3F, which is 63.
            if ((requestCode & 0x0000007f) == TAKE_PHOTO_REQUEST) {
                // Both a direct camera capture and a cropped gallery pick end here, with the image
                // file path in the result extras.
                Uri uri = Uri.fromFile(new File(data.getStringExtra(
                        "PhotoActivity.RESULT_IMAGE_PATH")));
                getReceiver().onImageReceived(uri);
            } else if ((requestCode & 0x0000007f) == IMAGE_PICK_REQUEST) {
                Uri uri;
                if (mPhotoPath != null) {
                    uri = Uri.fromFile(new File(mPhotoPath));
                } else {
                    uri = data.getData();

                }
                // A null Uri, or one without a path, ends here with no receiver callback.
                if (uri != null && uri.getPath() != null) {
                    boolean isUriCorrect = isURICorrect(uri, getActivity());
                    timber.log.Timber.d("isUriCorrect: " + isUriCorrect);
                    if (!isUriCorrect) {
                        Utils.showAlert(getActivity(), getString(R.string.alert),
                                getString(R.string.alert_incorrect_file_type));
                    } else {
                        // Valid picks go to PhotoActivity for cropping and come back under
                        // TAKE_PHOTO_REQUEST, landing in the branch above.
                        Intent intent = new Intent(getActivity(), PhotoActivity.class);
                        intent.putExtra("PhotoActivity.PARAM_CROP", true);
                        intent.putExtra("PhotoActivity.PARAM_CROP_URI", uri);
                        startActivityForResult(intent, TAKE_PHOTO_REQUEST);
                    }
                }

            }
        } else {
            // Any non-OK result is reported as a cancel, whatever the request code.
            getReceiver().onImagePickError(new RuntimeException("Canceled"));
        }
    }

    /**
     * Judges a Uri by trying to decode it as a Drawable: content Uris are read through the
     * ContentResolver, and other schemes by file path. An exception while opening, a null Uri or a
     * null decode result all give false.
     */
    public static boolean isURICorrect(Uri uri, Context context) {
        boolean isCorrect = false;
        if (uri != null) {
            Drawable drawable = null;
            if ("content".equals(uri.getScheme())) {
                try {
                    drawable = Drawable.createFromStream(context.getContentResolver().openInputStream(uri), null);
                } catch (Exception e) {
                    return isCorrect;
                }
            } else {
                drawable = Drawable.createFromPath(uri.getPath());
            }
            if (drawable != null) {
                isCorrect = true;
            }
        }
        return isCorrect;
    }

    /**
     * Implemented by the parent fragment. onImageReceived gets the camera or crop file Uri or the
     * avatar Uri, onImageDelete handles the remove row, and onImagePickError gets cancels and
     * social failures.
     */
    public interface ImagePickerReceiver {
        void onImageReceived(Uri uri);

        void onImageDelete();

        void onImagePickError(Throwable error);


    }
}
