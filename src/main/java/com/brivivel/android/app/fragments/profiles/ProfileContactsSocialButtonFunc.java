/*
 * Mapper that keeps one SocialButtonConfig and title. It casts each emitted value to Integer and
 * returns checkFriend(config, title, value); a null value passes the cast unchanged.
 */
package com.brivivel.android.app.fragments.profiles;

final class ProfileContactsSocialButtonFunc implements rx.functions.Func1 {
    private final SocialButtonConfig config;
    private final String title;

    private ProfileContactsSocialButtonFunc(SocialButtonConfig config, String title) {
        this.config = config;
        this.title = title;
    }

    public static rx.functions.Func1 create(SocialButtonConfig config, String title) {
        return new ProfileContactsSocialButtonFunc(config, title);
    }

    @Override
    public Object call(Object arg) {
        return ProfileContactsFragment.checkFriend(config, title, (Integer) arg);
    }
}
