package com.brivivel.android.app.utils.rx;

import android.content.Context;

/**
 * Teardown action that cancels a pending image request for the given target.
 */
final class CancelImageRequestAction implements rx.c.a_2 {

    private final Context context;
    private final com.e.c.aw target;

    /**
     * The target must be the same instance the request was made with for the cancel to find it.
     */
    private CancelImageRequestAction(Context context, com.e.c.aw target) {
        this.context = context;
        this.target = target;
    }

    public static rx.c.a_2 create(Context context, com.e.c.aw target) {
        return new CancelImageRequestAction(context, target);
    }

    @Override
    public void a() {
        RxUtils._lambda$null$2(context, target);
    }
}
