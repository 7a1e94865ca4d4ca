/*
 * Supplies the Action0 that, when a sign-in subscription ends, asks the captured network to cancel
 * its pending login through cancelLoginRequest.
 */
package com.brivivel.android.app.utils.rx;

/**
 * Teardown action that cancels the pending sign-in of the network.
 */
final class LoginCancelAction implements rx.functions.Action0 {
    private final com.drasanex.lib.SocialNetworkClient manager;

    private LoginCancelAction(com.drasanex.lib.SocialNetworkClient manager) {
        this.manager = manager;
    }

    /**
     * Each call builds a new action bound to the given network.
     */
    public static rx.functions.Action0 create(com.drasanex.lib.SocialNetworkClient manager) {
        return new LoginCancelAction(manager);
    }

    @Override
    public void call() {
        manager.cancelLoginRequest();
    }
}
