/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of the social network manager.
 */
public class j {

    /**
     * Handed to each manager as they are, so every manager built here shares the same network
     * objects.
     */
    private final List<f_2> networks = new ArrayList<>();

    private j() {
    }

    /** Starts a builder; the stand-in needs nothing from the context. */
    public static j a(Context context) {
        return new j();
    }

    /** Adds Twitter with the application's consumer key and secret. */
    public j a(String consumerKey, String consumerSecret) {
        networks.add(new com.drasanex.lib.a.a_2(consumerKey, consumerSecret));
        return this;
    }

    /** Adds Facebook. */
    public j b() {
        networks.add(new f_2(f_2.FACEBOOK));
        return this;
    }

    /** Adds Google. */
    public j a() {
        networks.add(new f_2(f_2.GOOGLE));
        return this;
    }

    /** Adds LinkedIn with the application's consumer key, secret and permissions. */
    public j a(String consumerKey, String consumerSecret, String permissions) {
        networks.add(new f_2(f_2.LINKEDIN));
        return this;
    }

    /**
     * Each call builds a new manager from the networks added so far. Adding Facebook twice, for
     * example, leaves only the second one in it.
     */
    public i c() {
        return new i(networks);
    }
}
