/*
 * Shows an attendee's contact and social buttons inside a parent profile fragment and wires each
 * button to an action. onViewCreated combines the parent's attendee and is-me streams with the hub
 * settings. Each combined emission runs onAttendeeLoaded, which sets button visibility and click
 * handlers from the badge attributes and settings, then configures the Twitter and LinkedIn
 * buttons. Those two buttons run a cycle: setupSocialButton checks friendship, onCheckResult sets
 * the button's state and its dialog, and a connect choice runs connectAction, which calls
 * setupSocialButton again when it ends. The vCard button builds a contact-insert intent and may
 * first fetch the photo through a Picasso target.
 */
package com.brivivel.android.app.fragments.profiles;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import butterknife.BindView;
import butterknife.BindViews;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.ProfileSocialButton;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;
import org.apmem.tools.layouts.FlowLayout.LayoutParams;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import timber.log.Timber;

public class ProfileContactsFragment extends BaseAppFragment implements AppStageInjectable {

    // held so the image load target is not garbage collected while loading
    @Nullable
    private Target targetStrongRef = null;
    /**
     * Set to true once a LinkedIn add-friend call emits a result. From then on, onCheckResult
     * keeps the LinkedIn button checked even when the friend check returns false. Nothing in this
     * class resets it to false.
     */
    private boolean isLinkedinRequestSend;

    /**
     * Filled by injectMembers. hubSettingsDataset feeds the combined stream, and objectMapper
     * parses the profile metadata and is passed to the check routine. socialProvider and
     * reactiveDataFacade are only passed to that routine in startRoutine.
     */
    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ObjectMapper objectMapper;
    @Inject FlowUtils flowUtils;

    /**
     * The views are bound in the id order listed here. That order matters for fillAttrsData's row
     * split, which picks a button by its index among the visible ones.
     */
    @BindViews({R.id.facebook_button, R.id.twitter_button, R.id.linked_in_button, R.id.google_plus_button,
            R.id.social_panel_container, R.id.phone_button, R.id.email_button, R.id.website_button,
            R.id.vcard_button})
    protected List<View> allButtons;

    @BindView(R.id.social_panel_container) FlowLayout mFlowLayout;
    @BindView(R.id.facebook_button) ProfileSocialButton mFacebookButton;
    @BindView(R.id.twitter_button) ProfileSocialButton mTwitterButton;
    @BindView(R.id.linked_in_button) ProfileSocialButton mLinkedInButton;
    @BindView(R.id.google_plus_button) ProfileSocialButton mGooglePlusButton;

    @BindView(R.id.phone_button) ProfileSocialButton mPhoneButton;
    @BindView(R.id.email_button) ProfileSocialButton mEmailButton;
    @BindView(R.id.website_button) ProfileSocialButton mWebsiteButton;
    @BindView(R.id.vcard_button) ProfileSocialButton mVcardButton;

    @Override
    public void injectMembers(@NonNull AppStageComponent injector) {
        // The component fills the @Inject fields, which stay null until this call runs.
        injector.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_profile_header_page_connect;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the parent fragment to implement AttendeeProfileHost; otherwise it
        // throws ClassCastException.
        AttendeeProfileHost parent = (AttendeeProfileHost) getParentFragment();

        setupSocialNetwors(parent.getAttendeeObservable(), parent.isMe());
    }

