/*
 * Keeps the signed-in profile as a cached, persisted dataset under the key my_profile; load
 * ignores the cached value and argument and asks the social provider every time.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The signed-in profile (profile.me).
 */
public class ProfileReactiveDataset extends ReactiveDataset<Profile> {

    /**
     * Set by the members injector after construction; it is null until injection has run.
     */
    SocialProvider socialProvider;

    public ProfileReactiveDataset(SharedPreferences prefs, ObjectMapper mapper, Handler handler) {
        super(prefs, mapper, handler, "my_profile", mapper.getTypeFactory().constructType(Profile.class));
    }

    @Override
    Observable<Profile> load(Profile lastValue, Object arg) {
        return socialProvider.myProfile();
    }
}
