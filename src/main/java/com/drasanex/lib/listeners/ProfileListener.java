/*
 * Notified with the request id once a profile loads; inherits onError.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.listeners.base.ErrorListener;

public interface ProfileListener extends ErrorListener {

    void onProfileLoaded(int requestID);

}
