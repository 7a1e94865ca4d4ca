/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib;

/**
 * Told when the social network manager has set up its networks.
 */
public interface OnInitializationCompleteListener {
    /**
     * Takes no arguments, so an implementer must keep its own reference to whatever manager it
     * queries once this is called.
     */
    void onSocialNetworkManagerInitialized();
}
