/*
 * On logout, wipes the application-wide preferences, one per-event preferences file for each event
 * id in the "eventsList" extra, and the app-level file for a null event. It then resets the app's
 * graphs, finishes, and sends MainActivity the logout action with only the app id, so no event id
 * is carried on. The whole sequence runs in onCreate and shows no UI.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LogoutActivity extends BaseAppActivity {

    @ForApplication @Inject SharedPreferences appPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty list is the fallback passed to Utils.nullSafe, so the loop below may run zero
        // times.
        List eventIds = Utils.nullSafe(this::loadEventsList, Collections.emptyList());
        appPreferences.edit().clear().apply();
        List list = eventIds;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            clearEventData((String) list.get(i));
        }
        // With a null event id, String.format writes "null", so this clears
        // "storate_<appId>_null". A listed event "e7" in app "a1" maps to "storate_a1_e7".
        clearEventData(null);
        BrivivelApplication.getApp(this).resetGraphs();
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(BaseMainActivity.LOGOUT_ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        putArgs(intent, appId, null);
        startActivity(intent);
    }

    final List loadEventsList() {
        return getIntent().getExtras().getStringArrayList("eventsList");
    }

    @Override
    protected void injectComponent(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    private void clearEventData(String eventId) {
        SharedPreferences sharedPreferences = getSharedPreferences(String.format("storate_%s_%s", appId, eventId),
                Context.MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }

    @Override
    public Toolbar getToolbar() {

        // Returns a new Toolbar that belongs to no layout, so callers of getToolbar get an object
        // even though this activity displays none.
        return new Toolbar(this);
    }
}
