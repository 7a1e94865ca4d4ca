/*
 * Shared, stateless Func1 that takes a Notification and returns its id through the Identifiable
 * interface.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.notifications.Notification;

import rx.functions.Func1;

final class IdentifiableIdFunc implements Func1 {
    private static final IdentifiableIdFunc INSTANCE = new IdentifiableIdFunc();

    private IdentifiableIdFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        // The Notification cast runs first, so any other Identifiable is rejected with
        // ClassCastException before getId is reached.
        return ((Identifiable) (Notification) o).getId();
    }
}
