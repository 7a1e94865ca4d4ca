/*
 * Serves as a Func1 step in an Rx chain. Each item is an android.util.Pair, which is passed with
 * the captured network client, provider, JSON mapper, data facade and Context to
 * SocialManagerUtils.checkSocialNetwork; that call's result becomes the item this step emits. All
 * five dependencies are fixed at creation and shared by every item, and the Context stays
 * reachable for as long as this function object lives.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

/**
 * Runs the check of one (person, profile) pair through SocialManagerUtils.checkSocialNetwork.
 */
final class SnCheckFunc implements Func1 {
    private final com.drasanex.lib.SocialNetworkClient manager;
    private final com.brivivel.android.app.providers.SocialProvider socialProvider;
    private final com.fasterxml.jackson.databind.ObjectMapper objectMapper;
    private final com.brivivel.android.app.providers.ReactiveDataFacade reactiveDataFacade;
    private final android.content.Context context;

    private SnCheckFunc(com.drasanex.lib.SocialNetworkClient manager, com.brivivel.android.app.providers.SocialProvider socialProvider, com.fasterxml.jackson.databind.ObjectMapper objectMapper, com.brivivel.android.app.providers.ReactiveDataFacade reactiveDataFacade, android.content.Context context) {
        this.manager = manager;
        this.socialProvider = socialProvider;
        this.objectMapper = objectMapper;
        this.reactiveDataFacade = reactiveDataFacade;
        this.context = context;
    }

    public static Func1 create(com.drasanex.lib.SocialNetworkClient manager, com.brivivel.android.app.providers.SocialProvider socialProvider, com.fasterxml.jackson.databind.ObjectMapper objectMapper, com.brivivel.android.app.providers.ReactiveDataFacade reactiveDataFacade, android.content.Context context) {
        return new SnCheckFunc(manager, socialProvider, objectMapper, reactiveDataFacade, context);
    }

    @Override
    public Object call(Object t) {
        // The cast is to a raw Pair, so the types of its two elements are not checked here; an
        // item that is not a Pair throws ClassCastException.
        return SocialManagerUtils.checkSocialNetwork(manager, socialProvider, objectMapper, reactiveDataFacade, context, (android.util.Pair) t);
    }
}
