/*
 * Shared error callback carrying network id, string request id, message and extra data.
 */
package com.drasanex.lib.listeners.base;

public interface ErrorListener {

    void onError(int networkId, String requestID, String errorMessage, Object data);

}
