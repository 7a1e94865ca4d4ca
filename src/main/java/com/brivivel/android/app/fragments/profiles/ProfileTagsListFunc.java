/*
 * Stateless mapper that casts each value to List and returns ProfileTagsFragment's static
 * tagIdsObservable result. One shared instance serves all callers.
 */
package com.brivivel.android.app.fragments.profiles;

import java.util.List;

final class ProfileTagsListFunc implements rx.functions.Func1 {
    private static final ProfileTagsListFunc INSTANCE = new ProfileTagsListFunc();

    private ProfileTagsListFunc() {}

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg) {
        return ProfileTagsFragment.tagIdsObservable((List) arg);
    }
}
