/*
 * Adapts each Throwable it receives into the result of GcmIntentService.notDisabledOnError. It
 * holds no state, so a single shared instance serves every caller.
 */
package com.brivivel.android.app.gcm;

import rx.functions.Func1;

final class ChatErrorFunc implements Func1 {
    private static final ChatErrorFunc INSTANCE = new ChatErrorFunc();

    private ChatErrorFunc() {
    }

    public static Func1 getInstance() {
        return ChatErrorFunc.INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return GcmIntentService.notDisabledOnError((Throwable) throwable);
    }
}
