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
 * Social network manager: holds the networks built by {@link j}.
 */
public class i {

    /**
     * Insertion-ordered for f(). A second network with an id already used replaces the first but
     * keeps its place.
     */
    private final Map<Integer, f_2> networks = new LinkedHashMap<>();

    /**
     * Package-private: managers come only from j.c().
     */
    i(List<f_2> networks) {
        for (f_2 network : networks) {
            this.networks.put(network.m(), network);
        }
    }

    /**
     * Sets the initialization listener. The networks are ready once built, so it is told at once.
     */
    public void a(k listener) {
        // The listener runs within this call, before it returns; a null one is ignored.
        if (listener != null) {
            listener.onSocialNetworkManagerInitialized();
        }
    }

    /** The networks, in the order they were added. */
    public List<f_2> f() {
        // A copy, so changing the returned list leaves the manager untouched.
        return new ArrayList<>(networks.values());
    }

    /** The network with the given id, or null. */
    public f_2 a(int id) {
        // Use this with f_2.GOOGLE for Google, which has no getter of its own.
        return networks.get(id);
    }

    /** The Twitter network, or null. */
    public f_2 b() {
        return networks.get(f_2.TWITTER);
    }

    /** The LinkedIn network, or null. */
    public f_2 c() {
        return networks.get(f_2.LINKEDIN);
    }

    /** The Facebook network, or null. */
    public f_2 d() {
        return networks.get(f_2.FACEBOOK);
    }
}
