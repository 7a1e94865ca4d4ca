/*
 * Captures a user id at creation. For each List it receives, it returns
 * GcmIntentService.storiesAbout for that user and that list; input of any other type fails the
 * cast.
 */
package com.brivivel.android.app.gcm;

import java.util.List;

import rx.functions.Func1;

final class CheckNotificationsFunc implements Func1 {
    private final String userId;

    private CheckNotificationsFunc(String userId) {
        this.userId = userId;
    }

    public static Func1 create(String userId) {
        return new CheckNotificationsFunc(userId);
    }

    @Override
    public Object call(Object directMessagesList) {
        return GcmIntentService.storiesAbout(this.userId, (List) directMessagesList);
    }
}
