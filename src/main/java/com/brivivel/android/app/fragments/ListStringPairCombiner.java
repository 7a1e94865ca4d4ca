/*
 * Joins a List and a String into an android.util.Pair, with the list first and the text second.
 * One shared INSTANCE serves all calls and keeps no state between them.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

import java.util.List;

import rx.functions.Func2;

/*package*/ final class ListStringPairCombiner implements Func2 {
	private static final ListStringPairCombiner INSTANCE = new ListStringPairCombiner();

	private ListStringPairCombiner() {}

	public static Func2 getInstance() {
		return INSTANCE;
	}

	@Override
	public Object call(Object list, Object text) {
		return Pair.create((List) list, (String) text);
	}
}
