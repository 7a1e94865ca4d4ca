/*
 * Maps each SocialPerson to the result of ImagePickFragment.personPhotoUri, using one shared,
 * stateless INSTANCE.
 */
package com.brivivel.android.app.fragments;

import com.drasanex.lib.SocialPerson;

import rx.functions.Func1;

final class SocialPersonFunc implements Func1 {
	private static final SocialPersonFunc INSTANCE = new SocialPersonFunc();

	private SocialPersonFunc() {}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object person) {
		return ImagePickFragment.personPhotoUri((SocialPerson) person);
	}
}
