package com.brivivel.android.app.fragments;

import android.util.Pair;

import java.util.List;

import rx.c.g_2;

/*package*/ final class ListStringPairCombiner implements g_2 {
	/**
	 * Stateless and shared: pairs a list with a string, and both casts are unchecked.
	 */
	private static final ListStringPairCombiner INSTANCE = new ListStringPairCombiner();

	private ListStringPairCombiner() {}

	public static g_2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object a(Object list, Object text) {
		return Pair.create((List) list, (String) text);
	}
}
