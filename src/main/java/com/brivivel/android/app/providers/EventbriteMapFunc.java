/*
 * Func1 that casts its input to a Jackson ArrayNode, passes it to
 * provider.eventbriteMapTransformer and returns that result unchanged.
 */
package com.brivivel.android.app.providers;

import com.fasterxml.jackson.databind.node.ArrayNode;

final class EventbriteMapFunc implements rx.functions.Func1 {

    private final SocialProvider provider;

    private EventbriteMapFunc(SocialProvider provider) {
        this.provider = provider;
    }

    public static rx.functions.Func1 create(SocialProvider provider) {
        return new EventbriteMapFunc(provider);
    }

    @Override
    public Object call(Object tickets) {
        return provider.eventbriteMapTransformer((ArrayNode) tickets);
    }
}
