package com.brivivel.android.app.fragments;

import android.util.Pair;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.c.g_2;

/**
 * Stateless, so a single shared instance serves every stream; it pairs a tuple with a Boolean.
 */
final class TuplePairCombiner implements g_2 {
	private static final TuplePairCombiner INSTANCE = new TuplePairCombiner();

	private TuplePairCombiner() {}

	public static g_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object a(Object tuple, Object value) {
		return Pair.create((ReactiveDataFacade.EventCardTuple) tuple, (Boolean) value);
	}
}
