/*
 * RxJava Action1 that hands each Throwable, together with the client captured at create, to the
 * static LocalTimelineManager.shareFailed; it returns nothing, so it fits an error callback slot.
 */
package com.brivivel.android.app.providers.timeline;

import rx.functions.Action1;

final class TimelineErrorConsumer implements Action1<Throwable> {
    private final com.drasanex.lib.SocialNetworkClient client;

    private TimelineErrorConsumer(com.drasanex.lib.SocialNetworkClient client) {
        this.client = client;
    }

    public static Action1 create(com.drasanex.lib.SocialNetworkClient client) {
        return new TimelineErrorConsumer(client);
    }

    @Override
    public void call(Throwable throwable) {
        LocalTimelineManager.shareFailed(client, throwable);
    }
}
