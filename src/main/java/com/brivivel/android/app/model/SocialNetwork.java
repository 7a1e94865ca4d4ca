package com.brivivel.android.app.model;

/**
 * Networks a profile can sign in with or connect; the names are the keys of Profile.social. The
 * order matters: the settings screen maps its switches to values()[1..4].
 */
public enum SocialNetwork {
    /**
     * Index 0 is not a switch. Inserting or reordering constants shifts the switch mapping, and
     * renaming breaks the Profile.social keys.
     */
    brivivel,
    twitter,
    facebook,
    google,
    linkedin
}
