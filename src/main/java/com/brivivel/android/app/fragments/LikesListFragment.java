/*
 * Lists the attendees who liked one timeline post or photo and lets the current user like or
 * unlike it. The starting id list from the arguments feeds a shared likes stream, which is
 * refetched whenever updates fires, either on pull-to-refresh or after a toggle. That stream is
 * combined with the user's own attendee and with all attendees to build the sorted list, the liked
 * flag and the title count. The streams are assembled in onCreate and the list subscription is
 * attached in onViewCreated, so onCreate must run first.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LikesListFragment extends BaseAppFragment implements AppStageInjectable {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Filled from the fragment arguments, as LikesListFragmentBuilder.injectArguments does;
     * onCreate needs likedAttendeeIds to be non-null.
     */
    ArrayList<String> likedAttendeeIds;
    String threadId;
    boolean isPhoto;

    /**
     * Supplied by injectMembers; onCreate uses dataFacade and bookmarkController, so injection
     * must happen before it.
     */
    ReactiveDataFacade dataFacade;
    SocialProvider socialProvider;
    FlowUtils flowUtils;
    BookmarkController bookmarkController;
    HubSettingsReactiveDataset hubSettingsDataset;

    private LocalBroadcastManager mLocalBroadcastManager;

    private AttendeeAdapter mAttendeeAdapter;

    /**
     * Number shown in the title; it starts as the argument list size and then follows each emitted
     * likes set.
     */
    private int mCount;

    private Observable<List<Attendee>> mLikedAttendeeObservable;
    /**
     * Each onNext requests a fresh fetch of the thread's likes.
     */
    private rx.subjects.PublishSubject<Void> updates = rx.subjects.PublishSubject.create();
    /**
     * Whether the user's own id is in the current likes set; it decides between like and unlike in
     * toggleLike.
     */
    private boolean isLiked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_likes_list;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        mAttendeeAdapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);

        addSubscription(dataFacade.updateAttendeeAll().subscribe(RxUtils.nop()));

        mAttendeeAdapter.setOnItemClickListener(this::openAttendeeProfile);
        Set<String> likesIds = new HashSet<>(likedAttendeeIds);
        mCount = likedAttendeeIds.size();

        getBaseActivity().setupTitle(this);

        // Emits the argument ids first, then one set per fetch; switchMap drops a fetch still
        // running when a newer update arrives. replay(1).refCount() shares one upstream among the
        // three subscribers and hands the latest set to late ones, such as the list subscribed in
        // onViewCreated.
        Observable<Set<String>> likesStream = Observable.just(likesIds)
                .concatWith(updates.switchMap(this::loadThreadLikes))
                .replay(1)
                .refCount();

        Observable<Attendee> meStream = dataFacade.getMyAttendeeUpdates();

        Observable<List<Attendee>> attendeeStream = dataFacade.getAttendeeAllUpdates();

        // combineLatest emits only after me, all attendees and likes have each emitted once, and
        // then on any change; filterLikes returns an Observable, which flatMap unwraps into the
        // list.
        mLikedAttendeeObservable = Observable.combineLatest(meStream, attendeeStream, likesStream,
                LikesListFragment::filterLikes)
                .flatMap(rx.internal.util.UtilityFunctions.identity());

        Observable<Boolean> isLikedStream = Observable.combineLatest(likesStream, meStream,
                LikesListFragment::isAttendeeLiked);

        addSubscription(likesStream
                .subscribe(this::updateLikesCount, LikesListFragment::logLikesCountError));

        addSubscription(isLikedStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onIsLikedChanged, LikesListFragment::logIsLikedError));
    }

    final void openAttendeeProfile(Attendee attendee) {
        getBaseActivity().switchContent(new AttendeeProfileFragmentBuilder(attendee.id).build());
    }


    /**
     * isPhoto picks the photo endpoint or the post endpoint for the same threadId. A failed fetch
     * gives no likes, so the shared likes stream stays open for the next refresh or toggle.
     */
    final Observable loadThreadLikes(Void nothing) {
        // observeOn comes before doOnError so that onThreadLikesError touches the swipe layout on
        // the main thread.
        return (isPhoto ? socialProvider.fetchTimelinePhotoThread(threadId) :
                socialProvider.fetchTimelinePostThread(threadId))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onThreadLikesError)
                .onErrorResumeNext(Observable.empty())
                .flatMap(LikesListFragment::likesStream);
    }

    /**
     * Stops the pull-to-refresh spinner, which otherwise stops only when new likes arrive; the
     * view may be gone by the time the fetch fails.
     */
    final void onThreadLikesError(Throwable e) {
        timber.log.Timber.e(e, "error reloading likes");
        if (mSwipeRefreshLayout != null) {
            stopRefreshing();
        }
    }


    static Observable likesStream(TimelineDetails details) {
        // Drops hidden likes and keeps one id per owner; for likes by A, B (hidden) and A, the
        // result is {A}. No likes give an empty set.
        return Observable
                .from(details.likes)
                .filter(LikesListFragment::isNotHidden)
                .map(LikesListFragment::getOwnerId)
                .toList()
                .map(LikesListFragment::toHashSet);
    }

    static Boolean isNotHidden(TimelineDetails.Like like) {
        return !like.hidden.status;
    }

    static String getOwnerId(TimelineDetails.Like like) {
        return like.ownerId;
    }

    static HashSet toHashSet(List input) {
        return new HashSet(input);
    }

    static Observable<List<Attendee>> filterLikes(Attendee me, List<Attendee> attendees, Set<String> ids) {
        // Keeps non-banned attendees whose id is liked, sorted with the user first and the rest by
        // badge name.
        return Observable.from(attendees)
                .filter(attendee -> isLikedAttendee(ids, attendee))
                .toSortedList((first, second) -> compareForLikes(me, first, second));
    }

    static Boolean isLikedAttendee(Set<String> likedIds, Attendee attendee) {
        return !attendee.isBanned() && likedIds.contains(attendee.id);
    }

    /**
     * With no own attendee, the order falls back to badge name alone.
     */
    static Integer compareForLikes(Attendee me, Attendee a, Attendee b) {
        if (me != null && a.id.equals(me.id)) {
            return -1;
        }
        if (me != null && b.id.equals(me.id)) {
            return 1;
        }

        return a.badge.attrs.name.compareTo(b.badge.attrs.name);
    }

    static Boolean isAttendeeLiked(Set<String> likedIds, Attendee meAttendee) {
        // A null own attendee counts as not liked.
        if (meAttendee == null) {
            return false;
        } else {
            return likedIds.contains(meAttendee.id);
        }
    }

    final void updateLikesCount(Set<String> likes) {
        mCount = likes.size();
    }

    static void logLikesCountError(Throwable e) {
        timber.log.Timber.e(e, "error settings likes count");
    }

    /**
     * Refreshes the options menu and the title so they reflect the new state.
     */
    final void onIsLikedChanged(Boolean isLiked) {
        this.isLiked = isLiked;
        getBaseActivity().supportInvalidateOptionsMenu();
        getBaseActivity().setupTitle(this);
    }

    static void logIsLikedError(Throwable e) {
        timber.log.Timber.e(e, "error checking isLiked");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(
                        getResources().getDrawable(R.drawable.divider_guide_section_header),
                        getResources().getDrawable(R.drawable.divider_guide_list),
                        1)
        );
        // The adapter is created in onCreate, so it outlives view recreation; only the
        // subscription below is tied to the view.
        mRecyclerView.setAdapter(mAttendeeAdapter);

        // Every new list stops the refresh spinner before the adapter items are replaced.
        Observable<List<Attendee>> loadAttendees = mLikedAttendeeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onRefreshComplete);

        addViewSubscription(loadAttendees.subscribe(mAttendeeAdapter::setItems));
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshLikes);

        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue, R.color.appearance_green,
                R.color.appearance_yellow, R.color.appearance_red);


    }

    final void onRefreshComplete(List __) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    final void refreshLikes() {
        // Triggers a refetch through likesStream; the spinner stops when the resulting list
        // arrives, or in onThreadLikesError if the fetch fails.
        updates.onNext((Void) null);
        addViewSubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
    }

    @Override
    public String getTitle(Context context) {
        // mCount is both the plural quantity and the format argument, so counts such as 1 and 3
        // can select different plural forms, each showing the number.
        return context.getResources().getQuantityString(R.plurals.likes, mCount, mCount);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.likes_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean wasHandled = true;

        if (item.getItemId() == R.id.like) {
            // toggleLike is passed to flowUtils.loginedAction, and the returned subscription is
            // tied to the view.
            addViewSubscription(flowUtils.loginedAction(this::toggleLike, getBaseActivity()));
        } else {
            wasHandled = super.onOptionsItemSelected(item);
        }

        return wasHandled;
    }

    final void toggleLike(Attendee meAttendee) {
        // isLiked still holds the state from the last emitted likes set; this call does not change
        // it.
        Observable<String> toggleLike = isLiked ?
                socialProvider.unlike(threadId) :
                socialProvider.like(threadId, meAttendee.id);

        mSwipeRefreshLayout.setRefreshing(true);

        // doOnTerminate stops the spinner on both success and failure.
        addViewSubscription(toggleLike
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::stopRefreshing)
                .subscribe(this::onLikeToggled, this::onLikeToggleFailed));

    }

    final void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    final void onLikeToggled(String __) {
        // Local broadcast to receivers in this app registered for this action, carrying the thread
        // id.
        Intent intent = new Intent("COM.BRIVIVEL.LIKE_REPLY_UPDATE");
        intent.putExtra("itemId", threadId);
        mLocalBroadcastManager.sendBroadcast(intent);

        // Refetching the likes recomputes isLiked, so the next toggle takes the other branch.
        updates.onNext((Void) null);
    }

    final void onLikeToggleFailed(Throwable e) {
        // isLiked has not flipped on failure, so the message names the action that was tried.
        Utils.userError(getActivity(), e, "like unlike failed",
                "Can not %s", isLiked ? "dislike" : "like");
    }

}
