package com.brivivel.android.app.fragments.profiles;

/**
 * Captures one button's config and title so a later Integer value can be turned into that button's
 * result.
 */
final class ProfileContactsSocialButtonFunc implements rx.c.f_2 {
    private final SocialButtonConfig config;
    private final String title;

    private ProfileContactsSocialButtonFunc(SocialButtonConfig config, String title) {
        this.config = config;
        this.title = title;
    }

    public static rx.c.f_2 create(SocialButtonConfig config, String title) {
        return new ProfileContactsSocialButtonFunc(config, title);
    }

    @Override
    public Object call(Object arg) {
        // The Integer is unboxed only if the fragment method takes an int; a null would then throw
        // NullPointerException.
        return ProfileContactsFragment._lambda$setupSocialButton$11(config, title, (Integer) arg);
    }
}
