/*
 * Keeps the signed-in user's attendee of this event as a cached, persisted dataset under the key
 * my_attendee; load ignores the cached value and argument and asks the social provider each time.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The signed-in user's attendee of this event (attendee.me).
 */
public class MyAttendeeDataset extends ReactiveDataset<Attendee> {

    /**
     * Set by the members injector after the constructor returns, so it is null until then.
     */
    SocialProvider socialProvider;

    public MyAttendeeDataset(SharedPreferences prefs, ObjectMapper mapper, Handler handler) {
        super(prefs, mapper, handler, "my_attendee", mapper.getTypeFactory().constructType(Attendee.class));
    }

    @Override
    Observable<Attendee> load(Attendee lastValue, Object arg) {
        return socialProvider.attendeeMe();
    }
}
