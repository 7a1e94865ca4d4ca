/*
 * Rx mapping function that takes a String token on each emission and returns
 * Utils.fillProfileFromSocial for it, together with the SocialPerson, network client,
 * SocialProvider and Jackson ObjectMapper captured at creation.
 */
package com.brivivel.android.app.utils;

import com.drasanex.lib.SocialPerson;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.functions.Func1;

final class SocialProfileFiller implements Func1 {
    private final SocialPerson person;
    private final com.drasanex.lib.SocialNetworkClient network;
    private final SocialProvider provider;
    private final ObjectMapper mapper;

    /**
     * All four dependencies are stored as given, and none of them is checked here.
     */
    private SocialProfileFiller(SocialPerson person,
                                com.drasanex.lib.SocialNetworkClient network,
                                SocialProvider provider,
                                ObjectMapper mapper) {
        this.person = person;
        this.network = network;
        this.provider = provider;
        this.mapper = mapper;
    }

    /**
     * An emitted value that is not a String makes the cast throw ClassCastException; a null token
     * passes the cast unchanged.
     */
    @Override
    public Object call(Object token) {
        return Utils.fillProfileFromSocial(person, network, provider, mapper, (String) token);
    }

    public static Func1 create(SocialPerson social, com.drasanex.lib.SocialNetworkClient s, SocialProvider p, ObjectMapper m) {
        return new SocialProfileFiller(social, s, p, m);
    }
}
