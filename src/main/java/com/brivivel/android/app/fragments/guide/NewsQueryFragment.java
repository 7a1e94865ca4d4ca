/*
 * Loads an RSS feed, filters its entries by the parent pager's search text and shows them in a
 * list; a tap opens NewsDetailsFragment. A refresh is a value pushed into updateRequests.
 * switchMap turns each push into a fetch and drops any older fetch still running. combineLatest
 * then pairs each loaded feed with the latest search query, and the resulting entry list is
 * swapped into the adapter. The view fields come from the base class and the binder, and rssClient
 * must be injected before the first refresh.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.brivivel.android.app.adapters.guide.NewsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.model.rss.RssFeed.RssEntry;
import com.brivivel.android.app.model.rss.RssFeedResponse;
import com.brivivel.android.app.rest.RssClient;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FeaturesUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewsQueryFragment extends BaseQueryFragment
        implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener, AppStageInjectable {

    /**
     * Captures the text between the quotes after src= in the first img tag. For <p><img class="a"
     * src="x.png"></p>, group 1 is x.png.
     */
    private static final Pattern FIND_IMAGE_SRC_PATTERN =
            Pattern.compile("<img.+?src=[\\\"'](.+?)[\\\"'].*?>");

    @BindView(R.id.empty_text) TextView mEmptyTextView;

    RssClient rssClient;

    private String mFeedUrl;
    private String mIcon;
    private rx.Observable<RssFeed> mRssFeedObservable;

    /**
     * PublishSubject does not replay, so a value pushed before the pipeline subscribes is lost.
     * onViewCreated subscribes first and only then calls onRefresh.
     */
    private rx.subjects.PublishSubject<Void> updateRequests = rx.subjects.PublishSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFeedUrl = getArguments().getString("BaseQueryFragment.PARAM_ARG");
        mIcon = getArguments().getString("BaseQueryFragment.PARAM_ICON");

        // doOnNext runs on the fetch thread. observeOn moves the later steps, including the UI
        // callbacks added in onViewCreated, to the main thread.
        mRssFeedObservable = updateRequests
                .switchMap(NewsQueryFunc.create(this))
                .doOnNext(NewsFeedAction.getInstance())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    final rx.Observable fetchFeed(Void ignored) {
        return rssClient.getRssFeed(mFeedUrl, 50)
                .map(RssFeedResponseMapper.getInstance());
    }

    /**
     * The feed is nested inside responseData of the raw response. A missing responseData makes
     * this throw inside the stream.
     */
    static RssFeed extractFeed(RssFeedResponse response) {
        return response.responseData.feed;
    }

    /**
     * Only the first match per entry is used. An entry with no img tag keeps whatever imageURL it
     * already had.
     */
    static void extractImageUrls(RssFeed rssFeedData) {
        for (RssFeed.RssEntry entry : rssFeedData.entries) {
            Matcher matcher = FIND_IMAGE_SRC_PATTERN.matcher(entry.content);

            if (matcher.find()) {
                entry.imageURL = matcher.group(1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        timber.log.Timber.d("getParentFragment()" + getParentFragment(), new Object[0]);
        super.onViewCreated(view, savedInstanceState);

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Offline, the pipeline is never subscribed and onRefresh is not called, so
        // pull-to-refresh pushes into a subject nobody observes.
        if (!Utils.isNetworkAvailable(getActivity())) {
            mProgressLayout.switchState(ProgressLayout$State.ERROR, getString(R.string.no_internet_connection));
            mEmptyTextView.setVisibility(View.GONE);
        } else {
            mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

            // The icon resource is fixed per adapter, so every row in this list shares the
            // feature's icon.
            int iconResID = FeaturesUtils.getIconResource(getActivity(), mIcon);

            NewsAdapter adapter = new NewsAdapter(getActivity(), iconResID);
            mListView.setAdapter(adapter);

            // The error handler runs before retry. retry then resubscribes, so a failed load shows
            // an alert and the next refresh still reaches the stream instead of ending it. The
            // cast needs the parent fragment to be a PagerFragment. flatMap with identity means
            // the zipper emits an Observable, which is flattened into the entry list the consumer
            // receives.
            addSubscription(rx.Observable.combineLatest(
                    mRssFeedObservable
                            .doOnEach(NewsQueryResultAction.create(this))
                            .doOnError(NewsErrorConsumer.create(this))
                            .retry(),
                    ((PagerFragment) getParentFragment()).searchObs
                            .doOnNext(NewsTitleConsumer.create(this)),
                    NewsFeedZipper.getInstance()
            ).flatMap(rx.internal.util.UtilityFunctions.identity())
                    .subscribe(NewsListConsumer.create(this, adapter)));

            onRefresh();
        }
    }

    final void onContentLoaded(rx.Notification ignored) {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    final void onLoadFailed(Throwable throwable) {
        timber.log.Timber.e(throwable, "Error while loading News from %s", mFeedUrl);

        Utils.showAlert(getActivity(), getString(R.string.incorrect_news_feed_url));
    }

    final void updateEmptyText(String queryText) {
        // A null query clears the text. Otherwise the query is formatted into the "no results
        // found" string.
        if (queryText == null) {
            mEmptyTextView.setText("");
        } else {
            mEmptyTextView.setText(getString(R.string.no_results_found_for_s, queryText));
        }
    }

    /**
     * An absent or empty feed yields one null list rather than an empty one. swapEntries hides the
     * empty text for null and shows it only for an empty filtered list.
     */
    static rx.Observable filterEntries(RssFeed response, String query) {
        if (response == null
                || response.entries == null
                || response.entries.isEmpty()
                ) {
            return rx.Observable.just((List<RssFeed.RssEntry>) null);
        } else {
            return rx.Observable
                    .from(response.entries)
                    .filter(RssEntryMatcher.create(query))
                    .toList();
        }
    }

    /**
     * The match is a case-insensitive substring test on the title or the snippet, and an empty
     * query matches every entry. For example, the query "Rain" matches the title "Heavy rain
     * today".
     */
    static Boolean matchesQuery(String query, RssFeed.RssEntry entry) {
        return TextUtils.isEmpty(query)
                || (entry.title.toLowerCase().contains(query.toLowerCase())
                || entry.contentSnippet.toLowerCase().contains(query.toLowerCase()));
    }

    /**
     * The adapter is swapped first. Visibility then follows the three cases: null hides the empty
     * text, an empty list shows it, and a non-empty list hides it.
     */
    final void swapEntries(NewsAdapter adapter, List entries) {
        adapter.swap(entries);

        if (entries == null) {
            mEmptyTextView.setVisibility(View.GONE);
        } else {
            mEmptyTextView.setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // The empty text is hidden while loading so an old "no results" message does not stay on
        // screen during the new request.
        mEmptyTextView.setVisibility(View.GONE);

        updateRequests.onNext((Void) null);
    }

    @OnItemClick
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RssFeed.RssEntry entry =
                (RssFeed.RssEntry) parent.getAdapter().getItem(position);

        // The date and time use the device's locale formats joined by a space. With no date, the
        // empty string makes the detail screen hide its time view.
        String time = "";
        if (entry.publishedDate != null) {
            time = String.format("%s %s",
                    DateFormat.getDateFormat(getBaseActivity()).format(entry.publishedDate),
                    DateFormat.getTimeFormat(getBaseActivity()).format(entry.publishedDate));
        }

        final NewsDetailsFragment fragment = NewsDetailsFragment.newInstance(
                getArguments().getString("BaseQueryFragment.PARAM_FEATURE_NAME"),
                entry.title,
                entry.link,
                time,
                entry.content);

        getBaseActivity().switchContent(fragment);
    }

    @Override
    public void onQuerySelected(KeenHelper keenHelper, String query) {
        // The query is passed in two argument positions, together with this fragment's type and id
        // arguments and the literal "feature".
        keenHelper.reportObjectDetails(query,
                getArguments().getString("BaseQueryFragment.PARAM_TYPE"),
                getArguments().getString("BaseQueryFragment.PARAM_ID"),
                query,
                "feature");
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
