/*
 * Holder for one social network button's settings. Package code reads its package-private final
 * fields directly, and they cannot change after construction.
 */
package com.brivivel.android.app.fragments.profiles;

class SocialButtonConfig {
    final String dialogTitle, key, secret, connectText, showProfileText;
    final int iconResId, colorResId;
    final com.drasanex.lib.SocialNetworkClient network;

    SocialButtonConfig(String name,
                       String key,
                       String secret,
                       String url,
                       String label,
                       int iconResId,
                       int colorResId,
                       com.drasanex.lib.SocialNetworkClient network) {

        // The name parameter is stored in dialogTitle, url in connectText and label in
        // showProfileText. Callers must therefore pass arguments in this declared order,
        // regardless of what the parameter names suggest.
        this.dialogTitle = name;
        this.key = key;
        this.secret = secret;
        this.connectText = url;
        this.showProfileText = label;
        this.iconResId = iconResId;
        this.colorResId = colorResId;
        this.network = network;
    }

}
