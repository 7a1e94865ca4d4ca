/*
 * Receives an invite request's result code and message, plus inherited onError.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.listeners.base.ErrorListener;

public interface InviteListener extends ErrorListener {

    void onInviteResult(int requestCode, String msg);

}
