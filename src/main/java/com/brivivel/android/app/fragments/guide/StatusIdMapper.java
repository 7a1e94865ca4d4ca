/*
 * Maps a twitter4j Status to its id; the primitive long from getId is autoboxed to Long as the
 * Func1 result.
 */
package com.brivivel.android.app.fragments.guide;

import twitter4j.Status;

final class StatusIdMapper implements rx.functions.Func1 {
    private static final StatusIdMapper instance = new StatusIdMapper();

    private StatusIdMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object status) {
        return ((Status) status).getId();
    }
}
