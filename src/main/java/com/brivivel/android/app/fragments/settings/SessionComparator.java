/*
 * Stateless singleton Comparator that casts both arguments to ProfileSession and delegates
 * ordering to DevicesManageFragment.compareSessions. Sorting elements of any other type throws
 * ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.ProfileSession;

import java.util.Comparator;

final class SessionComparator implements Comparator {
    private static final SessionComparator INSTANCE;
    
    static {
        INSTANCE = new SessionComparator();
    }
    
    private SessionComparator() {
    }
    
    public static Comparator get() {
        return SessionComparator.INSTANCE;
    }
    
    @Override
    public int compare(final Object p1, final Object p2) {
        return DevicesManageFragment.compareSessions((ProfileSession)p1, (ProfileSession)p2);
    }
}
