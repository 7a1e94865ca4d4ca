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
public class SocialNetworkManagerBuilder {

    /**
     * The clients are collected in call order, and the manager keeps that order when it is built.
     */
    private final List<SocialNetworkClient> networks = new ArrayList<>();

    /**
     * The constructor is private, so from is the only way to start a builder.
     */
    private SocialNetworkManagerBuilder() {
    }

    /** Starts a builder; the stand-in needs nothing from the context. */
    public static SocialNetworkManagerBuilder from(Context context) {
        // The context is not used, and every call returns a new, independent builder.
        return new SocialNetworkManagerBuilder();
    }

    /** Adds Twitter with the application's consumer key and secret. */
    public SocialNetworkManagerBuilder addTwitter(String consumerKey, String consumerSecret) {
        // Twitter alone gets its own client subclass, which holds the key and secret that it later
        // uses to post.
        networks.add(new com.drasanex.lib.twitter.TwitterSocialNetworkClient(consumerKey, consumerSecret));
        return this;
    }

    /** Adds Facebook. */
    public SocialNetworkManagerBuilder addFacebook() {
        networks.add(new SocialNetworkClient(SocialNetworkClient.FACEBOOK));
        return this;
    }

    /** Adds Google. */
    public SocialNetworkManagerBuilder addGoogle() {
        networks.add(new SocialNetworkClient(SocialNetworkClient.GOOGLE));
        return this;
    }

    /** Adds LinkedIn with the application's consumer key, secret and permissions. */
    public SocialNetworkManagerBuilder addLinkedIn(String consumerKey, String consumerSecret, String permissions) {
        // The key, secret and permissions are not stored anywhere: the client gets only the
        // LINKEDIN id.
        networks.add(new SocialNetworkClient(SocialNetworkClient.LINKEDIN));
        return this;
    }

    public SocialNetworkManager build() {
        // The manager copies the clients into its own map in its constructor, so networks added
        // after build do not reach a manager that is already built.
        return new SocialNetworkManager(networks);
    }
}
