/*
 * Stand-in for the social sign-in library (no registry serves it); names are those the app code
 * uses. Its network side is a plain in-memory stand-in, but for a new tweet, which is posted
 * through twitter4j to Twitter's REST API (twitter4j.restBaseURL).
 */
package com.drasanex.lib.twitter;

import android.os.Handler;
import android.os.Looper;

import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.conf.ConfigurationBuilder;

/**
 * The Twitter network, set up with the application's consumer key and secret.
 */
public class TwitterSocialNetworkClient extends com.drasanex.lib.SocialNetworkClient {

    /**
     * This field and consumerSecret are set once in the constructor and serve as the OAuth
     * consumer credentials for every post.
     */
    final String consumerKey;
    final String consumerSecret;

    public TwitterSocialNetworkClient(String consumerKey, String consumerSecret) {
        // TWITTER fixes the id under which the manager stores this client, which is how
        // getTwitterSocialNetwork finds it.
        super(TWITTER);
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    /** Posts the message as a tweet of the signed-in account, off the main thread; reports on it. */
    @Override
    public void requestPostMessage(final String message, final com.drasanex.lib.listeners.OnPostingCompleteListener listener) {
        // The token is read once, on the calling thread, so the worker uses the token as it was
        // when the post began.
        final com.drasanex.lib.AccessToken token = getAccessToken();
        if (token == null) {
            // With no token the listener is told at once, on the caller's thread, and no thread is
            // started.
            listener.onError(TWITTER, "post message", "not logged in", null);
            return;
        }
        // A Handler on the main looper makes both outcome callbacks run on the main thread,
        // whatever thread did the network call.
        final Handler main = new Handler(Looper.getMainLooper());
        // Each post starts a new thread because updateStatus blocks on network I/O. There is no
        // way to cancel a post once it has started.
        new Thread(() -> {
            try {
                // A new Twitter instance is built for every post. It combines the application's
                // consumer key and secret with the signed-in user's token and token secret.
                new TwitterFactory(new ConfigurationBuilder()
                        .setOAuthConsumerKey(consumerKey)
                        .setOAuthConsumerSecret(consumerSecret)
                        .setOAuthAccessToken(token.token)
                        .setOAuthAccessTokenSecret(token.secret)
                        .build()).getInstance().updateStatus(message);
                main.post(() -> listener.onPostSuccessfully(TWITTER));
            } catch (TwitterException e) {
                // The TwitterException's message becomes the error text, and the exception itself
                // is passed on as the cause.
                main.post(() -> listener.onError(TWITTER, "post message", e.getMessage(), e));
            }
        }).start();
    }
}
