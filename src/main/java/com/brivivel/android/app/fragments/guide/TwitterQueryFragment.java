/*
 * Shows tweets for one query in a pull-to-refresh list, loads older pages as the user scrolls, and
 * narrows them by a filter string from the parent pager fragment. onCreate builds the twitter4j
 * client and reads the query. onViewCreated wires refreshes, scroll page requests and the parent's
 * search stream into one subscription observed on the main thread. Pages are fetched by max id:
 * the lowest id of each chunk bounds the next page. The options menu starts a new tweet after
 * checking the profile and the Twitter connection.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.brivivel.android.app.adapters.guide.TwitterAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.jakewharton.rxbinding.support.v4.widget.RxSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import twitter4j.Paging;
import twitter4j.Query;
import twitter4j.Status;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterQueryFragment extends BaseQueryFragment implements com.drasanex.lib.listeners.OnLoginCompleteListener, AppStageInjectable {
    @BindView(R.id.empty_text) TextView mEmptyTextView;

    /**
     * Set by the scroll listener when it asks for a page and cleared by resetLoadingMore. While it
     * is true, reaching the list end requests nothing, so scrolling leaves at most one page
     * request pending.
     */
    AtomicBoolean loadingMore = new AtomicBoolean(false);

    /* AppStageInjectable */
    @Inject FlowUtils flowUtils;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject AppMetadataHelper metadataHelper;

    private Twitter mTwitter;
    private String mQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Builds a client authenticated with application-level OAuth credentials taken from string
        // resources, so reading tweets uses the app's own access token.
        ConfigurationBuilder builder = new ConfigurationBuilder();
        builder.setOAuthConsumerKey(getString(R.string.twitter_key));
        builder.setOAuthConsumerSecret(getString(R.string.twitter_secret));
        Configuration configuration = builder.build();
        TwitterFactory factory = new TwitterFactory(configuration);
        mTwitter = factory.getInstance();
        AccessToken accessToken = new AccessToken(getString(R.string.twitter_access_token), getString(R.string.twitter_access_secret));
        mTwitter.setOAuthAccessToken(accessToken);

        // getArguments must be non-null here. The query read here later decides in fetchTweets
        // between a user timeline and a search.
        mQuery = getArguments().getString("BaseQueryFragment.PARAM_ARG");
        SocialNetworkHelper.onReady(TwitterQueryNetworkListener.create(this));
    }

    @Override
    public void injectMembers(AppStageComponent c) {
        c.inject(this);
    }

    final void removeLoginListener() {
        SocialNetworkHelper.getTwitter().setOnLoginCompleteListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stays in the progress state until a result or an error replaces it. The adapter starts
        // with an empty list.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
        final TwitterAdapter adapter = new TwitterAdapter(getActivity(), new ArrayList<Status>());
        mListView.setAdapter(adapter);

        // startWith runs the first load at once, without a pull gesture. Each later pull emits
        // again.
        Observable<Void> onRefresh = RxSwipeRefreshLayout.refreshes(mSwipeRefreshLayout).startWith((Void)null)
                .subscribeOn(AndroidSchedulers.mainThread()).doOnNext(TwitterViewConsumer.create(this));

        final PublishSubject pageSubject = PublishSubject.create();

        mListView.setOnScrollListener(new TwitterQueryFragment$1(this, pageSubject));

        // switchMap drops the previous refresh's chunk stream when a new refresh arrives, so older
        // pages stop loading.
        Observable<List<Status>> onCreatedSearch = onRefresh
                .switchMap(TwitterViewCreatedFunc.create(this, pageSubject));

        // The parent must be a PagerFragment or this cast throws. Its searchObs supplies the
        // filter text.
        Observable<String> filterQueryString = ((PagerFragment) getParentFragment()).searchObs
                .doOnNext(TwitterQueryStringAction.create(this));

        // combineLatest emits nothing until both the tweet list and the filter text have emitted.
        // After that it pairs again on each new value of either, so a new filter re-filters the
        // loaded tweets without a new fetch. flatMap(identity) flattens the Observable that each
        // pair yields.
        unsubscribeOnDestroyView(Observable.combineLatest(onCreatedSearch, filterQueryString, TwitterFilterFunc.getInstance())
                .flatMap(UtilityFunctions.identity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TwitterListAdapterAction.create(this, adapter), TwitterErrorAction.create(this))
        );
    }

    final void hideEmptyText(Void aVoid) {
        mEmptyTextView.setVisibility(View.GONE);
    }

    final Observable onPageRequested(PublishSubject pageSubject, Void aVoid) {
        return tweetChunks(mQuery, pageSubject);
    }

    /**
     * A null query blanks the text; any other query gets the formatted no-results message.
     */
    final void showEmptyMessage(String query) {
        if (query == null) {
            mEmptyTextView.setText("");
        } else {
            mEmptyTextView.setText(getString(R.string.no_results_found_for_s, query));
        }
    }

    /**
     * A null or empty chunk becomes a single null, which makes showTweets hide the empty text. A
     * non-empty list filtered down to nothing becomes an empty list, which makes it show.
     */
    static Observable<List<Status>> filterTweets(List<Status> statuses, String query) {
        return statuses == null || statuses.isEmpty()
                ? Observable.just((List<Status>) null)
                : Observable.from(statuses)
                .filter(TwitterStatusMapper.create(query)).toList();
    }

    /**
     * An empty filter matches every tweet. Otherwise this is a case-insensitive substring test, so
     * 'RX' matches 'Learning RxJava'.
     */
    static Boolean matchesQuery(String s, Status status) {
        return TextUtils.isEmpty(s) || status.getText().toLowerCase().contains(s.toLowerCase());
    }

    /**
     * Ends the progress and refresh indicators before swapping in the list. The empty text is
     * visible only for a non-null empty list.
     */
    final void showTweets(TwitterAdapter adapter, List<Status> statuses) {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.swap(statuses);
        if (statuses == null) {
            mEmptyTextView.setVisibility(View.GONE);
        } else {
            mEmptyTextView.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every failure shows the same no-connection message, whatever its cause; the throwable itself
     * is only logged.
     */
    final void showError(Throwable throwable) {
        mProgressLayout.switchState(ProgressLayout$State.ERROR, getString(R.string.no_internet_connection));
        mEmptyTextView.setVisibility(View.GONE);
        timber.log.Timber.e(throwable, "twitter search");
    }

    /**
     * zip pairs each max id with one page request. The subject starts with null and the request
     * stream with one null, so the first page, with no max id, loads at once. Each later page
     * needs both a new id from updateMaxId and a scroll request.
     */
    private Observable<List<Status>> tweetChunks(String query, Observable<Void> pageLoads) {
        BehaviorSubject<Long> maxIdObs = BehaviorSubject.create((Long) null);

        Observable chunks = Observable
                .zip(maxIdObs, pageLoads.startWith((Void) null), TwitterChunksFunc.create(this, query, maxIdObs));

        // Each tweetChunks call gets its own list, so a new chunk stream starts accumulating from
        // empty.
        ArrayList<Status> allTweets = new ArrayList<>();

        // concatMap runs one page search at a time and keeps the pages in order.
        return chunks.concatMap(UtilityFunctions.identity())
                .map(TweetChunksMergeFunc.create(allTweets));
    }

    final Observable searchPage(String query, BehaviorSubject<Long> maxIdObs, Long maxId, Void aVoid) {
        return search(query, maxId)
                .doOnNext(TwitterListConsumer.create(maxIdObs));
    }

    /**
     * The smallest id in a chunk bounds the next page; for ids 500 to 549 it publishes 500. A null
     * or empty chunk publishes nothing, so zip produces no further page for this stream.
     */
    static void updateMaxId(BehaviorSubject<Long> maxIdObs, List<Status> tweets) {
        if (tweets != null && !tweets.isEmpty())
            maxIdObs.onNext(Collections.min(tweets, Utils.compareBy(StatusIdMapper.getInstance())).getId());
    }

    /**
     * Adds to the same list and returns it each time, so downstream sees the growing accumulated
     * list rather than a per-chunk list.
     */
    static List<Status> appendChunk(ArrayList<Status> allTweets, List<Status> tweets) {
        allTweets.addAll(tweets);
        return allTweets;
    }

    /**
     * Passes the fetch to RxUtils.async with the io scheduler. doOnTerminate runs on both
     * completion and error.
     */
    public Observable<List<Status>> search(final String query, final Long maxId) {
        return RxUtils.async(TwitterSearchSupplier.create(this, query, maxId), Schedulers.io())
                .doOnTerminate(TwitterSearchAction.create(this));
    }

    final List<Status> fetchTweets(String query, Long maxId) {
        try {
            if (query.startsWith("@")) {
                String username = query.substring(1);
                Paging paging = new Paging();
                paging.setCount(50);
                if (maxId != null) {
                    paging.setMaxId(maxId - 1);
                }
                return mTwitter.getUserTimeline(username, paging);
            } else {
                Query qry = new Query(query);
                qry.setCount(50);
                if (maxId != null) {
                    qry.setMaxId(maxId - 1);
                }
                return mTwitter.search(qry).getTweets();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears the flag so that reaching the list end can request another page.
     */
    final void resetLoadingMore() {
        loadingMore.set(false);
    }

    @OnItemClick(R.id.list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the details of the tapped tweet, using the feature-name argument and the tweet id
        // as a string.
        Status tweet = (Status) parent.getAdapter().getItem(position);

        getBaseActivity().switchContent(TweetDetailsFragment.newInstance(getArguments().getString("BaseQueryFragment.PARAM_FEATURE_NAME"), String.valueOf(tweet.getId())));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item id 1 is the id that onOptionsItemSelected matches, so change both together.
        MenuItem newTweetMenuItem = menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.new_tweet));
        newTweetMenuItem.setIcon(R.drawable.ic_action_new_tweet);
        newTweetMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case 1:
                onNewTweenClicked();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Unless the app is single and not social, the first mapped profile update decides whether the
     * user is logged in. An update stream that completes empty yields false through
     * firstOrDefault. Otherwise the check passes at once with true.
     */
    private void onNewTweenClicked() {
        Observable<Boolean> observable;
        if (!metadataHelper.isSingle() || metadataHelper.isSocial()) {
            observable = profileDataset.getUpdates()
                    .map(TwitterTweenProfileMapper.getInstance())
                    .onErrorReturn(TwitterTweenErrorMapper.getInstance())
                    .firstOrDefault(false);
        } else {
            observable = Observable.just(true);
        }

        unsubscribeOnDestroyView(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TwitterTweenConsumer.create(this))
        );
    }

    /**
     * A non-null profile counts as logged in.
     */
    static Boolean isProfileLoaded(Profile profile) {
        return profile != null;
    }

    /**
     * Any profile error counts as not logged in.
     */
    static Boolean onProfileError(Throwable ex) {
        return false;
    }

    /**
     * isLogged is unboxed, so it must not be null.
     */
    final void onNewTweetChecked(Boolean isLogged) {
        if (!isLogged) {
            login();
        } else {
            openNewTweetOrConnect();
        }
    }

    private void connectTwitter() {
        // Registers this fragment for the login result before the dialog is shown, so
        // onLoginSuccess can open the composer after the user connects.
        SocialNetworkHelper.getTwitter().setOnLoginCompleteListener(this);

        new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.connect_twitter)
                .setMessage(R.string.please_connect_twitter_to_post_tweets)
                .setPositiveButton(R.string.connect, TwitterConnectClickListener.create(this))
                .setNegativeButton(android.R.string.cancel, TwitterConnectDialogClickListener.getInstance())
                .create()
                .show();
    }

    final void onConnectClicked(DialogInterface dialogInterface, int i) {
        SocialNetworkHelper.getTwitter().requestLogin();
    }

    static void onCancelClicked(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void login() {
        unsubscribeOnDestroy(flowUtils.loginedAction(TwitterLoginAction.create(this), getBaseActivity()));
    }

    /**
     * Prefills the composer with the query and a trailing space; a query of '#conf' becomes '#conf
     * ', so typing continues after it.
     */
    final void openNewTweetOrConnect() {
        if (SocialNetworkHelper.getTwitter().isConnected()) {
            getBaseActivity().switchContent(NewTweetFragment.newInstance(mQuery + " "));
        } else {
            connectTwitter();
        }
    }

    @Override
    public void onQuerySelected(KeenHelper keenHelper, String queryText) {
        // Reports the query text as both the object name and the value, with type and id from the
        // fragment arguments, tagged as a feature.
        keenHelper.reportObjectDetails(queryText,
                getArguments().getString("BaseQueryFragment.PARAM_TYPE"),
                getArguments().getString("BaseQueryFragment.PARAM_ID"),
                queryText,
                "feature");
    }

    @Override
    public void onError(int requestCode, String error, String errorMessage, Object data) {

    }

    @Override
    public void onLoginSuccess(int requestCode) {
        // Checks getBaseActivity for null before opening the composer with the prefilled query.
        if (getBaseActivity() != null) {
            getBaseActivity().switchContent(NewTweetFragment.newInstance(mQuery + " "));
        }
    }
}
