/*
 * Builds EventCardFragment instances whose argument Bundle carries a required eventId string, and
 * copies that id back into the fragment's currentEventId field. build() and newEventCardFragment()
 * attach the arguments. injectArguments() must run later on the fragment, and it throws
 * IllegalStateException when the fragment has no arguments or the eventId key is absent.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;

public final class EventCardFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public EventCardFragmentBuilder(String eventId) {
        mArguments.putString("eventId", eventId);
    }

    public static EventCardFragment newEventCardFragment(String eventId) {
        return new EventCardFragmentBuilder(eventId).build();
    }

    public static final void injectArguments(EventCardFragment eventcardfragment) {
        Bundle bundle = eventcardfragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("No arguments set");
        }
        if (!bundle.containsKey("eventId")) {
            throw new IllegalStateException("required argument eventId is not set");
        } else {
            eventcardfragment.currentEventId = bundle.getString("eventId");
            return;
        }
    }

    public EventCardFragment build() {
        EventCardFragment eventcardfragment = new EventCardFragment();
        eventcardfragment.setArguments(mArguments);
        return eventcardfragment;
    }

    /**
     * Lets a caller supply its own EventCardFragment subclass instance, which is returned typed as
     * that subclass with the same arguments attached.
     */
    public <F extends EventCardFragment> F build(F instance) {
        instance.setArguments(mArguments);
        return instance;
    }
}
