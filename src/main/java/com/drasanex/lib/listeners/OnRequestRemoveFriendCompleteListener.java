/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.listeners.base.ErrorListener;

/**
 * Told when a friend (connection) has been removed. Failures arrive through onError.
 */
public interface OnRequestRemoveFriendCompleteListener extends ErrorListener {
    /**
     * The callback gets both the network id and the user id, so one listener can tell which of
     * several removals has finished.
     */
    void onRequestRemoveFriendComplete(int socialNetworkID, String userId);
}
