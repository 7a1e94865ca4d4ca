/*
 * Serves as a Func1 step in an Rx chain. It takes the String emitted by the step before and passes
 * it, with the captured person, network client, provider and JSON mapper, to
 * SocialManagerUtils.connectAfterDisconnect, and returns whatever that call builds. The four
 * fields are fixed at creation, so every item is connected as the same person.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

/**
 * After the old account is disconnected, connects the new person through SocialManagerUtils.connectAfterDisconnect.
 */
final class ConnectAfterDisconnectFunc implements Func1 {
    private final com.drasanex.lib.SocialPerson snProfile;
    private final com.drasanex.lib.SocialNetworkClient manager;
    private final com.brivivel.android.app.providers.SocialProvider socialProvider;
    private final com.fasterxml.jackson.databind.ObjectMapper objectMapper;

    private ConnectAfterDisconnectFunc(com.drasanex.lib.SocialPerson snProfile, com.drasanex.lib.SocialNetworkClient manager, com.brivivel.android.app.providers.SocialProvider socialProvider, com.fasterxml.jackson.databind.ObjectMapper objectMapper) {
        this.snProfile = snProfile;
        this.manager = manager;
        this.socialProvider = socialProvider;
        this.objectMapper = objectMapper;
    }

    public static Func1 create(com.drasanex.lib.SocialPerson snProfile, com.drasanex.lib.SocialNetworkClient manager, com.brivivel.android.app.providers.SocialProvider socialProvider, com.fasterxml.jackson.databind.ObjectMapper objectMapper) {
        return new ConnectAfterDisconnectFunc(snProfile, manager, socialProvider, objectMapper);
    }

    @Override
    public Object call(Object t) {
        // Func1 is raw here, so the item arrives as Object; a non-String throws
        // ClassCastException, and null is handed on as null.
        return SocialManagerUtils.connectAfterDisconnect(snProfile, manager, socialProvider, objectMapper, (String) t);
    }
}
