/*
 * Supplies the Action0 that, when a person-request subscription ends, asks the captured network to
 * cancel its pending request through cancelGetCurrentPersonRequest.
 */
package com.brivivel.android.app.utils.rx;

/**
 * Teardown action that cancels the pending person request of the network.
 */
final class PersonRequestCancelAction implements rx.functions.Action0 {
    private final com.drasanex.lib.SocialNetworkClient manager;

    private PersonRequestCancelAction(com.drasanex.lib.SocialNetworkClient manager) {
        this.manager = manager;
    }

    /**
     * Each call builds a new action bound to the given network.
     */
    public static rx.functions.Action0 create(com.drasanex.lib.SocialNetworkClient manager) {
        return new PersonRequestCancelAction(manager);
    }

    @Override
    public void call() {
        manager.cancelGetCurrentPersonRequest();
    }
}
