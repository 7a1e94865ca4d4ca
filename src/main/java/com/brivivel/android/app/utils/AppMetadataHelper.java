package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.model.AppInfo;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import rx.Observable;

/**
 * What this build of the app is: its name and icon, whether it is a single-event app and whether
 * it has the social part (flags from resources), and its settings (asset app_info.json).
 */
public class AppMetadataHelper {

    static final String APP_INFO_ASSET = "app_info.json";

    private final Context context;
    private final String appId;
    private final ObjectMapper objectMapper;

    private AppInfo appInfo;
    private boolean appInfoLoaded;

    @Inject
    public AppMetadataHelper(Context context, @AppId String appId, ObjectMapper objectMapper) {
        this.context = context;
        this.appId = appId;
        this.objectMapper = objectMapper;
    }

    public String getApplicationName() {
        ApplicationInfo info = context.getApplicationInfo();
        return info.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The launcher icon as a bitmap, or null when the app has none.
     */
    public Bitmap getApplicationIcon() {
        // 0 means no icon is set. decodeResource also returns null for an icon it cannot decode as
        // a bitmap.
        int icon = context.getApplicationInfo().icon;
        return icon == 0 ? null : BitmapFactory.decodeResource(context.getResources(), icon);
    }

    public Drawable getApplicationIconDrawable() {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    public boolean isSingle() {
        return context.getResources().getBoolean(R.bool.app_is_single);
    }

    public boolean isSocial() {
        return context.getResources().getBoolean(R.bool.app_is_social);
    }

    /**
     * The settings of this app, or null when the build has none.
     */
    public AppInfo.Settings getAppSettings() {
        AppInfo info = getAppInfo();
        return info == null ? null : info.settings;
    }

    Observable<AppInfo.Settings> createAppSettingsObservable() {
        // just() takes the value now, so later subscribers see the settings as they were when this
        // was created.
        return Observable.just(getAppSettings());
    }

    /**
     * Reads the asset at most once; synchronized so two threads cannot both parse it.
     */
    synchronized AppInfo getAppInfo() {
        if (!appInfoLoaded) {
            // The flag is set before reading, so a missing or unreadable asset is not retried and
            // null is returned from then on.
            appInfoLoaded = true;
            try (InputStream in = context.getAssets().open(APP_INFO_ASSET)) {
                appInfo = objectMapper.readValue(in, AppInfo.class);
            } catch (IOException e) {
                // Jackson parse errors are IOExceptions too, so a malformed file also ends here.
                timber.log.Timber.w("no app info for %s", appId);
            }
        }
        return appInfo;
    }
}
