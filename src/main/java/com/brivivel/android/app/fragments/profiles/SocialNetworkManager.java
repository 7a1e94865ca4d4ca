/*
 * Gives code in this package static access to the Twitter and LinkedIn clients of the manager that
 * SocialNetworkHelper holds. The class cannot be instantiated.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.fragments.guide.SocialNetworkHelper;

/**
 * The networks of the app's social network manager that the contacts page offers.
 */
final class SocialNetworkManager {

    private SocialNetworkManager() {
    }

    static com.drasanex.lib.SocialNetworkClient twitter() {
        return SocialNetworkHelper.getManager().getTwitterSocialNetwork();
    }

    static com.drasanex.lib.SocialNetworkClient linkedIn() {
        return SocialNetworkHelper.getManager().getLinkedInSocialNetwork();
    }
}
