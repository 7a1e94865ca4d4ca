/*
 * Delays ImagePickFragment.parsePersonUri for one captured SocialPerson until call() runs. The
 * parse therefore happens on whatever thread invokes call, not at creation.
 */
package com.brivivel.android.app.fragments;

import com.drasanex.lib.SocialPerson;

import rx.functions.Func0;

/*package*/ final class SocialPersonCallable implements Func0 {
	private final SocialPerson person;

	private SocialPersonCallable(SocialPerson person) {
		this.person = person;
	}

	public static Func0 create(SocialPerson person) {
		return new SocialPersonCallable(person);
	}

	@Override
	public Object call() {
		return ImagePickFragment.parsePersonUri(person);
	}
}
