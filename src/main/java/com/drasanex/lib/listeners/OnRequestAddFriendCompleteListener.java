/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.listeners.base.ErrorListener;

/**
 * Told when a friend (connection) request has been sent. Failures arrive through onError.
 */
public interface OnRequestAddFriendCompleteListener extends ErrorListener {
    /**
     * The callback gets both the network id and the user id, so one listener can tell which of
     * several friend requests has finished.
     */
    void onRequestAddFriendComplete(int socialNetworkID, String userId);
}
