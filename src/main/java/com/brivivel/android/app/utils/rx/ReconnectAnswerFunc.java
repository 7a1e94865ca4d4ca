/*
 * Captures every value a reconnect needs and, when applied to the answer from the confirmation
 * dialog, passes that answer with those values to SocialManagerUtils.reconnectIfConfirmed.
 * checkSocialNetwork uses it as the flatMap step after showYesNoDialog. Its call therefore runs
 * once for each emitted answer and returns the Observable that the flatMap subscribes to.
 */
package com.brivivel.android.app.utils.rx;

import com.drasanex.lib.SocialPerson;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.functions.Func1;

final class ReconnectAnswerFunc implements Func1 {

    private final SocialProvider socialProvider;
    private final SocialNetwork brivivelSocialNetwork;
    /**
     * The identifier stored in the app profile for this network. It differs from snProfile's id,
     * and it is the one that gets disconnected when the user agrees.
     */
    private final String identifier;
    /**
     * The person reported by the social client, which is connected in place of the old identifier.
     */
    private final SocialPerson snProfile;
    private final com.drasanex.lib.SocialNetworkClient manager;
    private final ObjectMapper objectMapper;
    private final ReactiveDataFacade reactiveDataFacade;

    /**
     * Constructor - just saves params to the corresponding private fields
     */
    private ReconnectAnswerFunc( SocialProvider socialProvider, SocialNetwork brivivelSocialNetwork, String identifier,
                                 SocialPerson snProfile, com.drasanex.lib.SocialNetworkClient manager, ObjectMapper objectMapper,
                                 ReactiveDataFacade reactiveDataFacade  ) {
        this.socialProvider = socialProvider;
        this.brivivelSocialNetwork = brivivelSocialNetwork;
        this.identifier = identifier;
        this.snProfile = snProfile;
        this.manager = manager;
        this.objectMapper = objectMapper;
        this.reactiveDataFacade = reactiveDataFacade;
    }

    /**
     * Static factory method for creating instances of this class
     */
    public static Func1 create( SocialProvider socialProvider, SocialNetwork brivivelSocialNetwork, String identifier,
                              SocialPerson snProfile, com.drasanex.lib.SocialNetworkClient manager, ObjectMapper objectMapper,
                              ReactiveDataFacade reactiveDataFacade  ) {
        return new ReconnectAnswerFunc( socialProvider, brivivelSocialNetwork, identifier, snProfile, manager, objectMapper, reactiveDataFacade );
    }

    @Override
    public Object call( Object t  ) {
        // The input must be a Boolean. True yields the disconnect, connect and profile-update
        // chain; false yields a single refusal message.
        return SocialManagerUtils.reconnectIfConfirmed( socialProvider, brivivelSocialNetwork, identifier, snProfile, manager,
                objectMapper, reactiveDataFacade, ((Boolean) t) );
    }
}
