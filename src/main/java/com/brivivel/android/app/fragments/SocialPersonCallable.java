package com.brivivel.android.app.fragments;

import com.drasanex.lib.SocialPerson;

import rx.c.e_2;

/*package*/ final class SocialPersonCallable implements e_2 {
	/**
	 * Defers loading of one social person until the stream subscribes.
	 */
	private final SocialPerson person;

	private SocialPersonCallable(SocialPerson person) {
		this.person = person;
	}

	public static e_2 create(SocialPerson person) {
		return new SocialPersonCallable(person);
	}

	@Override
	public Object call() {
		return ImagePickFragment.loadSocialPerson(person);
	}
}
