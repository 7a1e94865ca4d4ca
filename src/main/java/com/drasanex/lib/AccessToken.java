/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib;

/**
 * Access token of a signed-in network: the token and its secret.
 */
public class AccessToken {
    /**
     * Both fields are public and final, so the constructor sets them once and callers read them
     * directly; it does not check either for null.
     */
    public final String token;
    public final String secret;

    public AccessToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
