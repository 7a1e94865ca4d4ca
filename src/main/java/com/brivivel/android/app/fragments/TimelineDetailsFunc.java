/*
 * Maps each TimelineDetails to what LikesListFragment.likesStream returns for it. One shared,
 * stateless INSTANCE serves every caller.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.timeline.TimelineDetails;

import rx.functions.Func1;

final class TimelineDetailsFunc implements Func1 {
	private static final TimelineDetailsFunc INSTANCE = new TimelineDetailsFunc();

	private TimelineDetailsFunc() {}

	public static Func1 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object details) {
		return LikesListFragment.likesStream((TimelineDetails) details);
	}
}
