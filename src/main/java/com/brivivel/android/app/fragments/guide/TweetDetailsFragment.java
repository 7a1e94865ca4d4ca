/*
 * Shows one tweet, chosen by the ID stored in the fragment's arguments, and lets the user reply
 * to, favorite or retweet it. When the view is created, it waits for the social network helper to
 * report whether the user has connected Twitter, builds a Twitter client with the user's or the
 * app's access token, fetches the status through RxUtils.async and pairs it with the latest hub
 * settings before filling the views on the main thread. The connection flag, client and loaded
 * status are fields that the click handlers read later.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.auth.AccessToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class TweetDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Argument keys; the tweet ID is stored as a string and parsed only when a request needs it.
     */
    private static final String PARAM_TWEET_ID = "TweetDetailsFragment.PARAM_TWEET_ID";
    private static final String PARAM_FEATURE_TITLE = "TweetDetailsFragment.PARAM_FEATURE_TITLE";
    @BindView(R.id.web_site)
    TextView mWebSite;
    @BindView(R.id.location)
    TextView mLocation;
    @BindView(R.id.tweet_text)
    TextView mTweetText;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.source)
    TextView mSource;
    @BindView(R.id.username)
    TextView mUsername;
    @BindView(R.id.icon)
    ImageView mIcon;
    @BindView(R.id.retweet)
    ImageView mRetweet;
    @BindView(R.id.star)
    ImageView mStar;
    /**
     * Filled by injectMembers; onViewCreated subscribes to its updates for the profile-hiding
     * flags.
     */
    @Inject
    HubSettingsReactiveDataset hubSettings;
    /**
     * Set once the client is built; star and retweet requests use it, so they depend on loading
     * having reached that step.
     */
    private Twitter mTwitter;
    /**
     * The displayed tweet, which is the original when the loaded status is a retweet; null until
     * the first load succeeds.
     */
    private Status mStatus;
    /**
     * False until the connection state arrives, so clicks before then only show the connect
     * prompt.
     */
    private boolean mIsUserConnectedTwitter;

    /**
     * Both values travel in the arguments bundle, so they survive the system recreating the
     * fragment.
     */
    public static TweetDetailsFragment newInstance(String featureTitle, String tweetID) {
        final Bundle args = new Bundle();
        args.putString(PARAM_FEATURE_TITLE, featureTitle);
        args.putString(PARAM_TWEET_ID, tweetID);
        final TweetDetailsFragment fragment = new TweetDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tweet_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // combineLatest emits only once both the status and a settings value exist, then again on
        // each further settings emission, pairing it with the latest status.
        unsubscribeOnDestroyView(Observable.combineLatest(isUserConnectedTwitter()
                        .map(isConnected -> {
                            // Set before the client is built, so the later rendering and click
                            // handlers see the connection state used here.
                            mIsUserConnectedTwitter = isConnected;
                            Twitter twitter;
                            if (isConnected) {
                                com.drasanex.lib.AccessToken accessToken =
                                        SocialNetworkHelper.getTwitterNetwork().getAccessToken();
                                twitter = getTwitter(accessToken.token, accessToken.secret);
                            } else {
                                // Not connected: fall back to the app's own access token
                                twitter = getTwitter(getString(R.string.twitter_access_token),
                                        getString(R.string.twitter_access_secret));
                            }
                            return twitter;
                        })
                        .map(twitter -> {
                            // Stored as a side effect so later star and retweet clicks reuse this
                            // client.
                            mTwitter = twitter;
                            return twitter;
                        })
                        .flatMap(twitter -> RxUtils.async(() -> {
                            try {
                                return twitter.showStatus(getStatusID());
                            } catch (TwitterException e) {
                                throw new RuntimeException(e);
                            }
                        })),
                hubSettings.getUpdates(),
                Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    Status status = pair.first;
                    HubSettings settings = pair.second;
                    // For a retweet, text, time and author all come from the retweeted original
                    // rather than the wrapping status.
                    mStatus = status.isRetweet() ? status.getRetweetedStatus() : status;
                    mTweetText.setText(mStatus.getText());
                    mTime.setText(Utils.getRelativeTimeSpanString(mStatus.getCreatedAt().getTime(), getActivity()));
                    User user = mStatus.getUser();
                    // Location and website are each passed with the matching hide flag from the
                    // current hub settings.
                    Utils.setValueOrHide(user.getLocation(), mLocation, settings.hideProfileLocation);
                    Utils.setValueOrHide(user.getURL(), mWebSite, settings.hideProfileWebsite);
                    // Picasso loads the larger profile image and fit() scales it to the icon
                    // view's size.
                    com.squareup.picasso.Picasso.with(getBaseActivity()).load(user.getBiggerProfileImageURL()).fit().into(mIcon);
                    mUsername.setText(user.getName().trim());
                    mSource.setText("@" + user.getScreenName());
                    // Button colours reflect the connected user's own favorite and retweet state,
                    // so they are set only for a connected account.
                    if (mIsUserConnectedTwitter) {
                        updateActionButtons(mStatus);
                    }
                }, error -> Utils.userError(getActivity(), error,
                        getString(R.string.could_not_proceed_at_the_moment_error),
                        "error while fetching tweet details")));
    }

    @OnClick
    public void onReplyClick() {
        if (!mIsUserConnectedTwitter) {
            handleTwitterNotConnected();
        } else if (mStatus != null) {
            // Example: screen name someuser gives "@someuser " with a trailing space, passed to
            // NewTweetFragment.newInstance.
            String username = "@" + mStatus.getUser().getScreenName() + " ";
            getBaseActivity().switchContent(NewTweetFragment.newInstance(username));
        }
    }

    @OnClick
    public void onStarClick() {
        if (!mIsUserConnectedTwitter) {
            handleTwitterNotConnected();
        } else {
            // This subscription is handed to unsubscribeOnDestroy, unlike the view-scoped one used
            // for loading; the icon is recoloured from the request's result.
            unsubscribeOnDestroy(star().
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(isFavorited -> updateStar(isFavorited),
                            error -> Toast.makeText(getBaseActivity(), R.string.error_during_adding_to_favorites,
                                    Toast.LENGTH_SHORT).show()));
        }
    }

    @OnClick
    public void onRetweetClick() {
        if (!mIsUserConnectedTwitter) {
            handleTwitterNotConnected();
        } else {
            // Same pattern as starring: the server-side toggle result decides the retweet icon
            // colour, and a failure only shows a toast.
            unsubscribeOnDestroy(retweet().
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(isRetweeted -> updateRetweet(isRetweeted),
                            error -> Toast.makeText(getBaseActivity(), R.string.error_during_retweeting,
                                    Toast.LENGTH_SHORT).show()));
        }
    }

    void updateStar(boolean isFavorited) {
        // The same off colour value marks both an unstarred and an unretweeted button.
        Utils.setImageViewOverrideColor(mStar, isFavorited ? 0xFFF59E3D : 0xFFB3B3B3);
    }

    void updateRetweet(boolean isRetweeted) {
        Utils.setImageViewOverrideColor(mRetweet, isRetweeted ? 0xFF6E9337 : 0xFFB3B3B3);
    }

    /**
     * Initial button state comes from the loaded status; later changes come from the toggle
     * results.
     */
    private void updateActionButtons(Status status) {
        updateStar(status.isFavorited());
        updateRetweet(status.isRetweetedByMe());
    }

    private void handleTwitterNotConnected() {
        Toast.makeText(getBaseActivity(), R.string.please_connect_twitter, Toast.LENGTH_SHORT).show();
    }

    private long getStatusID() {
        // Long.valueOf throws NumberFormatException when the ID is missing or not numeric.
        String tweetID = getArguments().getString(PARAM_TWEET_ID);
        return Long.valueOf(tweetID);
    }

    private Twitter getTwitter(String token, String secret) {
        // A fresh configuration and client are built on each call, always with the app's consumer
        // key and secret; only the access token pair differs.
        Configuration configuration = new ConfigurationBuilder().
                setOAuthConsumerKey(getString(R.string.twitter_key)).
                setOAuthConsumerSecret(getString(R.string.twitter_secret)).build();
        Twitter twitter = new TwitterFactory(configuration).getInstance();
        twitter.setOAuthAccessToken(new AccessToken(token, secret));
        return twitter;
    }

    private Observable<Boolean> isUserConnectedTwitter() {
        // The value is emitted from inside the whenReady callback, so nothing flows until the
        // helper reports it is ready.
        return Observable.create(subscriber -> SocialNetworkHelper.whenReady(
                () -> subscriber.onNext(Boolean.valueOf(SocialNetworkHelper.getTwitterNetwork().isConnected()))));
    }

    private Observable<Boolean> star() {
        return RxUtils.async(() -> {
            try {
                Boolean isFavorited;
                // Reads the favorite state from the server instead of mStatus and returns the new
                // state: currently favorited leads to destroyFavorite and false, otherwise
                // createFavorite and true.
                if (mTwitter.showStatus(getStatusID()).isFavorited()) {
                    mTwitter.destroyFavorite(getStatusID());
                    isFavorited = false;
                } else {
                    mTwitter.createFavorite(getStatusID());
                    isFavorited = true;
                }
                return isFavorited;
            } catch (TwitterException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private Observable<Boolean> retweet() {
        return RxUtils.async(() -> {
            try {
                Status status = mTwitter.showStatus(getStatusID());
                Boolean isRetweeted;
                // An existing own retweet is undone by deleting the user's retweet status through
                // its own ID, not the tweet's ID.
                if (status.isRetweetedByMe()) {
                    mTwitter.destroyStatus(status.getCurrentUserRetweetId());
                    isRetweeted = false;
                } else {
                    mTwitter.retweetStatus(getStatusID());
                    isRetweeted = true;
                }
                return isRetweeted;
            } catch (TwitterException e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Override
    public String getTitle(Context context) {
        // The argument's feature title and the localized tweet string are both handed to
        // Utils.nullSafeResult, which picks the returned title.
        return Utils.nullSafeResult(() -> getArguments().getString(PARAM_FEATURE_TITLE),
                context.getString(R.string.tweet));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Fills hubSettings, which onViewCreated subscribes to, so injection has to happen before
        // the view is created.
        component.inject(this);
    }

    // The bodies below are the ones the Tweet* function classes run.

    final Twitter twitterFor(Boolean isConnected) {
        // Same steps as the first map in onViewCreated: record the connection flag, then choose
        // the user's or the app's token pair.
        mIsUserConnectedTwitter = isConnected;
        if (isConnected) {
            com.drasanex.lib.AccessToken accessToken = SocialNetworkHelper.getTwitterNetwork().getAccessToken();
            return getTwitter(accessToken.token, accessToken.secret);
        }
        return getTwitter(getString(R.string.twitter_access_token), getString(R.string.twitter_access_secret));
    }

    final Twitter keepTwitter(Twitter twitter) {
        mTwitter = twitter;
        return twitter;
    }

    final Status fetchStatus(Twitter twitter) {
        // The TwitterException is rethrown unchecked because this method declares no checked
        // exception.
        try {
            return twitter.showStatus(getStatusID());
        } catch (TwitterException e) {
            throw new RuntimeException(e);
        }
    }

    final Observable<Status> loadStatus(Twitter twitter) {
        return RxUtils.async(TweetTwitterSupplier.create(this, twitter));
    }

    final void showStatus(Pair<Status, HubSettings> pair) {
        Status status = pair.first;
        HubSettings settings = pair.second;
        // Same rendering as the subscriber in onViewCreated, including retweet unwrapping and
        // connected-only button colouring.
        mStatus = status.isRetweet() ? status.getRetweetedStatus() : status;
        mTweetText.setText(mStatus.getText());
        mTime.setText(Utils.getRelativeTimeSpanString(mStatus.getCreatedAt().getTime(), getActivity()));
        User user = mStatus.getUser();
        Utils.setValueOrHide(user.getLocation(), mLocation, settings.hideProfileLocation);
        Utils.setValueOrHide(user.getURL(), mWebSite, settings.hideProfileWebsite);
        com.squareup.picasso.Picasso.with(getBaseActivity()).load(user.getBiggerProfileImageURL()).fit().into(mIcon);
        mUsername.setText(user.getName().trim());
        mSource.setText("@" + user.getScreenName());
        if (mIsUserConnectedTwitter) {
            updateActionButtons(mStatus);
        }
    }

    final void onStatusError(Throwable error) {
        Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error),
                "error while fetching tweet details");
    }

    final void onStarError(Throwable error) {
        Toast.makeText(getBaseActivity(), R.string.error_during_adding_to_favorites, Toast.LENGTH_SHORT).show();
    }

    final void onRetweetError(Throwable error) {
        Toast.makeText(getBaseActivity(), R.string.error_during_retweeting, Toast.LENGTH_SHORT).show();
    }

    final void whenTwitterReady(rx.Subscriber subscriber) {
        // emitConnected runs inside the whenReady callback, so the subscriber gets a value only
        // after the helper is ready.
        SocialNetworkHelper.whenReady(() -> emitConnected(subscriber));
    }

    final void emitConnected(rx.Subscriber subscriber) {
        subscriber.onNext(Boolean.valueOf(SocialNetworkHelper.getTwitterNetwork().isConnected()));
    }

    final Boolean toggleStar() {
        try {
            // Flips the server's current favorite state and returns the new one, as star() does.
            if (mTwitter.showStatus(getStatusID()).isFavorited()) {
                mTwitter.destroyFavorite(getStatusID());
                return false;
            }
            mTwitter.createFavorite(getStatusID());
            return true;
        } catch (TwitterException e) {
            throw new RuntimeException(e);
        }
    }

    final Boolean toggleRetweet() {
        try {
            // Flips the server's current retweet state and returns the new one, as retweet() does.
            Status status = mTwitter.showStatus(getStatusID());
            if (status.isRetweetedByMe()) {
                mTwitter.destroyStatus(status.getCurrentUserRetweetId());
                return false;
            }
            mTwitter.retweetStatus(getStatusID());
            return true;
        } catch (TwitterException e) {
            throw new RuntimeException(e);
        }
    }

    final String featureTitle() {
        // Unlike getTitle, returns the raw argument with no fallback, so it is null when no title
        // was stored.
        return getArguments().getString(PARAM_FEATURE_TITLE);
    }
}
