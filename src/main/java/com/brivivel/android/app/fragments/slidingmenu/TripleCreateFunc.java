/*
 * Shared, stateless Func3 that builds a Triple from a String, a Map and a List, in that argument
 * order; MessagesTripleFunc later passes a Triple of this shape to countUnread.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.Triple;

import java.util.List;
import java.util.Map;

import rx.functions.Func3;

final class TripleCreateFunc implements Func3 {
    private static final TripleCreateFunc INSTANCE = new TripleCreateFunc();

    private TripleCreateFunc() {
    }

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2, Object o3) {
        return Triple.create((String) o, (Map) o2, (List) o3);
    }
}
