/*
 * Stateless Func1 with a single shared instance: it casts each value to ChatReadBriefcase and
 * returns GcmIntentService.lastReadId for it. Any other input type throws ClassCastException.
 */
package com.brivivel.android.app.gcm;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;

import rx.functions.Func1;

final class ChatReadMarkFunc implements Func1 {
    private static final ChatReadMarkFunc INSTANCE = new ChatReadMarkFunc();

    private  ChatReadMarkFunc() {
    }

    public static Func1 getInstance() {
        return ChatReadMarkFunc.INSTANCE;
    }

    @Override
    public Object call(Object chatRead) {
        return GcmIntentService.lastReadId((ChatReadBriefcase) chatRead);
    }
}
