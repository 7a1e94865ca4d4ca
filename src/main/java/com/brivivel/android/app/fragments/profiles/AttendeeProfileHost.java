/*
 * Exposes an Attendee stream and an isMe Boolean stream as RxJava Observables.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import rx.Observable;

public interface AttendeeProfileHost {
    Observable<Attendee> getAttendeeObservable();
    Observable<Boolean> isMe();
}
