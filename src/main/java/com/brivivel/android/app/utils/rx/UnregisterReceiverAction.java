/*
 * Action0 that holds a LocalBroadcastManager and a receiver, and passes both to
 * RxUtils.unregisterReceiver when run.
 */
package com.brivivel.android.app.utils.rx;

import android.content.BroadcastReceiver;

final class UnregisterReceiverAction implements rx.functions.Action0 {

    private final android.support.v4.content.LocalBroadcastManager context;
    /**
     * This must be the instance registered with this same manager; a receiver registered elsewhere
     * is unknown to it.
     */
    private final BroadcastReceiver receiver;

    private UnregisterReceiverAction(android.support.v4.content.LocalBroadcastManager context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public static rx.functions.Action0 create(android.support.v4.content.LocalBroadcastManager context, BroadcastReceiver receiver) {
        return new UnregisterReceiverAction(context, receiver);
    }

    @Override
    public void call() {
        RxUtils.unregisterReceiver(context, receiver);
    }
}
