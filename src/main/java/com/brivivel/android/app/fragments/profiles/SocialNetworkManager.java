package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.guide.SocialNetworkHelper;

/**
 * The networks of the app's social network manager that the contacts page offers.
 */
final class SocialNetworkManager {

    /**
     * Static accessors only; the private constructor keeps the class from being instantiated.
     */
    private SocialNetworkManager() {
    }

    static com.drasanex.lib.f_2 twitter() {
        return SocialNetworkHelper.getManager().b();
    }

    static com.drasanex.lib.f_2 linkedIn() {
        return SocialNetworkHelper.getManager().c();
    }
}
