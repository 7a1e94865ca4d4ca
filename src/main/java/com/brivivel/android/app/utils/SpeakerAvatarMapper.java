/*
 * Stateless Rx mapping function that converts each Speaker through AvatarUtils.toSpeakerAvatar;
 * instance returns one shared object, and input that is not a Speaker fails the cast.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Func1;

final class SpeakerAvatarMapper implements Func1 {
    private static final SpeakerAvatarMapper INSTANCE = new SpeakerAvatarMapper();
    private SpeakerAvatarMapper() {}

    public static Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object speaker) {
        return AvatarUtils.toSpeakerAvatar((Speaker) speaker);
    }
}
