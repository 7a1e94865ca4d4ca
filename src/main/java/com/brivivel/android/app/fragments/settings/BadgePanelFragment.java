/*
 * Edits the user's badge: name, company, position, contact fields, bio, avatar and interest tags.
 * On start, three streams are combined: the cached badge request, the tag list and the hub
 * settings. The first combined result fills the form, hides the fields the hub turns off and marks
 * the badge as loaded. Avatar changes arrive as inner observables pushed into two
 * BehaviorSubjects. The preview switches to the newest of these, and saving waits for the newest
 * upload to yield a URL. prepareSave and hasUnsavedChanges both read the current form through
 * getNewOldBadges and compare it with the loaded badge (mBadge).
 */
package com.brivivel.android.app.fragments.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.ImagePickFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.confl01ki5.R;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;
import okio.Okio;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;
import timber.log.Timber;
import upload.ImageUploader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

public class BadgePanelFragment extends BaseAppFragment implements ImagePickFragment.ImagePickerReceiver,
        AppStageInjectable {

    private static final String SAVE_STATE_FIRST_NAME = "BadgePanelFragment.SAVE_STATE_FIRST_NAME";
    private static final String SAVE_STATE_LAST_NAME = "BadgePanelFragment.SAVE_STATE_LAST_NAME";
    private static final String SAVE_STATE_COMPANY = "BadgePanelFragment.SAVE_STATE_COMPANY";
    private static final String SAVE_STATE_POSITION = "BadgePanelFragment.SAVE_STATE_POSITION";
    public static final String DATA = "data";

    private static final String IMAGE_PICKER_TAG = "IMAGE_PICKER_TAG";

    @Inject
    OkHttpClient httpClient;
    @Inject
    SocialProvider socialProvider;
    @Inject
    ReactiveDataFacade dataFacade;
    @Inject
    HoustonProvider houstonProvider;
    @Inject
    BadgeReactiveDataset badgeDataset;
    @Inject
    ProfileReactiveDataset profileDataset;
    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;
    @Inject
    BadgeTagsReactiveDataset badgeTagsDataset;

    @BindView(R.id.first_name_edit_text)
    FloatLabelEditText mFirstNameEditText;

    @BindView(R.id.last_name_edit_text)
    FloatLabelEditText mLastNameEditText;

    @BindView(R.id.company_edit_text)
    FloatLabelEditText mCompanyEditText;

    @BindView(R.id.position_edit_text)
    FloatLabelEditText mPositionEditText;

    @BindView(R.id.avatar_image_view)
    ImageView mAvatarImageView;

    @BindView(R.id.add_photo)
    View mAddPhotoView;

    @BindView(R.id.contact_info_text_view)
    TextView mContactInfoTextView;

    @BindView(R.id.phone_edit_text)
    FloatLabelEditText mPhoneEditText;

    @BindView(R.id.email_edit_text)
    FloatLabelEditText mEmailEditText;

    @BindView(R.id.website_edit_text)
    FloatLabelEditText mWebsiteEditText;

    @BindView(R.id.location_edit_text)
    FloatLabelEditText mLocationEditText;

    @BindView(R.id.bio_edit_text)
    FloatLabelEditText mBioEditText;

    @BindView(R.id.bio_remaining_length)
    TextView bioLimitTextView;

    @BindView(R.id.interests_layout)
    View mInterestsLayout;
    @BindView(R.id.interests_tags_layout)
    FlowLayout mInterestsTagsLayout;

    String imageUrl;
    /**
     * Each inner observable yields the icon URL to store with the badge. The initial one comes
     * from the loaded badge; later ones come from an upload or a delete. prepareSave takes the
     * first value of whichever is newest.
     */
    private BehaviorSubject<Observable<String>> imageObservables;
    /**
     * Holds immediate local previews, so a picked image appears before its upload finishes.
     */
    private BehaviorSubject<Observable<String>> previewImageObservables = BehaviorSubject.create();

    private Observable<Badge> mBadgeObservable;
    /**
     * Maps tag id to the time it was added. Entries come from the loaded badge's tags and from
     * toggles; only tags also present in mAllTags are saved.
     */
    private Map<String, Date> mSelectedTagsMap = new HashMap<>();
    private List<BadgeTag> mAllTags = Collections.emptyList();
    private Badge mBadge;
    /**
     * Set once the combined badge, tags and hub settings have been applied; until then
     * hasUnsavedChanges reports false.
     */
    private boolean mIsReady;

    public boolean isBadgeLoaded() {
        return mIsReady;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The picker fragment is added only on first creation; after a restore the child fragment
        // manager already holds it under IMAGE_PICKER_TAG.
        if (savedInstanceState == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(new ImagePickFragment(), IMAGE_PICKER_TAG)
                    .commit();
        }

        // cache() makes the initial image stream and the combineLatest in onViewCreated share a
        // single badge update request instead of issuing two.
        mBadgeObservable = badgeDataset
                .update()
                .cache()
                .observeOn(AndroidSchedulers.mainThread());

        // The initial image source emits the last non-empty icon: the badge's own icon, or, with
        // no badge, the iconUrl from the DATA argument. If neither is present it emits null.
        imageObservables = BehaviorSubject.create(
                mBadgeObservable
                        .map(badge -> {
                            final String icon;
                            if (badge != null) {
                                icon = badge.attrs.icon;
                            } else {
                                final Bundle arguments = getArguments();
                                ProfileDataBundle profileDataBundle = arguments.getParcelable(DATA);

                                if (profileDataBundle != null) {
                                    icon = profileDataBundle.iconUrl;
                                } else {
                                    icon = null;
                                }
                            }
                            return icon;
                        })
                .filter(icon -> !TextUtils.isEmpty(icon))
                .lastOrDefault((String) null));
    }

    /**
     * Picks the same icon as the mapping in onCreate: the badge's icon, else the argument bundle's
     * iconUrl, else null.
     */
    final String iconFor(Badge badge) {
        final String icon;
        if (badge != null) {
            icon = badge.attrs.icon;
        } else {
            ProfileDataBundle profileDataBundle = getArguments().getParcelable(DATA);
            icon = profileDataBundle != null ? profileDataBundle.iconUrl : null;
        }
        return icon;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_badge_settings;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the four name, company and position fields go into the saved state, and
        // onViewCreated restores exactly these keys.
        Utils.nullSafe(() -> saveFirstName(outState));

        Utils.nullSafe(() -> saveLastName(outState));

        Utils.nullSafe(() -> saveCompany(outState));

        Utils.nullSafe(() -> savePosition(outState));
    }

    void saveFirstName(Bundle outState) {
        outState.putString(SAVE_STATE_FIRST_NAME, mFirstNameEditText.getText().toString());
    }

    void saveLastName(Bundle outState) {
        outState.putString(SAVE_STATE_LAST_NAME, mLastNameEditText.getText().toString());
    }

    void saveCompany(Bundle outState) {
        outState.putString(SAVE_STATE_COMPANY, mCompanyEditText.getText().toString());
    }

    void savePosition(Bundle outState) {
        outState.putString(SAVE_STATE_POSITION, mPositionEditText.getText().toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent fragment must implement ProgressCallback. Progress stays visible until
        // applyHubSettings or handleLoadError hides it.
        ProgressCallback callback = (ProgressCallback) getParentFragment();
        callback.showProgress();

        mBioEditText.getEditText().setMaxLines(3);
        // Adds 23dp of right padding to the bio field.
        mBioEditText.getEditText().setPadding(
                mBioEditText.getEditText().getPaddingLeft(),
                mBioEditText.getEditText().getPaddingTop(),
                Utils.dipToPixels(getBaseActivity(), 23),
                mBioEditText.getEditText().getPaddingBottom()
        );
        // With a 160 character cap on the bio, the counter below shows what remains. For example,
        // 40 typed characters display 120.
        mBioEditText.getEditText().setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(160)
        });
        mBioEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bioLimitTextView.setText(String.valueOf(160 - s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The social panel is added only on first creation; after a restore the fragment manager
        // brings it back itself.
        if (savedInstanceState == null) {
            SocialPanelFragment fragment = SocialPanelFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.social_panel_container, fragment)
                    .commit();
        }

        if (savedInstanceState != null) {
            mFirstNameEditText.setText(savedInstanceState.getString(SAVE_STATE_FIRST_NAME));
            mLastNameEditText.setText(savedInstanceState.getString(SAVE_STATE_LAST_NAME));
            mCompanyEditText.setText(savedInstanceState.getString(SAVE_STATE_COMPANY));
            mPositionEditText.setText(savedInstanceState.getString(SAVE_STATE_POSITION));
        }

        Observable<List<BadgeTag>> tagsUpdates = badgeTagsDataset
                .update()
                .map(BadgePanelFragment::sortTags);

        // combineLatest waits until the badge, the sorted tags and the hub settings have each
        // emitted at least once. It then re-applies the form on every later change of any of the
        // three.
        Observable<Triple<Badge, List<BadgeTag>, HubSettings>> handleUpdates =
                Observable.combineLatest(
                        mBadgeObservable,
                        tagsUpdates,
                        hubSettingsDataset.getUpdates(),
                        Triple::new)
                        .observeOn(AndroidSchedulers.mainThread());

        addSubscription(
                handleUpdates.subscribe(
                        triple -> applyHubSettings(callback, triple),
                        throwable -> handleLoadError(callback, throwable))
        );

        // latest non-empty preview image; failed image sources emit null instead of an error
        Observable<String> previewImages = Observable.switchOnNext(imageObservables.mergeWith(previewImageObservables)
                .map(imageObservable -> imageObservable.onErrorReturn(BadgePanelFragment::nullOnError)))
                .map(imageUri -> TextUtils.isEmpty(imageUri) ? null : imageUri)
                .replay()
                .refCount();

        // Each profile update switches to a fresh click stream on the avatar. Every click is
        // paired with whether a preview image is currently shown, and both are handed to the image
        // picker.
        addSubscription(profileDataset
                .getUpdates()
                .switchMap(this::combineAvatarClicks)
                .withLatestFrom(
                        previewImages
                                .map(BadgePanelFragment::isNotEmpty),
                        Pair::create
                )
                .subscribe(this::requestImageForProfile, this::handleProfileError)
        );

        // Cancels Picasso requests tagged with this fragment when the subscriptions are released.
        addSubscription(Subscriptions.create(() -> Picasso.with(getActivity()).cancelTag(this)));
        addSubscription(previewImages
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String imageUri) {
                        // Null values, which come from deletions, failed sources or empty strings,
                        // leave the current avatar in place.
                        if (imageUri != null) {
                            final Uri imgUri = Uri.parse(imageUri);
                            mAvatarImageView.setImageURI(imgUri);
                            mAddPhotoView.setVisibility((imgUri != null) ? View.GONE : View.VISIBLE);
                        }
                    }
                })
        );
    }

    private static String nullOnError(Throwable ignored) {
        return null;
    }

    void applyHubSettings(ProgressCallback progressCallback, Triple<Badge, List<BadgeTag>, HubSettings> triple) {
        final List<BadgeTag> tags;

        // Each profile field is hidden according to its flag in the hub settings.
        Utils.hideView(mCompanyEditText, triple.third.hideProfileCompany);
        Utils.hideView(mPositionEditText, triple.third.hideProfilePosition);
        Utils.hideView(mPhoneEditText, triple.third.hideProfilePhone);
        Utils.hideView(mEmailEditText, triple.third.hideProfileEmail);
        Utils.hideView(mWebsiteEditText, triple.third.hideProfileWebsite);
        Utils.hideView(mLocationEditText, triple.third.hideProfileLocation);
        Utils.hideView((View) mBioEditText.getParent(), triple.third.hideProfileBio);

        // The contact heading is hidden only when all five contact fields (email, phone, website,
        // location and bio) are hidden. If any one of them shows, the heading stays.
        boolean hideContact = false
                || ((triple.third.hideProfileEmail)
                && (triple.third.hideProfilePhone)
                && (triple.third.hideProfileWebsite)
                && (triple.third.hideProfileLocation)
                && (triple.third.hideProfileBio));
        Utils.hideView(mContactInfoTextView, hideContact);

        mBadge = triple.first;
        tags = triple.second;
        mIsReady = true;
        if (mBadge != null) {
            BadgeAttributes attributes = mBadge.attrs;
            // An image already chosen in this session keeps priority; the badge icon fills
            // imageUrl only when it is empty.
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = attributes.icon;
            }

            Utils.setValueIfEmpty(attributes.firstName, mFirstNameEditText.getEditText());
            Utils.setValueIfEmpty(attributes.lastName, mLastNameEditText.getEditText());
            Utils.setValueIfEmpty(attributes.company, mCompanyEditText.getEditText());
            Utils.setValueIfEmpty(attributes.position, mPositionEditText.getEditText());
            Utils.setValueIfEmpty(attributes.phone, mPhoneEditText.getEditText());
            Utils.setValueIfEmpty(attributes.email, mEmailEditText.getEditText());
            Utils.setValueIfEmpty(attributes.website, mWebsiteEditText.getEditText());
            Utils.setValueIfEmpty(attributes.address, mLocationEditText.getEditText());
            Utils.setValueIfEmpty(attributes.bio, mBioEditText.getEditText());

            // Loaded tags keep their original addedAt time in the selection map.
            if (attributes.tags != null) {
                for (BadgeTag tag : attributes.tags) {
                    mSelectedTagsMap.put(tag.id, tag.addedAt);
                }
            }
        } else {
            // With no existing badge, the form is prefilled from the DATA argument instead.
            Bundle arguments = getArguments();
            ProfileDataBundle profileDataBundle = arguments.getParcelable(DATA);
            prefillFromBundle(profileDataBundle);
        }
        // Rebuilding the tag chips after the selection map is filled lets each chip start with the
        // correct checked state.
        updateSelectedTags(tags);

        progressCallback.hideProgress();
    }

    void handleLoadError(ProgressCallback progressCallback, Throwable throwable) {
        progressCallback.hideProgress();

        // A security failure sends the user to the access code screen and closes this panel. Any
        // other failure shows an error whose dismissal also closes the panel.
        if (throwable instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
            closeFragment();
        } else {
            Utils.userError(
                    getActivity(),
                    throwable,
                    getString(R.string.can_not_load_badge_now),
                    "badge fetching error",
                    this::onCloseDialog
            );
        }
    }

    void onCloseDialog(DialogInterface dialog) {
        closeFragment();
    }

    /**
     * The emitted item is the profile captured when this click stream was created, so a later
     * profile update takes effect through switchMap in onViewCreated.
     */
    private Observable<Profile> combineAvatarClicks(Profile profile) {
        return RxView.clicks(mAvatarImageView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(click -> profile);
    }

    void requestImageForProfile(Pair<Profile, Boolean> avatarPair) {
        getImagePickFragment().requestImage(avatarPair.first, null, getActivity(), avatarPair.second);
    }

    static Boolean isNotEmpty(String val) {
        return !TextUtils.isEmpty(val);
    }

    void handleProfileError(Throwable throwable) {
        Utils.userError(
                getActivity(),
                throwable,
                getString(R.string.can_not_fetch_profile),
                "profile loading error"
        );
    }

    protected void prefillFromBundle(final ProfileDataBundle bundle) {
        if (bundle != null) {
            Utils.setValueIfEmpty(bundle.firstName, mFirstNameEditText.getEditText());
            Utils.setValueIfEmpty(bundle.lastName, mLastNameEditText.getEditText());
            Utils.setValueIfEmpty(bundle.position, mPositionEditText.getEditText());
            Utils.setValueIfEmpty(bundle.company, mCompanyEditText.getEditText());

            // The bundle's icon is uploaded only when no image has been chosen or loaded yet.
            if ((bundle.iconUrl != null) && (TextUtils.isEmpty(imageUrl))) {
                showAndUploadImage(Uri.parse(bundle.iconUrl));
            }
        }
    }

    private void updateSelectedTags(List<BadgeTag> tags) {
        // Filters synchronously, since toBlocking().first() on a list source returns at once. Only
        // visible tags become chips and are eligible for saving.
        mAllTags = Observable.from(tags)
                .filter(BadgePanelFragment::isTagVisible)
                .toList()
                .toBlocking().first();

        // Chips are rebuilt from scratch on each call, so repeated combined emissions do not
        // duplicate them.
        mInterestsTagsLayout.removeAllViews();
        mInterestsLayout.setVisibility(mAllTags.isEmpty() ? View.GONE : View.VISIBLE);

        final LayoutInflater inflater = LayoutInflater.from(mInterestsTagsLayout.getContext());
        for (final BadgeTag tag : mAllTags) {
            // A tag counts as selected when the map holds a non-null date for its id.
            final boolean isAdded = mSelectedTagsMap.get(tag.id) != null;
            final CheckedTextView item = (CheckedTextView) inflater
                    .inflate(R.layout.widget_profile_interest, mInterestsTagsLayout, false);

            item.setText(tag.name);
            item.setChecked(isAdded);
            item.setOnClickListener(clicked -> toggleTag(item, tag, clicked));

            mInterestsTagsLayout.addView(item);
        }
    }

    static Boolean isTagVisible(BadgeTag tag) {
        // A tag is visible when it has no hidden marker or its status is false.
        return tag.hidden == null || !tag.hidden.status;
    }

    /**
     * Sorts the given list in place by createdAt and returns the same list instance.
     */
    static List sortTags(List<BadgeTag> unsortedAddedTags) {
        Collections.sort(unsortedAddedTags, Utils.compareBy((BadgeTag tag) -> tag.createdAt));
        return unsortedAddedTags;
    }

    void toggleTag(CheckedTextView item, BadgeTag tag, View view) {
        // The toggle comes first, so isChecked below reflects the new state. Turning a tag on
        // stamps the current time; turning it off drops the entry.
        item.toggle();

        if (item.isChecked()) {
            mSelectedTagsMap.put(tag.id, new Date());
        } else {
            mSelectedTagsMap.remove(tag.id);
        }
    }

    private void showAndUploadImage(final Uri uri) {
        // A URI without a scheme cannot be downloaded, so the user gets an alert and nothing
        // changes.
        if ((uri != null) && (uri.getScheme() != null)) {
            imageUrl = uri.toString();
            // The local URI is shown at once as a preview. imageUrl also holds it until save
            // replaces the icon with the upload result.
            previewImageObservables.onNext(Observable.just(uri.toString()));

            // The chain downloads the bytes, uploads them and trims the returned URL. cache() lets
            // the preview and a later save share one download and upload. doOnError alerts the
            // user, while the preview turns the error into null.
            imageObservables.onNext(downloadImage(uri)
                    .flatMap(this::uploadImageBytes)
                    .map(String::trim)
                    .cache()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(this::handleImageError));
        } else {
            Utils.showAlert(getActivity(), getString(R.string.social_account_without_image_error));
        }
    }

    private Observable<String> uploadImageBytes(byte[] bytes) {
        return ImageUploader.upload(bytes, httpClient);
    }

    void handleImageError(Throwable throwable) {
        Utils.showAlert(getActivity(), getString(R.string.sorry_image_loadin_error));
    }

    private Observable<byte[]> downloadImage(final Uri uri) {
        // Schemes starting with http (so both http and https) are fetched through OkHttp. Any
        // other scheme, such as a content URI, is read through the content resolver off the main
        // thread.
        return uri.getScheme().startsWith("http")
                ? RxUtils.fromOkCall(httpClient.newCall(new Request.Builder()
                .url(uri.toString())
                .build()))
                .map(BadgePanelFragment::readBytesFromResponse)
                : RxUtils.async(() -> readBytesFromUri(uri));
    }

    static byte[] readBytesFromResponse(Response response) {
        try {
            byte[] bytes;

            bytes = response.body().bytes();
            response.body().close();

            return bytes;
        } catch (IOException exc) {
            // The checked IOException is rethrown unchecked so it travels down the Rx error path
            // from inside map.
            throw new RuntimeException(exc);
        }
    }

    byte[] readBytesFromUri(Uri uri) {
        try {
            byte[] bytes;
            InputStream stream = getActivity().getContentResolver().openInputStream(uri);

            bytes = Okio.buffer(Okio.source(stream)).readByteArray();
            stream.close();

            return bytes;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    protected Observable<String[]> prepareSave() {
        final Pair<BadgeAttributes, Badge> newOld = getNewOldBadges();
        final Observable<String[]> createAction;
        // The first name must contain a non-space character, so "  " fails because it trims to
        // empty. On failure the field shows an error and takes focus. The returned observable then
        // completes without emitting.
        if (!TextUtils.isEmpty(newOld.first.firstName) && !TextUtils.isEmpty(newOld.first.firstName.trim())) {
            // Waits for the newest image source to produce its first value. This may be an upload
            // still in progress, or null after a delete.
            createAction = Observable.switchOnNext(imageObservables)
                    .first()
                    .flatMap(icon -> saveBadge(newOld, icon));
        } else {
            mFirstNameEditText.setError(getString(R.string.required));
            Utils.requestFocusAndKeyboard(mFirstNameEditText.getEditText());
            createAction = Observable.empty();
        }

        return createAction;
    }

    Observable<String[]> saveBadge(Pair<BadgeAttributes, Badge> newOld, String icon) {
        // The resolved icon overwrites the imageUrl copied into the new attributes, so a local
        // preview URI is replaced by the uploaded URL.
        newOld.first.icon = icon;

        // With no badge loaded, a new badge is created. Otherwise the existing badge is saved
        // under its id and rev.
        final Observable<String[]> saveAction = newOld.second == null
                ? socialProvider.badgeCreate(newOld.first)
                : socialProvider.badgeSave(newOld.second.id, newOld.second.rev, newOld.first);
        return saveAction;
    }

    protected boolean hasUnsavedChanges() {
        final Pair<BadgeAttributes, Badge> newOld = getNewOldBadges();
        // Change detection relies on BadgeAttributes.equals against the loaded badge's attributes.
        // With no badge loaded, isBadgeChanged would dereference null; the call runs through
        // Utils.nullSafe with true as its second argument.
        return mIsReady && Utils.nullSafe(() -> isBadgeChanged(newOld), true);
    }

    private Pair<BadgeAttributes, Badge> getNewOldBadges() {
        final String currentFirstName = mFirstNameEditText.getText().toString();
        final String currentLastName = mLastNameEditText.getText().toString();
        final String currentCompany = mCompanyEditText.getText().toString();
        final String currentPosition = mPositionEditText.getText().toString();
        final String currentPhone = mPhoneEditText.getText().toString();
        final String currentEmail = mEmailEditText.getText().toString();
        final String currentWebsite = mWebsiteEditText.getText().toString();
        final String currentAddress = mLocationEditText.getText().toString();
        final String currentBio = mBioEditText.getText().toString();

        // Selected tags are emitted in mAllTags order, that is, visible tags sorted by createdAt.
        // Each one receives its stored date in addedAt. For example, with a, b selected but only a
        // visible, the list is [a].
        final List<BadgeTag> tags = new ArrayList<>(mSelectedTagsMap.size());
        for (BadgeTag tag : mAllTags) {
            final Date date = mSelectedTagsMap.get(tag.id);
            if (date != null) {
                tag.addedAt = date;
                tags.add(tag);
            }
        }

        final BadgeAttributes newBadgeAttrs = new BadgeAttributes(
                currentFirstName,
                currentLastName,
                imageUrl,
                currentCompany,
                currentPosition,
                currentPhone,
                currentEmail,
                currentWebsite,
                currentAddress,
                currentBio,
                tags);
        return Pair.create(newBadgeAttrs, mBadge);
    }

    static Boolean isBadgeChanged(Pair<BadgeAttributes, Badge> newOld) {
        return !newOld.first.equals(newOld.second.attrs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the image picker first, then to the social panel when it exists;
        // otherwise it goes to the default handling.
        getImagePickFragment().onActivityResult(requestCode, resultCode, data);

        final Fragment fragment = getChildFragmentManager().findFragmentById(R.id.social_panel_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private ImagePickFragment getImagePickFragment() {
        return (ImagePickFragment) getChildFragmentManager().findFragmentByTag(IMAGE_PICKER_TAG);
    }

    @Override
    public void onImageReceived(Uri imageUri) {
        showAndUploadImage(imageUri);
    }

    @Override
    public void onImageDelete() {
        // Deleting clears the local URL and pushes a source that emits null. The next save then
        // stores a null icon, and the preview keeps its current image.
        imageUrl = null;
        imageObservables.onNext(Observable.just((String) null));
    }

    static Boolean isNotCancelled(Throwable throwable) {
        // A message such as "User cancelled" contains "cancel" in lower case, so it counts as a
        // cancellation.
        return !throwable.getMessage().toLowerCase().contains("cancel");
    }

    @Override
    public void onImagePickError(Throwable throwable) {
        // With the fallback of false, a throwable with no message is treated like a cancellation
        // and only logged. Any other error is shown to the user.
        final Boolean notCancelled = Utils.nullSafe(() -> isNotCancelled(throwable), false);
        if (notCancelled) {
            Utils.userError(getActivity(), throwable, getString(R.string.sorry_image_processing_error), "Image uploading failed");
        } else {
            Timber.e(throwable, "failed to receive image from image picker");
        }
    }


    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

}
