/*
 * Receives connect results with request id, message and error-display flag, plus inherited
 * onError.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.listeners.base.ErrorListener;

public interface ConnectListener extends ErrorListener {

    void onConnectResult(int requestID, String message, boolean shouldShowErrorMsg);

}
