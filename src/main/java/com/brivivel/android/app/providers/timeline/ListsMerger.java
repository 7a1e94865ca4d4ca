/*
 * RxJava Func3 that passes three lists, in the order received, to TimeLineAgregator.firstList and
 * returns its result; one stateless instance is shared through getInstance.
 */
package com.brivivel.android.app.providers.timeline;

import java.util.List;

import rx.functions.Func3;

final class ListsMerger implements Func3<List, List, List, Object> {
    private final static ListsMerger INSTANCE = new ListsMerger();

    private ListsMerger() {
    }

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(List first, List second, List third) {
        return TimeLineAgregator.firstList(first, second, third);
    }
}
