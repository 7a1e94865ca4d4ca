package com.brivivel.android.app.fragments;

import com.drasanex.lib.SocialPerson;

import rx.c.f_2;

/**
 * Stateless, so one shared instance maps each social person for every stream.
 */
final class SocialPersonFunc implements f_2 {
	private static final SocialPersonFunc INSTANCE = new SocialPersonFunc();

	private SocialPersonFunc() {}

	public static f_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object person) {
		return ImagePickFragment.mapSocialPerson((SocialPerson) person);
	}
}
