/*
 * Supplies the Action0 that, when a friend-check subscription ends, clears the network's
 * pending-check flag, so a later requestCheckIsFriend is not refused as already running.
 */
package com.brivivel.android.app.utils.rx;

/**
 * Teardown action that cancels the pending friend check of the network.
 */
final class CheckFriendCancelAction implements rx.functions.Action0 {
    private final com.drasanex.lib.SocialNetworkClient manager;

    private CheckFriendCancelAction(com.drasanex.lib.SocialNetworkClient manager) {
        this.manager = manager;
    }

    public static rx.functions.Action0 create(com.drasanex.lib.SocialNetworkClient manager) {
        return new CheckFriendCancelAction(manager);
    }

    @Override
    public void call() {
        manager.cancelIsFriendRequest();
    }
}
