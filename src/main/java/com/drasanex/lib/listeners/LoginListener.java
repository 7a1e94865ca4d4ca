/*
 * Notified with the request code on login success; inherits onError for failures.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.listeners.base.ErrorListener;

public interface LoginListener extends ErrorListener {

    void onLoginSuccess(int requestCode);

}
