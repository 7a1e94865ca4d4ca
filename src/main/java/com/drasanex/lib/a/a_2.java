/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib.a;

/**
 * The Twitter network, set up with the application's consumer key and secret.
 */
public class a_2 extends com.drasanex.lib.f_2 {

    final String consumerKey;
    final String consumerSecret;

    public a_2(String consumerKey, String consumerSecret) {
        super(TWITTER);
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
