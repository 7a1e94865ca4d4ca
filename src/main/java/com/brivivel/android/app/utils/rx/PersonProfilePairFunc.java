/*
 * A stateless Func2 that combines a social-network person and an app profile into one
 * android.util.Pair, for use with operators such as zip or combineLatest.
 */
package com.brivivel.android.app.utils.rx;

import android.util.Pair;

import com.brivivel.android.app.model.profile.Profile;
import com.drasanex.lib.SocialPerson;

import rx.functions.Func2;

/**
 * A stateless singleton that pairs the network person with the app profile.
 */
final class PersonProfilePairFunc implements Func2 {
    private static final PersonProfilePairFunc INSTANCE = new PersonProfilePairFunc();

    private PersonProfilePairFunc() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object person, Object profile) {
        // The person becomes first and the profile becomes second. Arguments of other types throw
        // ClassCastException.
        return Pair.create((SocialPerson) person, (Profile) profile);
    }
}
