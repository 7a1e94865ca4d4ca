/*
 * RxJava Action1 that keeps one network client; each emitted value is cast to Integer and handed,
 * with that client, to LocalTimelineManager.integerAction, and nothing is returned downstream.
 */
package com.brivivel.android.app.providers.timeline;

final class IntegerTimelineAction implements rx.functions.Action1 {
    private final com.drasanex.lib.SocialNetworkClient network;

    private IntegerTimelineAction(com.drasanex.lib.SocialNetworkClient network) {
        this.network = network;
    }

    public static rx.functions.Action1 create(com.drasanex.lib.SocialNetworkClient network) {
        return new IntegerTimelineAction(network);
    }

    @Override
    public void call(Object o) {
        LocalTimelineManager.integerAction(network, (Integer) o);
    }
}
