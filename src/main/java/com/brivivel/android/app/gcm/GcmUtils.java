/*
 * Checks that Google Play services are usable. If they are, it fetches a GCM token off the calling
 * thread, subscribes the device with that token through SocialProvider, and stores the token with
 * the app version code in the default SharedPreferences. checkPlayServices returns null on
 * success, or a GcmError that describes the problem; attemptToRegisterGCM starts the Rx chain only
 * when that result is null. The chain runs fetchGcmToken through GcmTokenCallable, then
 * DeviceSubscribeFunc, and ends in SaveRegistrationAction on success or RegistrationErrorAction on
 * failure.
 */
package com.brivivel.android.app.gcm;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import timber.log.Timber;

public class GcmUtils {

    /**
     * Preference key under which saveRegistrationId stores the token.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    /**
     * Preference key for the versionCode that is written in the same commit as the token.
     */
    private static final String PROPERTY_APP_VERSION = "appVersion";
    /**
     * Request code passed to getErrorPendingIntent when the recovery intent is built.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Returns null when the result is SUCCESS, otherwise a GcmError. Recoverable codes get a
     * message, a button label and a recovery PendingIntent, with specific text for
     * update-required, missing and disabled; other recoverable codes keep the generic message and
     * the OK label. Unrecoverable codes yield only a message, with a null label and a null intent.
     */
    public static GcmError checkPlayServices(Activity activity) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                String errorMessage = activity.getString(R.string.problems_with_play_services);
                String recoverActionString = activity.getString(android.R.string.ok);

                if (resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                    errorMessage = activity.getString(R.string.play_services_needs_to_be_updated);
                    recoverActionString = activity.getString(R.string.update);
                } else if (resultCode == ConnectionResult.SERVICE_MISSING) {
                    errorMessage = activity.getString(R.string.google_play_services_missing);
                    recoverActionString = activity.getString(R.string.install);
                } else if (resultCode == ConnectionResult.SERVICE_DISABLED) {
                    errorMessage = activity.getString(R.string.play_services_disabled);
                    recoverActionString = activity.getString(R.string.enable);
                }

                PendingIntent recoverPendingIntent = GooglePlayServicesUtil.getErrorPendingIntent(resultCode, activity.getApplicationContext(), PLAY_SERVICES_RESOLUTION_REQUEST);
                return new GcmError(errorMessage, recoverActionString, recoverPendingIntent);
            } else {
                Timber.d("This device is not supported.");
                String errorMessage = activity.getString(R.string.play_services_error_message);
                return new GcmError(errorMessage, null, null);
            }
        }
        return null;
    }

    public static Subscription attemptToRegisterGCM(Activity activity, SocialProvider socialProvider) {
        Subscription gcmRegSubscription;
        // Only a null result counts as usable; any GcmError skips registration here and is not
        // shown to the user by this method.
        if (checkPlayServices(activity) == null) {
            final Context context = activity.getApplicationContext();
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // retry(3) resubscribes the whole chain, so a failure in either the token fetch or the
            // subscribe step restarts both, for up to three more attempts. timeout then fails the
            // chain if no item arrives within 10 minutes, and the final error goes to
            // RegistrationErrorAction.
            gcmRegSubscription = registerGCMObservable(context)
                    .flatMap(DeviceSubscribeFunc.create(socialProvider))
                    .retry(3L)
                    .timeout(10L, TimeUnit.MINUTES)
                    .subscribe(SaveRegistrationAction.create(prefs, activity), RegistrationErrorAction.getInstance());

        } else {
            Timber.e("No valid Google Play Services APK found.");
            // Returning an empty Subscription instead of null means callers can unsubscribe the
            // result in both branches without a null check.
            gcmRegSubscription = rx.subscriptions.Subscriptions.empty();
        }

        return gcmRegSubscription;
    }

    /**
     * Writes the version code and the token in one commit, which runs synchronously on the calling
     * thread; if getAppVersion throws, nothing is written.
     */
    static void saveRegistrationId(SharedPreferences prefs, Activity activity, String regId) {
        prefs.edit().putInt(PROPERTY_APP_VERSION, getAppVersion(activity)).putString(PROPERTY_REG_ID, regId).commit();
    }

    static void logRegistrationError(Throwable e) {
        Timber.e(e, "Can not register GCM");
    }

    /**
     * The blocking token fetch is handed to RxUtils.async together with Schedulers.io().
     */
    private static Observable<String> registerGCMObservable(final Context context) {
        return RxUtils.async(GcmTokenCallable.create(context), rx.schedulers.Schedulers.io());
    }

    /**
     * Makes a blocking network call. An IOException is rethrown unchecked because Func0 cannot
     * throw checked exceptions, so the failure reaches the Rx error path, where retry can repeat
     * it.
     */
    static String fetchGcmToken(Context context) {
        try {
            return InstanceID.getInstance(context).getToken(SENDER_ID, "GCM", null);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        // A missing own package is turned into an unchecked exception, which aborts
        // saveRegistrationId before its commit.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Result of a failed check: a message for the user, plus a recovery label and a PendingIntent,
     * both null when the user cannot resolve the error.
     */
    public static class GcmError {

        public PendingIntent recoverPendingIntent;

        public String errorMessage;

        public String recoverActionString;

        public GcmError(String errorMessage, String recoverActionString, PendingIntent recoverPendingIntent) {

            this.errorMessage = errorMessage;
            this.recoverActionString = recoverActionString;
            this.recoverPendingIntent = recoverPendingIntent;
        }

    }

}
