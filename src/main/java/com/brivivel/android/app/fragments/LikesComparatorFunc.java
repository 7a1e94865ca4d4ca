/*
 * Turns LikesListFragment.compareForLikes into a two-argument Func2 by fixing its first Attendee
 * at creation. Each pair of Attendee arguments is then passed along with that fixed Attendee.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.functions.Func2;

final class LikesComparatorFunc implements Func2 {
	private final Attendee attendee;

	private LikesComparatorFunc(Attendee attendee) {
		this.attendee = attendee;
	}

	public static Func2 create(Attendee attendee) {
		return new LikesComparatorFunc(attendee);
	}

	@Override
	public Object call(Object first, Object second) {
		return LikesListFragment.compareForLikes(attendee, (Attendee) first, (Attendee) second);
	}
}
