/*
 * Shows the account settings screen. It follows profile updates to keep the messaging switch and
 * the email/password row current. It saves switch changes through the social provider and then
 * asks the profile dataset to update. Clicked rows lead to another screen, a logout, or an HTML
 * asset shown in a web view. Click handlers for the annotated rows are attached by
 * GeneralSettingsFragment$$ViewBinder. The switch listener is set here in code, and the email
 * row's listener is set again on every profile update.
 */
package com.brivivel.android.app.fragments.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;
import okio.Okio;
import rx.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeneralSettingsFragment extends BaseLogoutFragment {

    /**
     * Profile setting key whose string value, parsed as a boolean, is the inverse of the messaging
     * switch.
     */
    public static final String DISABLE_MESSAGING = "disable_messaging";

    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";

    @BindView(R.id.logout) View mLogout;
    @BindView(R.id.private_messages_switch) SwitchCompat privateMessagesSwitch;
    @BindView(R.id.profile_email_pswd_edit_settings) TextView changeEmailPasswd;
    String profileId;

    public static GeneralSettingsFragment newInstance(String profileId) {
        return new GeneralSettingsFragmentBuilder(profileId).build();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_general_settings;
    }

    @Override
    @SuppressLint("NewApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null profiles are filtered out, and delivery moves to the main thread because
        // bindProfile changes views.
        addViewSubscription(
            profileDataset.getUpdates()
                .filter(profile -> profile != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindProfile)
        );
        // setChecked calls this listener whenever it changes the switch state, and that includes
        // the calls made from bindProfile.
        privateMessagesSwitch.setOnCheckedChangeListener(this::onMessagingToggled);

    }

    final void bindProfile(Profile profile) {
        // A missing value or any value other than "true" parses as false, so the switch shows
        // messaging as enabled. For example, "true" leaves it unchecked.
        privateMessagesSwitch.setChecked(!Boolean.parseBoolean(profile.settings.get(DISABLE_MESSAGING)));
        // No email in the "brivivel" social entry means the account has no email yet, so the row
        // offers adding one instead of editing.
        if (TextUtils.isEmpty(profile.social.get("brivivel"))) {
            changeEmailPasswd.setText(R.string.add_email);
            changeEmailPasswd.setOnClickListener(this::openAddEmail);
        } else {
            // Precreated accounts get a password-only label, which matches the single choice that
            // onEditEmailPasswd offers them.
            changeEmailPasswd.setText(profile.isPrecreated() ? R.string.change_password : R.string.profile_email_pswd_edit);
            // The lambda captures this profile, so each update replaces it with a listener that
            // holds the latest data.
            changeEmailPasswd.setOnClickListener(v -> editEmailPassword(profile));
        }
    }

    final void openAddEmail(View v) {
        getBaseActivity().switchContent(new AddEmailFragment());
    }

    final void editEmailPassword(Profile profile) {
        onEditEmailPasswd(profile);
    }

    final void onMessagingToggled(CompoundButton compoundButton, boolean isChecked) {
        // The stored flag is the inverse of the switch, so checking it sends DISABLE_MESSAGING
        // false. After the save, the dataset update follows. Failures are only logged.
        addSubscription(
            socialProvider.profileSettings(DISABLE_MESSAGING, !isChecked)
                .flatMap(this::updateProfile)
                .subscribe(GeneralSettingsFragment::onSettingsSaved, GeneralSettingsFragment::logMessagingError)
        );
    }

    /**
     * The string from profileSettings is ignored, and only the updated profile is passed on.
     */
    final rx.Observable<Profile> updateProfile(String s) {
        return profileDataset.update();
    }

    static void onSettingsSaved(Profile p) {
        // nothing to do on success
    }

    static void logMessagingError(Throwable throwable) {
        timber.log.Timber.e(throwable, "disable messages error");
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @OnClick(R.id.logout)
    protected void onLogoutClick() {
        performLogout(socialProvider.logout());
    }

    @OnClick(R.id.private_policy)
    protected void openPrivatePolicy() {
        openAssetResource("privacy_policy.html", getString(R.string.private_policy));
    }

    @OnClick(R.id.terms_of_services)
    protected void openTermsOfServices() {
        openAssetResource("terms.html", getString(R.string.terms_of_services));
    }

    @OnClick(R.id.profile_edit_settings)
    protected void onEditProfile() {
        EventBadgeSettingsFragment fragment = EventBadgeSettingsFragment.newInstanceEditProfile(profileId);
        getBaseActivity().switchContent(fragment);
    }

    @OnClick(R.id.device_manage)
    protected void manageDevices() {
        getBaseActivity().switchContent(new DevicesManageFragment());
    }

    private void onEditEmailPasswd(Profile profile) {
        final String email = profile.social.get("brivivel");

        // Change email is left out for precreated accounts, so change password is always the last
        // entry. That is why onAccountOptionSelected tests for the last index.
        final List<String> choices = new ArrayList<>(2);
        if (!profile.isPrecreated()) {
            choices.add(getString(R.string.change_email));
        }
        choices.add(getString(R.string.change_password));

        new AlertDialog.Builder(getActivity())
                .setTitle(email)
                .setItems(choices.toArray(new String [choices.size()]),
                        (dialog, which) -> onAccountOptionSelected(choices, dialog, which))
                .show();
    }

    /**
     * Compares against the last index because the list length varies. With two choices, position 0
     * opens ChangeEmailFragment and position 1 opens ChangePasswordFragment. With one choice,
     * position 0 is the last and opens ChangePasswordFragment.
     */
    final void onAccountOptionSelected(List choices, DialogInterface dialog, int pos) {
        if (pos == choices.size() - 1) {
            getBaseActivity().switchContent(new ChangePasswordFragment());
        } else {
            getBaseActivity().switchContent(new ChangeEmailFragment());
        }
    }

    @OnClick(R.id.notifications_settings)
    protected void onEditNotifications() {
        getBaseActivity().switchContent(new NotificationSettingsFragment());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings);
    }

    private void openAssetResource(String src, String title) {
        // The asset is read on the io scheduler and the text is delivered on the main thread,
        // which starts the web view activity. Errors are logged with the asset name.
        RxUtils.async(() -> readAsset(src), rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> openWebView(title, data), e -> logAssetError(src, e));
    }

    final String readAsset(String src) {
        try {
            // Reads the whole asset into one UTF-8 string. An IOException is rethrown as a
            // RuntimeException with the original as its cause.
            return Okio.buffer(Okio.source(getActivity().getAssets().open(src))).readUtf8();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    final void openWebView(String title, String data) {
        // WebViewFragment receives the HTML text itself, not a path, and it is shown inside a
        // ModalActivity.
        startActivity(ModalActivity.intent(getBaseActivity(), WebViewFragment.newInstance(title, data, false)));
    }

    static void logAssetError(String source, Throwable e) {
        timber.log.Timber.e(e, "Error opening %s", source);
    }

    @Override
    public void injectMembers(final AppStageComponent component) {
        component.inject(this);
    }
}