    private void fillAttrsData(final BadgeAttributes badgeAttrs,
                               Map<String, String> socialLinks,
                               HubSettings hubSettings) {
        // A contact field shows when its hide flag is off and its value is non-empty. The social
        // buttons below use the opposite sense and show only when their connections setting is on
        // and the link is non-empty.
        setFieldVisibility(badgeAttrs.phone, !hubSettings.hideProfilePhone, mPhoneButton);

        setFieldVisibility(badgeAttrs.email, !hubSettings.hideProfileEmail, mEmailButton);

        setFieldVisibility(badgeAttrs.website, !hubSettings.hideProfileWebsite, mWebsiteButton);

        setFieldVisibility(socialLinks.get("twitter"), hubSettings.twitterConnections, mTwitterButton);

        setFieldVisibility(socialLinks.get("linkedin"), hubSettings.linkedinConnections, mLinkedInButton);

        setFieldVisibility(socialLinks.get("google"), hubSettings.googleConnections, mGooglePlusButton);

        setFieldVisibility(socialLinks.get("facebook"), hubSettings.facebookConnections, mFacebookButton);

        mPhoneButton.setOnClickListener(v -> dialPhone(badgeAttrs, v));

        mEmailButton.setOnClickListener(v -> composeEmail(badgeAttrs, v));

        mWebsiteButton.setOnClickListener(v -> openWebsite(badgeAttrs, v));

        // Same condition as hasContactInfo: the vCard button shows if at least one of phone, email
        // or website would be visible.
        if (hasContactInfo(badgeAttrs, hubSettings)) {
            mVcardButton.setVisibility(View.VISIBLE);
            mVcardButton.setOnClickListener(v -> saveContact(badgeAttrs, hubSettings, v));
        } else {
            mVcardButton.setVisibility(View.GONE);
        }

        // allButtons includes the FlowLayout container itself, so it is skipped here and only
        // buttons are counted.
        List<View> visibleButtons = new ArrayList<>(8);
        for (View v : allButtons) {
            if (v != mFlowLayout && v.getVisibility() == View.VISIBLE) {
                visibleButtons.add(v);
            }
        }

        //break long button rows in two
        if (visibleButtons.size() > 4) {
            // The visible button at this index starts the second row. With 5 visible, 5/2+1 = 3,
            // so the rows hold 3 and 2. With 8 visible, index 5 gives rows of 5 and 3.
            int index = visibleButtons.size() / 2 + 1;
            LayoutParams lp = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            );
            //force new row
            lp.setNewLine(true);
            visibleButtons.get(index).setLayoutParams(lp);
            mFlowLayout.requestLayout();
        }
    }

    /**
     * These three handlers back the contact buttons. Each passes the clicked view's context and
     * the raw badge attribute to IntentUtils.
     */
    static void dialPhone(BadgeAttributes badgeAttrs, View v) {
        IntentUtils.showDialer(v.getContext(), badgeAttrs.phone);
    }

    static void composeEmail(BadgeAttributes badgeAttrs, View v) {
        IntentUtils.sendEmail(v.getContext(), badgeAttrs.email);
    }

    static void openWebsite(BadgeAttributes badgeAttrs, View v) {
        IntentUtils.openBrowser(v.getContext(), badgeAttrs.website);
    }

    /**
     * Builds a contact-insert intent from the badge. The name is always included, and each other
     * field is left out when its hide flag is set, because putVCardExtraInIntent skips it.
     */
    void saveContact(BadgeAttributes badgeAttrs, HubSettings hubSettings, View v) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

        intent.putExtra(ContactsContract.Intents.Insert.NAME, badgeAttrs.name);

        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.PHONE, badgeAttrs.phone, hubSettings.hideProfilePhone);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.EMAIL, badgeAttrs.email, hubSettings.hideProfileEmail);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.COMPANY, badgeAttrs.company, hubSettings.hideProfileCompany);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.JOB_TITLE, badgeAttrs.position, hubSettings.hideProfilePosition);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.POSTAL, badgeAttrs.address, hubSettings.hideProfileLocation);
        putVCardExtraInIntent(intent, ContactsContract.Intents.Insert.NOTES, badgeAttrs.bio, hubSettings.hideProfileBio);

        // Rows beyond the fixed insert keys go into this DATA list. The same list object is later
        // handed to the image target, which appends the photo row to it.
        final ArrayList<ContentValues> contactData = new ArrayList<>(4);
        intent.putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, contactData);

        // The website row is gated like the website button, by its hide flag and a non-empty
        // value.
        if (!hubSettings.hideProfileWebsite && !TextUtils.isEmpty(badgeAttrs.website)) {
            ContentValues websiteRow = new ContentValues();
            websiteRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE);
            websiteRow.put(ContactsContract.CommonDataKinds.Website.URL, badgeAttrs.website);
            contactData.add(websiteRow);
        }

        final Context context = getActivity();
        // With an icon URL, the activity is launched from the Picasso callbacks, after either
        // success or failure. Without one, it is launched now with no photo. The target is kept in
        // targetStrongRef, replacing any earlier one.
        if (!TextUtils.isEmpty(badgeAttrs.icon)) {
            targetStrongRef = new ProfileContactsFragment$1(this, contactData, context, intent);
            Picasso.with(getActivity()).load(badgeAttrs.icon).into(targetStrongRef);
        } else {
            context.startActivity(intent);
        }
    }

    private void putVCardExtraInIntent(Intent intent, String key, String value, boolean hideField) {
        // Hidden fields are skipped entirely; a visible field is put even when its value is null
        // or empty.
        if (hideField) return;

        intent.putExtra(key, value);
    }


    private void setupSocialNetwors(Observable<Attendee> attendeeObservable,
                                    Observable<Boolean> isMeObservable) {

        // combineLatest emits only after all three sources have emitted at least once. It then
        // emits again whenever any source emits, carrying the latest value of each. The Triple
        // holds hub settings second and isMe third.
        Observable<Triple<Attendee, HubSettings, Boolean>> combined = Observable.combineLatest(attendeeObservable,
                isMeObservable, hubSettingsDataset.getUpdates(),
                (attendee, isMe, hubSettings) -> Triple.create(attendee, hubSettings, isMe)
        );

        // Results arrive on the main thread because onAttendeeLoaded changes views. Errors are
        // only logged, and the subscription is registered with addViewSubscription.
        addViewSubscription(combined.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onAttendeeLoaded, ProfileContactsFragment::logLoadError));
    }

    /**
     * Uses the same field order as the lambda in setupSocialNetwors: hub settings second, isMe
     * third.
     */
    static Triple<Attendee, HubSettings, Boolean> toTriple(Attendee attendee, Boolean isMe, HubSettings hubSettings) {
        return Triple.create(attendee, hubSettings, isMe);
    }

    void onAttendeeLoaded(Triple<Attendee, HubSettings, Boolean> tuple) {
        Attendee loadedAttendee = tuple.first;
        HubSettings hubSettings = tuple.second;
        boolean isMe = tuple.third;

        // Contact and social visibility is set on every emission. The Twitter and LinkedIn connect
        // logic below runs only when that network's connections setting is on.
        fillAttrsData(loadedAttendee.badge.attrs, loadedAttendee.profile.social, hubSettings);

        if (hubSettings != null) {
            final Attendee attendee = loadedAttendee;

            Map<String, String> socialProfiles = loadedAttendee.profile.social;

            //twitter connect support
            if (hubSettings.twitterConnections) {
                SocialButtonConfig config = new SocialButtonConfig(
                        "Twitter",
                        getString(R.string.following),
                        getString(R.string.follow),
                        getString(R.string.follow_on_twitter),
                        getString(R.string.show_twitter_profile),
                        R.drawable.ic_friending_twitter_active,
                        R.drawable.ic_friending_twitter,
                        SocialNetworkManager.twitter()
                );
                // The open-profile action reads the attendee's stored metadata, not the social id
                // that is passed to setupSocialButton.
                Action0 openProfile = () -> openTwitterProfile(attendee);
                setupSocialButton(loadedAttendee.badge.attrs.name,
                        socialProfiles.get("twitter"),
                        mTwitterButton,
                        isMe,
                        config,
                        openProfile
                );
            }

            //linked in connect support
            if (hubSettings.linkedinConnections) {
                SocialButtonConfig config = new SocialButtonConfig(
                        "LinkedIn",
                        getString(R.string.connected),
                        getString(R.string.connect),
                        getString(R.string.connect_on_linkedin),
                        getString(R.string.show_linkedin_profile),
                        R.drawable.ic_friending_linkedin_active,
                        R.drawable.ic_friending_linkedin,
                        SocialNetworkManager.linkedIn()
                );
                Action0 openProfile = () -> openLinkedInProfile(attendee);
                setupSocialButton(loadedAttendee.badge.attrs.name,
                        socialProfiles.get("linkedin"),
                        mLinkedInButton,
                        isMe,
                        config,
                        openProfile
                );
            }

            //facebook
            mFacebookButton.setOnClickListener(v -> openFacebookProfile(attendee, v));

            //google+
            mGooglePlusButton.setOnClickListener(v -> openGooglePlusProfile(attendee, v));
        }
    }

    /**
     * Parses the JSON string stored under twitter_metadata in the profile settings into a String
     * map, then opens the link built from its nickname entry. Any exception on the way, such as
     * malformed JSON, is reported through Utils.userError with the can-not-open message.
     */
    void openTwitterProfile(Attendee attendee) {
        try {
            Map<String, String> twitterMetadata = objectMapper.readValue(attendee.profile.settings.get(
                    "twitter_metadata"),
                    objectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));

            String userName = twitterMetadata.get("nickname");

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(Utils.getValidSocialNetworkLink(SocialNetwork.twitter, userName)));
            getActivity().startActivity(intent);

        } catch (Exception e) {
            Utils.userError(getActivity(),
                    e,
                    getString(R.string.can_not_open_profile_error),
                    "twitter profile open error"
            );
        }
    }

    /**
     * Works like openTwitterProfile, but reads linkedin_metadata and uses its profileURL entry
     * directly as the URI to view.
     */
    void openLinkedInProfile(Attendee attendee) {
        try {
            Map<String, String> twitterMetadata = objectMapper.readValue(attendee.profile.settings.get(
                    "linkedin_metadata"),
                    objectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));

            String userName = twitterMetadata.get("profileURL");

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(userName));
            getActivity().startActivity(intent);
        } catch (Exception e) {
            Utils.userError(getActivity(),
                    e,
                    getString(R.string.can_not_open_profile_error),
                    "linkedin profile open error"
            );
        }
    }

    /**
     * Facebook and Google+ open from the stored social id with no connect flow. Google+ builds its
     * URL by plain concatenation.
     */
    void openFacebookProfile(Attendee attendee, View v) {
        String id = attendee.profile.social.get("facebook");
        IntentUtils.openBrowser(getActivity(), Utils.getValidSocialNetworkLink(SocialNetwork.facebook, id));
    }

    void openGooglePlusProfile(Attendee attendee, View v) {
        String id = attendee.profile.social.get("google");
        String link = "https://plus.google.com/u/0/" + id;
        IntentUtils.openBrowser(getActivity(), link);
    }

    static void logLoadError(Throwable e) {
        Timber.e(e, "can not load attendee");
    }

    /**
     * Decides the button's connected state. When the network is already connected, it logs in and
     * asks whether socialNetworkId is a friend; otherwise it assumes false without any request. An
     * error is logged, logs the network out and becomes false, so onCheckResult still runs.
     */
    private void setupSocialButton(final String profileName,
                                   final String socialNetworkId,
                                   final ProfileSocialButton button,
                                   boolean isMe,
                                   final SocialButtonConfig config,
                                   final Action0 openProfileAction) {

        Observable<Boolean> connectedObservable = (
                config.network.isConnected() ?
                        SocialManagerUtils
                                .loginObservable(config.network)
                                .flatMap(loginResult -> checkFriend(config, socialNetworkId, loginResult)) :
                        Observable.just(false)
        );

        // cache() sits before the error handlers, so the friend-check result or error is shared
        // and replayed rather than requested again. logAlreadyConnected sees only successful
        // values.
        addViewSubscription(connectedObservable.doOnNext(ProfileContactsFragment::logAlreadyConnected)
                .cache()
                .doOnError(throwable -> logFriendCheckError(config, throwable))
                .onErrorResumeNext(throwable -> onFriendCheckFailed(config, throwable))
                .subscribe(connected -> onCheckResult(button, config, isMe, openProfileAction, profileName, socialNetworkId, connected)));

    }

    /**
     * The login result is ignored; the login only has to succeed before the friend check starts.
     */
    static Observable<Boolean> checkFriend(SocialButtonConfig config, String socialNetworkId, Integer _i) {
        return SocialManagerUtils.checkFriendObservable(config.network, socialNetworkId);
    }

    static void logAlreadyConnected(Boolean connected) {
        Timber.d("already connected = %b", connected);
    }

    static void logFriendCheckError(SocialButtonConfig config, Throwable throwable) {
        Timber.e(throwable, "isFriend request failed for sn %s", config.network.getClass());
    }

    static Observable<Boolean> onFriendCheckFailed(SocialButtonConfig config, Throwable throwable) {
        config.network.logout();
        return Observable.just(false);//don't break pipeline
    }

    void onCheckResult(ProfileSocialButton button,
                               SocialButtonConfig config,
                               boolean isMe,
                               Action0 openProfileAction,
                               String profileName,
                               String socialNetworkId,
                               Boolean connected) {
        // Enables the button again after connectAction disabled it. The button shows as checked
        // when connected, or, for LinkedIn, once this fragment has sent a request.
        button.setEnabled(true);

        button.setChecked(connected ||
                        (isLinkedinRequestSend && config.network == SocialNetworkManager.linkedIn())
        );

        final List<CharSequence> choices = new ArrayList<>(2);
        // Connect is offered only for other attendees who are not yet connected. The choices are
        // then either [connect, show profile] or just [show profile], which is why onDialogChoice
        // treats index 1 as show profile.
        final boolean showConnect = (!connected && !isMe);

        if (showConnect) {
            choices.add(config.connectText);
        }
        choices.add(config.showProfileText);

        button.setOnClickListener(
                v -> onLoginClick(config,
                        choices,
                        showConnect,
                        openProfileAction,
                        profileName,
                        button,
                        socialNetworkId,
                        isMe,
                        v
                )
        );
    }

    void onLoginClick(SocialButtonConfig config,
                             List<CharSequence> choices,
                             boolean showConnect,
                             Action0 openProfileAction,
                             String profileName,
                             ProfileSocialButton button,
                             String socialNetworkId,
                             boolean isMe,
                             View v) {

        // The dialog is not shown directly: flowUtils.loginedAction receives it as a deferred
        // action, together with the base activity.
        flowUtils.loginedAction(() -> showConnectDialog(
                v,
                config,
                choices,
                showConnect,
                openProfileAction,
                profileName,
                button,
                socialNetworkId,
                isMe
        ), getBaseActivity());
    }

    /**
     * Shows a list dialog titled with config.dialogTitle whose items are the choices; the index of
     * the tapped item goes to onDialogChoice.
     */
    void showConnectDialog(final View v,
                           SocialButtonConfig config,
                           final List<CharSequence> choices,
                           boolean showConnect,
                           Action0 openProfileAction,
                           String profileName,
                           ProfileSocialButton button,
                           String socialNetworkId,
                           boolean isMe) {

        (new AlertDialog.Builder(v.getContext()))
                .setTitle(config.dialogTitle)
                .setAdapter(
                        new ArrayAdapter<>(
                                v.getContext(),
                                android.R.layout.select_dialog_item,
                                choices
                        ),
                        (dialog, which) -> onDialogChoice(
                                showConnect,
                                openProfileAction,
                                profileName,
                                button,
                                config,
                                socialNetworkId,
                                isMe,
                                dialog,
                                which
                        )
                )
                .create()
                .show();
    }

    void onDialogChoice(boolean showConnect,
                                Action0 openProfileAction,
                                String profileName,
                                ProfileSocialButton button,
                                SocialButtonConfig config,
                                String socialNetworkId,
                                boolean isMe,
                                DialogInterface dialog,
                                int which) {
        // Example: when connect is offered, index 0 connects and index 1 opens the profile. When
        // it is not offered, the single item at index 0 also opens the profile, because
        // !showConnect holds.
        if (!showConnect || which == 1) {
            openProfileAction.call();
        } else {
            connectAction(profileName, button, config, openProfileAction, socialNetworkId, isMe);
        }
    }

    private void connectAction(final String profileName,
                               ProfileSocialButton button,
                               final SocialButtonConfig config,
                               final Action0 openProfileAction,
                               String socialNetworkId,
                               boolean isMe) {
        // A disabled button ignores taps while the request runs. The check that runs again
        // afterwards ends in onCheckResult, which enables the button again.
        button.setEnabled(false);

        // Logs in, sends the add-friend request and records a LinkedIn request. Then, on the main
        // thread, it starts the check routine on success or shows an alert on error. doOnTerminate
        // runs setupSocialButton again on either outcome, so the button's state is checked afresh.
        addViewSubscription(SocialManagerUtils
                .loginObservable(config.network)
                .flatMap(loginResult -> addFriend(config, socialNetworkId, loginResult))
                .doOnNext(resultCode -> onFriendAdded(config, resultCode))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> resetupSocialButton(profileName, socialNetworkId, button, isMe, config, openProfileAction))
                .subscribe(resultCode -> startRoutine(config, resultCode), throwable -> onAddFriendError(socialNetworkId, config, throwable)));
    }

    static Observable<Integer> addFriend(SocialButtonConfig config, String socialNetworkId, Integer _i) {
        return SocialManagerUtils.addFirendObservable(config.network, socialNetworkId);
    }

    /**
     * Only LinkedIn sets the flag. The result code is not examined, so any emitted result counts
     * as a sent request.
     */
    void onFriendAdded(SocialButtonConfig config, Integer resultCode) {
        if (config.network == SocialNetworkManager.linkedIn()) {
            isLinkedinRequestSend = true;
        }
    }

    void resetupSocialButton(String profileName,
                                    String socialNetworkId,
                                    ProfileSocialButton button,
                                    boolean isMe,
                                    SocialButtonConfig config,
                                    Action0 openProfileAction) {
        setupSocialButton(profileName, socialNetworkId, button, isMe, config, openProfileAction);
    }

    /**
     * Runs only while the fragment is attached. The routine is registered with addSubscription
     * rather than addViewSubscription, and the result code is not used.
     */
    void startRoutine(SocialButtonConfig config, Integer resultCode) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            addSubscription(SocialManagerUtils.startSNcheckRoutine(activity,
                    config.network,
                    reactiveDataFacade,
                    socialProvider,
                    objectMapper
            ));
        }
    }

    /**
     * Both the alert and the log need an attached fragment; when it is detached, the error is
     * dropped.
     */
    void onAddFriendError(String profileName, SocialButtonConfig config, Throwable throwable) {
        Activity activity = getActivity();
        if (activity != null) {
            Utils.showAlert(activity, activity.getString(R.string.connection_failed));
            Timber.e(throwable, "can not add firent %s to SN %s", profileName, config.network);
        }
    }

    /**
     * Example: enabled with an empty or null value gives GONE, enabled with a value gives VISIBLE,
     * and disabled always gives GONE.
     */
    private static void setFieldVisibility(String attrValue, boolean enabledBySettings, View target) {
        target.setVisibility(enabledBySettings &&
                !TextUtils.isEmpty(attrValue) ? View.VISIBLE : View.GONE);
    }

    /**
     * True if any of phone, email or website is non-empty and not hidden. This matches the
     * visibility of the vCard button and of the three contact buttons.
     */
    private static boolean hasContactInfo(BadgeAttributes attrs, HubSettings hubSettings) {
        return !(TextUtils.isEmpty(attrs.phone) || hubSettings.hideProfilePhone) ||
                !(TextUtils.isEmpty(attrs.email) || hubSettings.hideProfileEmail) ||
                !(TextUtils.isEmpty(attrs.website) || hubSettings.hideProfileWebsite);
    }

    /**
     * Returns whether the page would show at least one button for this attendee and these
     * settings. That holds when a contact field passes hasContactInfo, or when a social link is
     * non-empty and its connections setting is on, which are the same rules fillAttrsData applies.
     */
    @CheckResult
    public static boolean canShowFragment(@NonNull Attendee attendee,
                                          @NonNull HubSettings hubSettings) {
        Profile profile = attendee.profile;
        BadgeAttributes attrs = attendee.badge.attrs;

        boolean hasSocialNetworks = !TextUtils.isEmpty(profile.social.get("twitter")) && hubSettings.twitterConnections ||
                !TextUtils.isEmpty(profile.social.get("linkedin")) && hubSettings.linkedinConnections ||
                !TextUtils.isEmpty(profile.social.get("google")) && hubSettings.googleConnections ||
                !TextUtils.isEmpty(profile.social.get("facebook")) && hubSettings.facebookConnections;

        return hasContactInfo(attrs, hubSettings) || hasSocialNetworks;
    }

}
