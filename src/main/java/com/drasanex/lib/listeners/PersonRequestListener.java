/*
 * Receives the social person loaded for a request id, alongside the inherited onError callback.
 */
package com.drasanex.lib.listeners;

import com.drasanex.lib.SocialPerson;
import com.drasanex.lib.listeners.base.ErrorListener;

public interface PersonRequestListener extends ErrorListener {

	void onRequestSocialPersonSuccess(int requestID, SocialPerson socialPerson);

}
