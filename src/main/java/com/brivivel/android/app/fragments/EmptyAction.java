/*
 * Shared, stateless no-argument action. Each invocation runs the static
 * PostDetailsFragment.noLoginAction.
 */
package com.brivivel.android.app.fragments;

import rx.functions.Action0;

final class EmptyAction implements Action0 {
    private static final EmptyAction instance
            = new EmptyAction();

    private EmptyAction() {
    }

    public static Action0 create() {
        return instance;
    }

    @Override
    public void call() {
        PostDetailsFragment.noLoginAction();
    }
}
