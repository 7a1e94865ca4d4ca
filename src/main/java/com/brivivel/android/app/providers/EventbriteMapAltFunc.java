/*
 * Func1 that casts its input to a Jackson ArrayNode and returns provider.eventbriteMapTransformer
 * applied to it; its body matches EventbriteMapFunc.
 */
package com.brivivel.android.app.providers;

import com.fasterxml.jackson.databind.node.ArrayNode;

final class EventbriteMapAltFunc implements rx.functions.Func1 {

    private final SocialProvider provider;

    private EventbriteMapAltFunc(SocialProvider provider) {
        this.provider = provider;
    }

    public static rx.functions.Func1 create(SocialProvider provider) {
        return new EventbriteMapAltFunc(provider);
    }

    @Override
    public Object call(Object tickets) {
        return provider.eventbriteMapTransformer((ArrayNode) tickets);
    }
}
