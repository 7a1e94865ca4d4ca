/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.listeners.base.ErrorListener;

/**
 * Told whether a user is a friend (connection) of the signed-in user. Failures arrive through onError.
 */
public interface OnCheckIsFriendCompleteListener extends ErrorListener {
    /**
     * socialNetworkID tells which network answered, so one listener can serve several networks.
     * isFriend carries the answer itself.
     */
    void onCheckIsFriendComplete(int socialNetworkID, String requestID, boolean isFriend);
}
