/*
 * Maps a Throwable to the result of the static TwitterQueryFragment.onProfileError; it holds no
 * state, so one shared instance is reused.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterTweenErrorMapper implements rx.functions.Func1 {
    private static final TwitterTweenErrorMapper instance = new TwitterTweenErrorMapper();

    private TwitterTweenErrorMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object error) {
        return TwitterQueryFragment.onProfileError((Throwable) error);
    }
}
