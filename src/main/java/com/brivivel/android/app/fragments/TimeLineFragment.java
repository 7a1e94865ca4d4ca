/*
 * Shows the timeline in a RecyclerView with one header row, keeps it in step with
 * timeLineAggregator and reports what the user sees. onCreate builds the TimeLineAdapter, gives
 * its store to the aggregator and feeds it the attendee stream. onViewCreated binds the list,
 * toolbar, header, swipe refresh and paging. onResume subscribes to aggregated lists, a periodic
 * poll and visibility reporting. New lists go through onNewItems, which either swaps them in while
 * keeping the scroll position or offers the new-items button, and updateViewport tells the
 * aggregator which id range is on screen. Positions from mLayoutManager include the header, so
 * HEADERS_COUNT is subtracted before indexing the adapter.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.activities.PhotoActivity;
import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.EventConfigDetails;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.FailedAction;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.github.clans.fab.FloatingActionMenu;

import javax.inject.Inject;

import rx.Observable;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeLineFragment extends BaseAppFragment implements SocialAdapterContainer, AppStageInjectable {

    @Inject
    @ForApplication
    SharedPreferences sharedPreferences;
    @Inject
    HoustonProvider houstonProvider;
    @Inject
    TimeLineAgregator timeLineAggregator;
    @Inject
    MyAttendeeDataset myAttendeeDataset;
    @Inject
    KeenHelper keenHelper;
    @Inject
    ReactiveDataFacade reactiveDataFacade;
    @Inject
    FlowUtils flowUtils;
    @Inject
    HubSettingsReactiveDataset hubSettings;
    @Inject
    LocalTimelineManager localTimelineManager;

    @BindView(R.id.failed_posts_layout)
    LinearLayout mFailedPostsLayout;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.new_items_button)
    TextView mNewItemsButton;
    @BindView(R.id.timeline_fab)
    FloatingActionMenu mActionMenu;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindDrawable(R.drawable.bg_new_items)
    Drawable newItemsBg;
    @BindDimen(R.dimen.timeline_margin)
    int mItemsMargin;

    /**
     * Created in onCreate, before any view exists; the adapter indexes used below refer to this
     * list, not to RecyclerView positions.
     */
    TimeLineAdapter mTimeLineAdapter;
    /**
     * Set in onViewCreated; every method that reads positions needs it to be set first.
     */
    LinearLayoutManager mLayoutManager;
    //current statement for should we auto update.
    boolean followUpdates = true;
    //scroll updates subject.
    rx.subjects.PublishSubject<Void> scrollUpdates = rx.subjects.PublishSubject.create();
    /**
     * Only set when the activity has a toolbar, hence the null check in scrollToTop.
     */
    private ToolbarScrollListener mStateUpdateListener;
    /**
     * Remembers the last value given to disableSwipeToRefresh, so repeated calls with the same
     * value do nothing.
     */
    private boolean swipeDisabled = false;
    /**
     * Request code that links the PhotoActivity result back to onActivityResult.
     */
    private static final int REQUEST_IMAGE = 1240;

    public static TimeLineFragment newInstance() {
        return new TimeLineFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_timeline;
    }

    @Override
    public boolean isBelowToolbar() {
        return true;
    }

    @OnClick(R.id.post_message_button)
    public void sendMessage() {
        // Checked before the login flow, so an offline user gets an alert and no flow starts.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert),
                    getString(R.string.no_internet_connection));
        } else {
            // The action built from this fragment runs through flowUtils.loginedAction, and the
            // resulting subscription is registered with addSubscription.
            addSubscription(flowUtils.loginedAction(TimeLineSendMessageAction.create(this), getBaseActivity()));
        }
    }

    void openSendMessage() {
        // A null argument opens the message composer with no photo attached.
        getBaseActivity().switchContent(SendMessageFragment.newInstance(null));
    }

    @OnClick(R.id.post_photo_button)
    public void sendPhoto() {
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert), getString(R.string.no_internet_connection));
        } else {
            addSubscription(flowUtils.loginedAction(TimeLineSendPhotoAction.create(this), getBaseActivity()));
        }
    }

    void openPhotoActivity() {
        // The chosen image path comes back through onActivityResult under REQUEST_IMAGE.
        startActivityForResult(new Intent(getActivity(), PhotoActivity.class), REQUEST_IMAGE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reported once per fragment creation, not on each resume.
        keenHelper.reportViewTimeline();

        mTimeLineAdapter = new TimeLineAdapter(this);
        // Links the aggregator to the adapter's custom store before any update stream is
        // subscribed.
        timeLineAggregator.setCustomStore(mTimeLineAdapter.getCustomStore());
        // Takes the current attendee updates after forcing one update; no attendee (signed out)
        // maps to a null id, and an error maps to a null id and ends the stream.
        Observable<String> ss = myAttendeeDataset.getUpdates()
                .delaySubscription(myAttendeeDataset.update())
                .map(TimeLineAttendeeFunc.get())
                .onErrorReturn(TimeLineCreateErrorFunc.get())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        addSubscription(ss.subscribe(TimeLineAttendeeIdAction.create(mTimeLineAdapter)));
    }

    static String attendeeId(Attendee attendee) {
        return attendee == null ? null : attendee.id;
    }

    /**
     * Fallback that turns any error into a null id.
     */
    static String nullOnError(Throwable ignore) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping outside the floating menu closes it.
        mActionMenu.setClosedOnTouchOutside(true);

        Utils.setFamColor(mActionMenu, getBaseActivity().getAppColor());

        // The wrapped drawable replaces the bound one, and the tint with the app colour is then
        // applied to it.
        newItemsBg = android.support.v4.graphics.drawable.DrawableCompat.wrap(newItemsBg);
        android.support.v4.graphics.drawable.DrawableCompat.setTint(newItemsBg, getBaseActivity().getAppColor());
        Utils.setBackgroundSavePadding(mNewItemsButton, newItemsBg);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds the margin below every row, the header row included.
                outRect.bottom += mItemsMargin;
            }
        });

        addViewSubscription(localTimelineManager.getFakeUpdates()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TimeLineViewCreatedListAction.create(this)));

        // The progress state stays until onNewItems switches the layout to CONTENT.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

        Toolbar mToolbar = getBaseActivity().getToolbar();
        LinearLayout headerLayout = new LinearLayout(getActivity());
        // All toolbar-related setup, including the scroll listener, happens only when the activity
        // has a toolbar.
        if (mToolbar != null) {
            // Failed-post rows start below the toolbar.
            mFailedPostsLayout.setPadding(0, mToolbar.getHeight(), 0, 0);
            mToolbar.setTranslationY(0);
            int toolbarHeight = Utils.getActionBarSize(getActivity());
            // End of the refresh indicator's travel, 64 dp below the toolbar; for example, density
            // 2 and a 112 px toolbar give 240 px.
            float offset = getResources().getDisplayMetrics().density * 64 + toolbarHeight;
            mSwipeRefreshLayout.setProgressViewOffset(true, (int) toolbarHeight, (int) offset);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            // Spacer that keeps the first row from sitting under the toolbar.
            headerLayout.addView(Utils.createToolbarPaddingView(getActivity()));
            mStateUpdateListener = new ToolbarScrollListener(this, mToolbar, toolbarHeight);
            mRecyclerView.addOnScrollListener(mStateUpdateListener);
            // Subscriptions.create runs the action when this subscription is unsubscribed, not
            // now.
            addViewSubscription(rx.subscriptions.Subscriptions.create(TimeLineToolbarAction.create(this, mToolbar)));
        }

        HeaderView headerView = new HeaderView(getActivity());
        headerLayout.addView(headerView);

        // This single header row is why HEADERS_COUNT is 1.
        List<View> headerViews = Collections.singletonList(headerLayout);
        HeaderViewAdapter headerViewAdapter = new HeaderViewAdapter<>(headerViews, mTimeLineAdapter);
        mRecyclerView.setAdapter(headerViewAdapter);

        // The header content follows each application config that is emitted.
        addViewSubscription(houstonProvider.getApplicationConfig()
                .subscribe(TimeLineHeaderConfigAction.create(this, headerView)));


        // The listener is built from this fragment, and refreshAll is the pull-to-refresh path it
        // can reach.
        mSwipeRefreshLayout.setOnRefreshListener(TimeLineRefreshListener.create(this));

        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                R.color.appearance_yellow, R.color.appearance_red);

        // refresh the viewport a second after scrolling has stopped
        addViewSubscription(
                Observable.create(TimeLineViewCreatedSubscriber.create(this))
                        .debounce(1L, TimeUnit.SECONDS)
                        .filter(TimeLineViewCreatedIntFunc.get())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(TimeLineViewCreatedIntAction.create(this)));


        addViewSubscription(mTimeLineAdapter.getUpdatesRequests().subscribe(TimeLineUpdateRequestAction.create(this)));

        // After a restore, the viewport is reported at once instead of waiting for a scroll.
        if (savedInstanceState != null) {
            updateViewport();
        }
    }

    /**
     * Rebuilds the failed-post rows, then refreshes the list and reports the viewport again, since
     * rows may have shifted.
     */
    final void onFailedPostsChanged(List<FailedAction> failedItems){
        updateFailedPosts(failedItems);
        mTimeLineAdapter.notifyDataSetChanged();
        updateViewport();
    }

    /**
     * Cancels the scroll-driven toolbar offset and detaches the listener, so the toolbar no longer
     * moves.
     */
    final void resetToolbar(Toolbar mToolbar){
        mToolbar.setTranslationY(0);
        mRecyclerView.removeOnScrollListener(mStateUpdateListener);
    }

    /**
     * A single-app config carries AppConfigDetails, and any other config carries
     * EventConfigDetails. Any exception, such as a failed cast or null data, falls back to the
     * placeholder and leaves the menu colour unchanged.
     */
    final void applyHeaderConfig(HeaderView headerView, AppStageConfig config){
        try {
            int color = getBaseActivity().getAppColor();
            if (config.data.isSingle()) {
                headerView.setApperence(((AppConfigDetails) config.data).appearance);
            } else {
                headerView.setEventCard(((EventConfigDetails) config.data).card, color);
            }
            Utils.setFamColor(mActionMenu, color);
        } catch (Exception ignore) {
            headerView.showPlaceholder();
        }
    }

    /**
     * Loads newer items and refreshes two other sources; nop subscribers ignore the results of
     * those two.
     */
    final void refreshAll(){
        loadNewer();
        addSubscription(houstonProvider.refresh()
                .subscribe(RxUtils.nop()));
        addSubscription(hubSettings.update()
                .subscribe(RxUtils.nop()));
    }

    /**
     * Installs the scroll listener that drives load-older paging, followUpdates and scrollUpdates;
     * every scroll state change is also pushed to stateObserver.
     */
    final void addLoadOlderListener(final rx.Subscriber stateObserver){
        mRecyclerView.addOnScrollListener(new TimeLineLoadOlderListener() {
            final TimeLineFragment fragment = TimeLineFragment.this;

            // Stops a second load-older request from starting while one is in flight; it is
            // cleared by finishLoadingOlder.
            public boolean loadingOlder;

            final rx.Subscriber stateObserver1 = stateObserver;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                stateObserver1.onNext(newState);
                // loading older results
                loadOlderIfAtEnd(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Auto-follow stays on only while layout position 0, the header, is fully visible.
                fragment.followUpdates = fragment.mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                fragment.scrollUpdates.onNext((Void) null);
            }

            private void loadOlderIfAtEnd(int newState) {
                String itemToLoadFrom;
                // Layout positions include the header, so with 10 timeline items this fires once
                // position 9 (timeline item 8) is visible and scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && fragment.mLayoutManager.findLastVisibleItemPosition() >= fragment.mTimeLineAdapter.getItemCount() - 1
                        && !loadingOlder) {
                    itemToLoadFrom = null;
                    // Walks back from the end to the oldest content item. For example, if the last
                    // two rows are ads, the id of the row before them is used; with no content
                    // item at all, loading starts from null.
                    for (int i = fragment.mTimeLineAdapter.getItemCount() - 1; i >= 0; i--) {
                        TimeLineItem item = fragment.mTimeLineAdapter.getItem(i);
                        if (item instanceof AbstractTimeLineContentItem) {
                            itemToLoadFrom = ((AbstractTimeLineContentItem) item).id;
                            break;
                        }
                    }
                    // The flag and the spinner are set before subscribing, so a scroll event
                    // arriving meanwhile cannot start another load.
                    loadingOlder = true;
                    fragment.mSwipeRefreshLayout.setRefreshing(true);
                    addViewSubscription(fragment.timeLineAggregator.loadOlder(itemToLoadFrom)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnTerminate(TimeLineInnerRunAction.create(this))
                            .subscribe(TimeLineInnerListAction.get(), TimeLineInnerErrorAction.get()));
                }
            }

            // Must run once the load ends; until it does, loadingOlder stays true and no further
            // page is requested.
            void finishLoadingOlder(){
                loadingOlder = false;
                fragment.mSwipeRefreshLayout.setRefreshing(false);
            }

            private void logLoadOlderError(Throwable e) {
                timber.log.Timber.e(e, "timeline load more failed");
            }

            private void ignoreItems(List<AbstractTimeLineContentItem> ignored) { }

        });
    }

    /**
     * True when the value equals SCROLL_STATE_IDLE; the Integer is unboxed for the comparison.
     */
    static Boolean isZeroPosition(Integer page) {
        return page == RecyclerView.SCROLL_STATE_IDLE;
    }

    final void onViewportScrolled(Integer ignore){
        updateViewport();
    }

    final void handleUpdateRequest(BaseSocialContentAdapter.UpdateRequest request){
        // Request kinds other than VIEWPORT and POLLS are ignored.
        if (request == BaseSocialContentAdapter.UpdateRequest.VIEWPORT) {
            updateViewport();
        } else if (request == BaseSocialContentAdapter.UpdateRequest.POLLS) {
            loadNewer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Lists arriving within 200 ms of each other collapse into one, so a burst of changes
        // gives one result. Work is subscribed on the computation scheduler and results come back
        // on the main thread.
        addResumeSubscription(timeLineAggregator.agregate()
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .subscribe(TimeLineResumeListAction.create(this)));

        // Fires 2 s after resuming and then every 60 s while resumed.
        addResumeSubscription(Observable.interval(2L, 60L, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TimeLineResumeLongAction.create(this)));

        // report quick polls and ads that become visible
        addResumeSubscription(RxUtils.visibleScrollableItems(scrollUpdates, TimeLineResumeCallable.create(this))
                .subscribe(TimeLineQuickPollAction.create(this), TimeLineResumeErrorAction.get()));

        addResumeSubscription(RxUtils.visibleScrollableItems(scrollUpdates, TimeLineResumeContentCallable.create(this))
                .subscribe(TimeLineAdvertisementAction.create(this), TimeLineAdErrorAction.get()));

        // Reports the current viewport on each resume.
        updateViewport();
    }

    final void onNewItems(List<TimeLineItem> result){
        timber.log.Timber.d("new items arrived, size = %d", result.size());

        mProgressLayout.switchState(ProgressLayout$State.CONTENT);

        // While the header is fully visible, the new list replaces the old one and the view jumps
        // to the top.
        if (followUpdates) {
            mTimeLineAdapter.swap(result);
            scrollToTop();
            mNewItemsButton.setVisibility(View.INVISIBLE);
        } else {
            // A layout position, one ahead of the adapter index because of the header.
            int position = mLayoutManager.findFirstVisibleItemPosition();

            boolean hasActiveItemIntersect = false;
            String activeItemId = null;
            int activePosition = 0;
            int adjustment = 0;

            if (mTimeLineAdapter.getItemCount() > 0) {
                // Id of the current newest item; if it shows up further down in result, newer
                // items were added above it.
                activeItemId = mTimeLineAdapter.getItem(0).getId();
                // Converts the first visible layout position to an adapter index.
                activePosition = Math.max(position - 1, 0);

                String lastVisibleItemId = mTimeLineAdapter.getItem(activePosition).getId();

                // adjustment is how far that row moves; for example, a row at index 4 found at
                // index 7 in result gives 3.
                for (int i = 0; i < result.size(); i++) {
                    TimeLineItem item = result.get(i);
                    if (null != item.getId() && item.getId().equals(lastVisibleItemId)) {
                        adjustment = i - activePosition;
                        break;
                    }
                }

                // Starting at 1 means a match at index 0, with nothing new above it, does not
                // count.
                for (int i = 1; i < result.size(); i++) {
                    TimeLineItem item = result.get(i);
                    if (null != item.getId() && item.getId().equals(activeItemId)) {
                        hasActiveItemIntersect = true;
                        break;
                    }
                }
            }

            View itemView = mLayoutManager.getChildAt(0);
            // Pixel offset of the first visible child, reused so the same row stays in place after
            // the swap.
            int scrollTop = (itemView == null) ? 0 : itemView.getTop();

            // New items above the old top are held back until the button is tapped, and the
            // current list stays as it is.
            if (hasActiveItemIntersect) {
                mNewItemsButton.setVisibility(View.VISIBLE);
                mNewItemsButton.setOnClickListener(TimeLineNullListClickListener.create(this, result));
            } else {
                mTimeLineAdapter.swap(result);

                // For example, position 5 plus adjustment 3 scrolls to 8; a negative result is
                // clamped to the top.
                int newPos = position + adjustment;
                if (newPos < 0) {
                    newPos = 0;
                }

                mLayoutManager.scrollToPositionWithOffset(newPos, scrollTop);
                mNewItemsButton.setVisibility(View.INVISIBLE);
            }
        }

        // The refresh indicator is stopped on both paths.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Same result as the follow-updates path in onNewItems, run when the new-items button is
     * tapped.
     */
    final void showNewItemsOnClick(List<TimeLineItem> result, View view){
        mTimeLineAdapter.swap(result);
        scrollToTop();
        mNewItemsButton.setVisibility(View.INVISIBLE);
    }

    final void onPollTick(Long ignore){
        loadNewer();
    }

    /**
     * Only visible items of the poll class pass.
     */
    final rx.Observable quickPollItems(){
        return getVisibleTimeLineItems().ofType(QuickPollTimeLineItem.class);
    }

    final void reportQuickPoll(QuickPollTimeLineItem item){
        keenHelper.reportViewQuickPoll(item.entry);
    }

    static void logQuickPollError(Throwable ignore){
        timber.log.Timber.w("What the heck, error while poll reporting");
    }

    /**
     * Only visible items of the advertisement class pass.
     */
    final rx.Observable advertisementItems(){
        return getVisibleTimeLineItems().ofType(Advertisement.class);
    }

    final void reportAdvertisement(Advertisement ad){
        // Reports the ad together with the attendee id the adapter currently holds.
        keenHelper.reportAdsView(ad, mTimeLineAdapter.getMyAttendeeId());
    }

    static void logAdvertisementError(Throwable ignore){
        timber.log.Timber.w("What the heck, error while ads reporting");
    }

    @Override
    public void onStop() {
        // Closed without animation before the fragment stops.
        mActionMenu.close(false);
        super.onStop();
    }

    protected void scrollToTop() {
        mLayoutManager.scrollToPosition(0);
        if (mStateUpdateListener != null) {
            mStateUpdateListener.show();
        }
    }

    /**
     * For example, visible layout positions 0 to 4 give first 0, last 3 and count 4, so adapter
     * items 0 to 3; with an empty adapter, count is just last minus first.
     */
    private Observable<TimeLineItem> getVisibleTimeLineItems() {
        int first = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - HEADERS_COUNT);
        int last = Math.max(0, mLayoutManager.findLastVisibleItemPosition() - HEADERS_COUNT);
        int count = (mTimeLineAdapter.getItemCount() > 0 ? 1 : 0) + (last - first);
        return Observable.range(first, count).map(TimeLineGetItemFunc.create(mTimeLineAdapter));
    }

    private void loadNewer() {
        // newerFrom is the id of the first content item in the adapter list, or null when there is
        // none.
        String newerFrom = (String) Observable.from(mTimeLineAdapter.getItems())
                .ofType(AbstractTimeLineContentItem.class)
                .map(TimeLineNewerItemFunc.get())
                .toBlocking().firstOrDefault((String) null);
        // materialize turns completion or an error into a Notification, and first keeps only the
        // earliest one. The subscriber therefore gets at most one value, and errors never reach an
        // onError.
        addViewSubscription(timeLineAggregator.loadNewer(newerFrom)
                .materialize().first()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TimeLineLoadNewerAction.create(this)));
    }

    static String itemIdOfLoad(AbstractTimeLineContentItem poll) {
        return poll.id;
    }

    /**
     * Accepts any notification, a value or an error, and only stops the refresh indicator.
     */
    final void finishRefresh(rx.Notification result) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The one header row added in onViewCreated.
     */
    private static final int HEADERS_COUNT = 1;

    /**
     * Sends the aggregator the content ids from the first visible row down past the last visible
     * row by the visible span. For example, layout rows 3 to 7 visible with 20 items give first 2
     * and last 6 + 4 = 10.
     */
    private void updateViewport() {
        int first = Math.max(0, mLayoutManager.findFirstVisibleItemPosition() - HEADERS_COUNT);
        int last = Math.min(
                mLayoutManager.findLastVisibleItemPosition() - HEADERS_COUNT +
                        (mLayoutManager.findLastVisibleItemPosition() - HEADERS_COUNT - first),
                mTimeLineAdapter.getItemCount() - 1
        );

        // Covers an empty adapter, where last is -1.
        if (first < 0 || last < first) {
            return;
        }

        // The blocking view is read twice, and each read iterates the item list again.
        final rx.observables.BlockingObservable<String> ids =
                Observable.from(mTimeLineAdapter.getItems())
                        .skip(first).take(last - first + 1)
                        .ofType(AbstractTimeLineContentItem.class)
                        .map(TimeLineViewportFunc.get())
                        .toBlocking();

        // start is null when the range begins at adapter index 0; end is the last content id in
        // the range, or null if the range has none.
        String start = first == 0 ? null : ids.firstOrDefault((String) null);
        String end = ids.lastOrDefault(null);

        timeLineAggregator.updateItems(start, end);
    }

    static String itemIdOfViewport(AbstractTimeLineContentItem poll) {
        return poll.id;
    }

    @Override
    public void disableSwipeToRefresh(boolean isDisabled) {
        // Acts only on a change, so repeated calls neither log nor toggle the layout.
        if (swipeDisabled != isDisabled) {
            swipeDisabled = isDisabled;
            timber.log.Timber.d("disable swipe to refresh, %b", isDisabled);
            mSwipeRefreshLayout.setEnabled(!isDisabled);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline);
    }

    @Override
    public boolean isNotificationMenuVisible() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        timber.log.Timber.d("onActivityResult, data = %s", data);
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the photo request is handled; any other result goes only to
        // the superclass.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE) {
                //posting photo.
                String imagePath = data.getStringExtra("PhotoActivity.RESULT_IMAGE_PATH");
                // The returned path is wrapped as a file Uri for the message composer.
                getBaseActivity().switchContent(SendMessageFragment.newInstance(Uri.fromFile(new File(imagePath))));
            }
        }
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Removes the old rows first, so repeated calls do not stack them; when no activity is
     * attached, the layout is left empty. A row that fails to inflate or bind is logged and
     * skipped without stopping the rest.
     */
    public void updateFailedPosts(List<FailedAction> failedActions){
        mFailedPostsLayout.removeAllViews();
        if (getActivity()!=null) {
            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            for (final FailedAction action : failedActions) {
                try {
                    // Inflated against the layout for its layout params, but attached only by the
                    // addView below.
                    View failedPostButton = layoutInflater.inflate(R.layout.adapter_item_failed_post, mFailedPostsLayout, false);
                    TextView text = (TextView) failedPostButton.findViewById(R.id.text);
                    ImageView cancel = (ImageView) failedPostButton.findViewById(R.id.btn_cancel);

                    text.setText(action.text);
                    // Tapping the text retries the post; the cancel icon discards it.
                    text.setOnClickListener(TimeLineFailedPostRetryListener.create(action));
                    cancel.setOnClickListener(TimeLineFailedPostDiscardListener.create(action));
                    mFailedPostsLayout.addView(failedPostButton);
                } catch (Exception e) {
                    timber.log.Timber.e(e, "Can not add failed post");
                }
            }
        }
    }

    /**
     * Runs the action's retry callback; the view argument is unused.
     */
    static void retryFailedPost(FailedAction action, View ignore){
        action.retry.call();
    }

    /**
     * Runs the action's cancel callback; the view argument is unused.
     */
    static void discardFailedPost(FailedAction action, View ignore){
        action.cancel.call();
    }
}
