/*
 * Stateless shared Func3 that packs a List, a HubSettings and a Map, in that argument order, into
 * a Triple through Triple.create.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.List;
import java.util.Map;

final class TripleCreator implements rx.functions.Func3 {
    private static final TripleCreator INSTANCE = new TripleCreator();

    private TripleCreator() {
    }

    public static rx.functions.Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object p1, Object p2, Object p3) {
        // Each argument must match its cast, or ClassCastException is thrown before the Triple is
        // built.
        return Triple.create((List)p1, (HubSettings)p2, (Map)p3);
    }
}
