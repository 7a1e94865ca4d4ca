/*
 * Receives a share request's result code and message; inherits onError.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.listeners.base.ErrorListener;

public interface ShareListener extends ErrorListener {

    public void onShareResult(int requestCode, String msg);

}
