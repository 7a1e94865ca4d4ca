/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in: nothing is sent over the network.
 */
package com.drasanex.lib;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One social network. Ids: 1 Twitter, 2 LinkedIn, 3 Google, 4 Facebook.
 *
 * There is no remote service here: a sign-in succeeds only for the account registered for the
 * network with {@link #setAccount}; without one it fails through onError. Posts and friend
 * changes of the signed-in user are kept in memory.
 */
public class SocialNetworkClient {

    public static final int TWITTER = 1;
    public static final int LINKEDIN = 2;
    public static final int GOOGLE = 3;
    public static final int FACEBOOK = 4;

    private static final Map<Integer, SocialPerson> ACCOUNTS = new HashMap<>();
    private static final Map<Integer, AccessToken> TOKENS = new HashMap<>();

    private final int id;
    private boolean connected;
    private boolean checkingFriend;
    private com.drasanex.lib.listeners.OnLoginCompleteListener loginListener;
    private com.drasanex.lib.listeners.OnRequestSocialPersonCompleteListener personListener;

    /** Messages posted while signed in; photo posts are stored as "path\ntext". */
    final List<String> posts = new ArrayList<>();
    final Set<String> friends = new HashSet<>();

    public SocialNetworkClient(int id) {
        this.id = id;
    }

    /**
     * Registers the account the stand-in signs in as on the given network (null removes it).
     */
    public static synchronized void setAccount(int networkId, SocialPerson person, AccessToken token) {
        if (person == null) {
            ACCOUNTS.remove(networkId);
            TOKENS.remove(networkId);
        } else {
            ACCOUNTS.put(networkId, person);
            TOKENS.put(networkId, token);
        }
    }

    private static synchronized SocialPerson account(int networkId) {
        return ACCOUNTS.get(networkId);
    }

    /** The network id. */
    public int m() {
        return id;
    }

    /** Whether a user is signed in. */
    public boolean j() {
        return connected && account(id) != null;
    }

    /** Same as {@link #j()}. */
    public boolean isConnected() {
        return j();
    }

    /** The access token of the signed-in user, or null. */
    public AccessToken p() {
        synchronized (SocialNetworkClient.class) {
            return j() ? TOKENS.get(id) : null;
        }
    }

    /** Sets the listener used by {@link #k()}. */
    public void b(com.drasanex.lib.listeners.OnLoginCompleteListener listener) {
        loginListener = listener;
    }

    /** Sets the listener used by {@link #n()}. */
    public void b(com.drasanex.lib.listeners.OnRequestSocialPersonCompleteListener listener) {
        personListener = listener;
    }

    /** Signs in, reporting to the listener set with b(OnLoginCompleteListener). */
    public void k() {
        a(loginListener);
    }

    /** Signs in, reporting to the given listener. */
    public void a(com.drasanex.lib.listeners.OnLoginCompleteListener listener) {
        if (account(id) == null) {
            if (listener != null) {
                listener.onError(id, "login", "no account available for network " + id, null);
            }
            return;
        }
        connected = true;
        if (listener != null) {
            listener.onLoginSuccess(id);
        }
    }

    /** Loads the signed-in person, reporting to the listener set with b(OnRequestSocialPersonCompleteListener). */
    public void n() {
        a(personListener);
    }

    /** Loads the signed-in person, reporting to the given listener. */
    public void a(com.drasanex.lib.listeners.OnRequestSocialPersonCompleteListener listener) {
        if (listener == null) {
            return;
        }
        if (!j()) {
            listener.onError(id, "person", "not logged in", null);
        } else {
            listener.onRequestSocialPersonSuccess(id, account(id));
        }
    }

    /** Signs out. */
    public void l() {
        connected = false;
        posts.clear();
        friends.clear();
    }

    /** Same as {@link #l()}. */
    public void logout() {
        l();
    }

    /** Posts a message. */
    public void a(String message, com.drasanex.lib.listeners.OnPostingCompleteListener listener) {
        if (!j()) {
            listener.onError(id, "post message", "not logged in", null);
            return;
        }
        posts.add(message);
        listener.a(id);
    }

    /** Posts a photo with a message. */
    public void a(File photo, String message, com.drasanex.lib.listeners.OnPostingCompleteListener listener) {
        if (!j()) {
            listener.onError(id, "post photo", "not logged in", null);
            return;
        }
        if (photo == null || !photo.isFile()) {
            listener.onError(id, "post photo", "photo file not found", null);
            return;
        }
        posts.add(photo.getPath() + "\n" + message);
        listener.a(id);
    }

    /** Adds a friend (connection). */
    public void a(String userId, com.drasanex.lib.listeners.OnRequestAddFriendCompleteListener listener) {
        if (!j()) {
            listener.onError(id, "add friend", "not logged in", null);
            return;
        }
        friends.add(userId);
        listener.a(id, userId);
    }

    /** Removes a friend (connection). */
    public void a(String userId, com.drasanex.lib.listeners.OnRequestRemoveFriendCompleteListener listener) {
        if (!j()) {
            listener.onError(id, "remove friend", "not logged in", null);
            return;
        }
        friends.remove(userId);
        listener.a(id, userId);
    }

    /**
     * Tells whether the user is a friend; throws SocialNetworkException("Request is already
     * running") while an earlier check has not finished.
     */
    public void a(String userId, com.drasanex.lib.listeners.OnCheckIsFriendCompleteListener listener) {
        if (checkingFriend) {
            throw new SocialNetworkException("Request is already running");
        }
        checkingFriend = true;
        try {
            if (!j()) {
                listener.onError(id, "check friend", "not logged in", null);
            } else {
                listener.a(id, userId, friends.contains(userId));
            }
        } finally {
            checkingFriend = false;
        }
    }

    /** Cancels a pending sign-in. */
    public void a() {
    }

    /** Cancels a pending person request. */
    public void b() {
    }

    /** Cancels a pending friend check. */
    public void f() {
        checkingFriend = false;
    }
}
