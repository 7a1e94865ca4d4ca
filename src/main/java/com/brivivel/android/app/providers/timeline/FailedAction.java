package com.brivivel.android.app.providers.timeline;

import rx.functions.Action0;

/**
 * A post, photo or edit the server refused: its text, and what retrying or discarding it does.
 */
public class FailedAction {
    public final String text;
    public final Action0 retry;
    public final Action0 cancel;

    /**
     * Holds no state of its own. Retrying or discarding only runs the given actions.
     */
    public FailedAction(String text, Action0 retry, Action0 cancel) {
        this.text = text;
        this.retry = retry;
        this.cancel = cancel;
    }
}
