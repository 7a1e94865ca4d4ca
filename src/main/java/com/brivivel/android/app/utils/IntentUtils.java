/*
 * Starts activities in other apps from any Context: a browser, a mail composer, the dialer, or
 * this app's details page in system settings. An empty URL, address or number does nothing. All
 * four go through start, which adds the new-task flag for non-Activity contexts and shows an alert
 * when no app can handle the intent.
 */
package com.brivivel.android.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.brivivel.confl01ki5.R;

/**
 * Opens other apps: browser, mail, dialer and this app's system settings.
 */
public class IntentUtils {

    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Links without a scheme are opened as http.
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void sendEmail(Context context, String email) {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        // Uri.fromParts encodes the address as the scheme-specific part, so characters such as "+"
        // survive.
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)));
    }

    public static void showDialer(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the intent, the user sees a message instead of a
            // crash.
            Utils.showAlert(context, context.getString(R.string.no_app_to_open_link));
        }
    }
}
