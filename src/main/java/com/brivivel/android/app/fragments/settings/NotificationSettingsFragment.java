/*
 * Shows the push and sound notification switches for the profile and fills them from profile
 * updates. When one is toggled, it saves the inverted disable flag through the social provider and
 * then asks the data facade to update the profile. A successful sounds change is also written to
 * the application SharedPreferences. Push changes are kept only in the profile.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.confl01ki5.R;
import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Profile setting keys. A value of "true" means the feature is off, so each switch shows the
     * inverse.
     */
    public static final String DISABLE_PUSH = "disable_push";
    public static final String DISABLE_SOUNDS = "disable_sounds";
    /**
     * Preference key that holds the sound switch state after a successful save.
     */
    public static final String SETTINGS_SOUND_ENABLED = "SETTINGS_SOUND_ENABLED";

    @Inject SocialProvider socialProvider;

    @Inject ReactiveDataFacade dataFacade;

    @Inject @ForApplication SharedPreferences appPreferences;

    @BindView(R.id.push_notifications_switch) SwitchCompat pushNotificationsSwitch;
    @BindView(R.id.sounds_switch) SwitchCompat soundsSwitch;

    @Override
    protected int getLayout() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addSubscription(
                dataFacade.getProfileUpdates()
                        .filter(profile -> profile != null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::bindProfile)
        );
        // setChecked from bindProfile also reaches these listeners whenever it changes a switch,
        // not only user taps.
        pushNotificationsSwitch.setOnCheckedChangeListener(this::onPushToggled);
        soundsSwitch.setOnCheckedChangeListener(this::onSoundsToggled);

    }

    final void bindProfile(Profile p) {
        // An absent setting parses as false, so that switch is checked. The value "true" unchecks
        // it.
        pushNotificationsSwitch.setChecked(!Boolean.parseBoolean(p.settings.get(DISABLE_PUSH)));
        soundsSwitch.setChecked(!Boolean.parseBoolean(p.settings.get(DISABLE_SOUNDS)));
    }

    final void onPushToggled(CompoundButton compoundButton, boolean isChecked) {
        // Checking the push switch sends DISABLE_PUSH false. The returned string is dropped in
        // favour of the updated profile, and errors are only logged.
        addSubscription(
                socialProvider.profileSettings(DISABLE_PUSH, !isChecked)
                        .flatMap(this::updatePushProfile)
                        .subscribe(NotificationSettingsFragment::onPushSaved, NotificationSettingsFragment::logPushError)
        );
    }

    final rx.Observable<Profile> updatePushProfile(String s) {
        return dataFacade.updateProfile();
    }

    static void onPushSaved(Profile p) {
        // nothing to do on success
    }

    static void logPushError(Throwable throwable) {
        timber.log.Timber.e(throwable, "disable push error");
    }

    final void onSoundsToggled(CompoundButton compoundButton, boolean isChecked) {
        addSubscription(
                socialProvider.profileSettings(DISABLE_SOUNDS, !isChecked)
                        .flatMap(this::updateSoundsProfile)
                        .subscribe(profile -> onSoundsSaved(isChecked, profile), NotificationSettingsFragment::logSoundsError)
        );
    }

    final rx.Observable<Profile> updateSoundsProfile(String s) {
        return dataFacade.updateProfile();
    }

    final void onSoundsSaved(boolean isChecked, Profile profile) {
        // apply writes in the background. The saved profile itself is not used.
        appPreferences.edit().putBoolean(SETTINGS_SOUND_ENABLED, isChecked).apply();
    }

    static void logSoundsError(Throwable throwable) {
        timber.log.Timber.e(throwable, "disable push error");
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notifications_settings);
    }

    @Override public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
