/*
 * Supplies the Action0 to run when a friend-removal subscription ends; its call does nothing, so
 * ending the subscription never restores a friend already removed.
 */
package com.brivivel.android.app.utils.rx;

/**
 * Teardown action of a friend removal; the library has no cancel for it.
 */
final class RemoveFriendCancelAction implements rx.functions.Action0 {
    private final com.drasanex.lib.SocialNetworkClient manager;

    private RemoveFriendCancelAction(com.drasanex.lib.SocialNetworkClient manager) {
        this.manager = manager;
    }

    /**
     * The constructor is private, so this is the only way to build one, and callers see only the
     * Action0 type.
     */
    public static rx.functions.Action0 create(com.drasanex.lib.SocialNetworkClient manager) {
        return new RemoveFriendCancelAction(manager);
    }

    @Override
    public void call() {
        // The library has no cancel for this request: it answers at once, so nothing is pending.
    }
}
