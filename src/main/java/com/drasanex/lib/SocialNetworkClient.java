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

    /**
     * These are the values the constructor takes as id, and the shared account and token maps are
     * keyed by the same numbers.
     */
    public static final int TWITTER = 1;
    public static final int LINKEDIN = 2;
    public static final int GOOGLE = 3;
    public static final int FACEBOOK = 4;

    /**
     * Static and shared by all instances: every client built with the same id signs in as the same
     * account, and setAccount affects them all at once. Every access holds the class lock.
     */
    private static final Map<Integer, SocialPerson> ACCOUNTS = new HashMap<>();
    private static final Map<Integer, AccessToken> TOKENS = new HashMap<>();

    private final int id;
    /**
     * Set only by a successful requestLogin and cleared by logout; isConnected also needs an
     * account to be registered.
     */
    private boolean connected;
    /**
     * Blocks reentry into requestCheckIsFriend; set for the length of one check, then cleared in
     * its finally block or by cancelIsFriendRequest.
     */
    private boolean checkingFriend;
    private com.drasanex.lib.listeners.OnLoginCompleteListener loginListener;
    private com.drasanex.lib.listeners.OnRequestSocialPersonCompleteListener personListener;

    /** Messages posted while signed in; photo posts are stored as "path\ntext". */
    final List<String> posts = new ArrayList<>();
    /**
     * A set, so adding the same user id twice keeps one entry. Like posts, it is package-private
     * and unsynchronized, and logout empties it.
     */
    final Set<String> friends = new HashSet<>();

    /**
     * Any int is accepted; if no account is registered for the id, requestLogin fails.
     */
    public SocialNetworkClient(int id) {
        this.id = id;
    }

    /**
     * Registers the account the stand-in signs in as on the given network (null removes it).
     */
    public static synchronized void setAccount(int networkId, SocialPerson person, AccessToken token) {
        // A null person removes both entries, whatever token is passed. Otherwise the token is
        // stored as given, so a null token makes getAccessToken return null while the client is
        // connected.
        if (person == null) {
            ACCOUNTS.remove(networkId);
            TOKENS.remove(networkId);
        } else {
            ACCOUNTS.put(networkId, person);
            TOKENS.put(networkId, token);
        }
    }

    /**
     * Static synchronized, so it shares the class lock with setAccount and getAccessToken.
     */
    private static synchronized SocialPerson account(int networkId) {
        return ACCOUNTS.get(networkId);
    }

    /** The network id. */
    public int getId() {
        return id;
    }

    /** Whether a user is signed in. */
    public boolean isConnected() {
        // Example: requestLogin succeeds, then setAccount(id, null, null) runs; connected stays
        // true but this returns false, so later requests report not logged in.
        return connected && account(id) != null;
    }

    /** The access token of the signed-in user, or null. */
    public AccessToken getAccessToken() {
        // Holds the class lock across isConnected and the map read, so setAccount cannot remove
        // the entry between the check and the lookup; the monitor is reentrant, so the nested
        // account call does not block.
        synchronized (SocialNetworkClient.class) {
            return isConnected() ? TOKENS.get(id) : null;
        }
    }

    /** Sets the listener used by {@link #requestLogin()}. */
    public void setOnLoginCompleteListener(com.drasanex.lib.listeners.OnLoginCompleteListener listener) {
        loginListener = listener;
    }

    /** Sets the listener used by {@link #requestCurrentPerson()}. */
    public void setOnRequestCurrentPersonCompleteListener(com.drasanex.lib.listeners.OnRequestSocialPersonCompleteListener listener) {
        personListener = listener;
    }

    /** Signs in, reporting to the listener set with setOnLoginCompleteListener. */
    public void requestLogin() {
        requestLogin(loginListener);
    }

    /** Signs in, reporting to the given listener. */
    public void requestLogin(com.drasanex.lib.listeners.OnLoginCompleteListener listener) {
        // Reports synchronously before returning; on failure, connected is left untouched, and a
        // null listener makes the failure silent.
        if (account(id) == null) {
            if (listener != null) {
                listener.onError(id, "login", "no account available for network " + id, null);
            }
            return;
        }
        // Set before the callback, so onLoginSuccess can request the person or post at once.
        connected = true;
        if (listener != null) {
            listener.onLoginSuccess(id);
        }
    }

    /**
     * Loads the signed-in person, reporting to the listener set with
     * setOnRequestCurrentPersonCompleteListener.
     */
    public void requestCurrentPerson() {
        requestCurrentPerson(personListener);
    }

    /** Loads the signed-in person, reporting to the given listener. */
    public void requestCurrentPerson(com.drasanex.lib.listeners.OnRequestSocialPersonCompleteListener listener) {
        // With no listener the request is dropped without even checking the sign-in.
        if (listener == null) {
            return;
        }
        if (!isConnected()) {
            listener.onError(id, "person", "not logged in", null);
        } else {
            // The account is read again rather than cached at login, so a setAccount in between
            // changes the person returned.
            listener.onRequestSocialPersonSuccess(id, account(id));
        }
    }

    /** Signs out. */
    public void logout() {
        // Only the flag and the in-memory lists are reset; the registered account stays, so a
        // later requestLogin succeeds again at once, starting with no posts or friends.
        connected = false;
        posts.clear();
        friends.clear();
    }

    /** Posts a message. */
    public void requestPostMessage(String message, com.drasanex.lib.listeners.OnPostingCompleteListener listener) {
        if (!isConnected()) {
            listener.onError(id, "post message", "not logged in", null);
            return;
        }
        // The message is stored as given, null included, and success is reported before this
        // method returns.
        posts.add(message);
        listener.onPostSuccessfully(id);
    }

    /** Posts a photo with a message. */
    public void requestPostPhoto(File photo, String message, com.drasanex.lib.listeners.OnPostingCompleteListener listener) {
        if (!isConnected()) {
            listener.onError(id, "post photo", "not logged in", null);
            return;
        }
        // Checked after the sign-in, so a signed-out client reports not logged in even for a
        // missing file; a directory fails here because isFile is false.
        if (photo == null || !photo.isFile()) {
            listener.onError(id, "post photo", "photo file not found", null);
            return;
        }
        // Example: a photo at /tmp/a.jpg with message hi is stored as "/tmp/a.jpg\nhi".
        posts.add(photo.getPath() + "\n" + message);
        listener.onPostSuccessfully(id);
    }

    /** Adds a friend (connection). */
    public void requestAddFriend(String userId, com.drasanex.lib.listeners.OnRequestAddFriendCompleteListener listener) {
        if (!isConnected()) {
            listener.onError(id, "add friend", "not logged in", null);
            return;
        }
        // Reported as complete even when the id was already a friend.
        friends.add(userId);
        listener.onRequestAddFriendComplete(id, userId);
    }

    /** Removes a friend (connection). */
    public void requestRemoveFriend(String userId, com.drasanex.lib.listeners.OnRequestRemoveFriendCompleteListener listener) {
        if (!isConnected()) {
            listener.onError(id, "remove friend", "not logged in", null);
            return;
        }
        // Reported as complete even when the id was not a friend.
        friends.remove(userId);
        listener.onRequestRemoveFriendComplete(id, userId);
    }

    /**
     * Tells whether the user is a friend; throws SocialNetworkException("Request is already
     * running") while an earlier check has not finished.
     */
    public void requestCheckIsFriend(String userId, com.drasanex.lib.listeners.OnCheckIsFriendCompleteListener listener) {
        // Every branch below reports synchronously and the finally clears the flag, so this throws
        // when a listener starts another check on this client from inside its callback, or when
        // two threads overlap.
        if (checkingFriend) {
            throw new SocialNetworkException("Request is already running");
        }
        checkingFriend = true;
        try {
            if (!isConnected()) {
                listener.onError(id, "check friend", "not logged in", null);
            } else {
                listener.onCheckIsFriendComplete(id, userId, friends.contains(userId));
            }
        } finally {
            // Cleared in finally, so an exception thrown by the listener cannot leave the client
            // refusing every later check.
            checkingFriend = false;
        }
    }

    /** Cancels a pending sign-in. */
    public void cancelLoginRequest() {
    }

    /** Cancels a pending person request. */
    public void cancelGetCurrentPersonRequest() {
    }

    /** Cancels a pending friend check. */
    public void cancelIsFriendRequest() {
        // Clearing the flag is all that cancelling does; a check already inside its callback still
        // runs to the end.
        checkingFriend = false;
    }
}
