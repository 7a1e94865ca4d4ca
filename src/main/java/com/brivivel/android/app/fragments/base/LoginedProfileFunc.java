/*
 * Func1 that binds a fragment and a Boolean chosen when it is created. Each call casts its
 * argument to Profile and passes the same flag and that profile to the fragment's
 * onLoginedProfile, returning its result.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class LoginedProfileFunc implements Func1 {

    private final BaseLoginFragment fragment;
    private final Boolean flag;

    private LoginedProfileFunc(BaseLoginFragment fragment, Boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    public static Func1 create(BaseLoginFragment fragment, Boolean flag) {
        return new LoginedProfileFunc(fragment, flag);
    }

    @Override
    public Object call(Object profile) {
        return fragment.onLoginedProfile(flag, (Profile) profile);
    }
}
