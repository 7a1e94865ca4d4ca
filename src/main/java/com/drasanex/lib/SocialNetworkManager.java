/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Social network manager: holds the networks built by {@link SocialNetworkManagerBuilder}.
 */
public class SocialNetworkManager {

    /**
     * The map is keyed by network id, and LinkedHashMap keeps insertion order, which
     * getInitializedSocialNetworks hands back as given.
     */
    private final Map<Integer, SocialNetworkClient> networks = new LinkedHashMap<>();

    /**
     * The constructor is package-private, so SocialNetworkManagerBuilder.build is the way to get a
     * manager.
     */
    SocialNetworkManager(List<SocialNetworkClient> networks) {
        for (SocialNetworkClient network : networks) {
            // A second client with an id already present replaces the first but keeps the key's
            // original place. For example, adding Twitter, Facebook and then Twitter again yields
            // Twitter, Facebook, with the later Twitter client.
            this.networks.put(network.getId(), network);
        }
    }

    /**
     * Sets the initialization listener. The networks are ready once built, so it is told at once.
     */
    public void setOnInitializationCompleteListener(OnInitializationCompleteListener listener) {
        // A null listener is skipped. Otherwise the callback runs synchronously on the caller's
        // thread, before this method returns.
        if (listener != null) {
            listener.onSocialNetworkManagerInitialized();
        }
    }

    /** The networks, in the order they were added. */
    public List<SocialNetworkClient> getInitializedSocialNetworks() {
        // Each call builds a new list, so changing it does not touch the manager's map.
        return new ArrayList<>(networks.values());
    }

    /** The network with the given id, or null. */
    public SocialNetworkClient getSocialNetwork(int id) {
        // The int id is boxed for the lookup. An id that was never added, for example Google when
        // addGoogle was not called, gives null.
        return networks.get(id);
    }

    /** The Twitter network, or null. */
    public SocialNetworkClient getTwitterSocialNetwork() {
        return networks.get(SocialNetworkClient.TWITTER);
    }

    /** The LinkedIn network, or null. */
    public SocialNetworkClient getLinkedInSocialNetwork() {
        return networks.get(SocialNetworkClient.LINKEDIN);
    }

    /** The Facebook network, or null. */
    public SocialNetworkClient getFacebookSocialNetwork() {
        return networks.get(SocialNetworkClient.FACEBOOK);
    }
}
