/*
 * Maps an index to ImagePickFragment.requestPersonForNetwork for the SocialNetworkClient captured
 * at creation. The raw argument is cast to Integer before the call.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Func1;

final class PickerIndexFunc implements Func1 {
	private final com.drasanex.lib.SocialNetworkClient session;

	private PickerIndexFunc(com.drasanex.lib.SocialNetworkClient session) {
		this.session = session;
	}

	public static Func1 create(com.drasanex.lib.SocialNetworkClient session) {
		return new PickerIndexFunc(session);
	}

	@Override
	public Object call(Object index) {
		return ImagePickFragment.requestPersonForNetwork(session, (Integer) index);
	}
}
