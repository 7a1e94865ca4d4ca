/*
 * Combines an EventCardTuple and a Boolean into an android.util.Pair in that order, using one
 * shared INSTANCE. If the two inputs arrive swapped, the casts fail with ClassCastException.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func2;

final class TuplePairCombiner implements Func2 {
	private static final TuplePairCombiner INSTANCE = new TuplePairCombiner();

	private TuplePairCombiner() {}

	public static Func2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object tuple, Object value) {
		return Pair.create((ReactiveDataFacade.EventCardTuple) tuple, (Boolean) value);
	}
}
