/*
 * Shows one attendee's profile: a header holding a pager of profile sections, above a list of the
 * attendee's activity items, with swipe-to-refresh, a floating action menu and a settings item in
 * the toolbar. onCreate builds the streams that last as long as the fragment. isMeSubject decides
 * whether the attendee comes from the user's own dataset or is fetched again each time updates
 * emits. That shared attendee stream also decides which pager sections are shown. onViewCreated
 * wires the freshly inflated views to these streams, and most of those subscriptions end when the
 * view is destroyed.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.adapters.HeaderViewAdapter;
import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter.UpdateRequest;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.GeneralSettingsFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.AttendeeActivityItem;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.UserTimelineContent;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.MyAttendeeDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MultipleListenerScrollable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AttendeeProfileFragment extends BaseAppFragment
        implements SocialAdapterContainer, AttendeeProfileHost, AppStageInjectable {

    @Inject SocialProvider socialProvider;
    @Inject HoustonProvider houstonProvider;
    @Inject ReactiveDataFacade reactiveDataFacade;
    @Inject MyAttendeeDataset myAttendeeDataset;
    @Inject BadgeTagsReactiveDataset badgeTagsDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ObjectMapper objectMapper;
    @Inject KeenHelper keenHelper;
    @Inject FlowUtils flowUtils;
    @Inject @IsSingle boolean isSingle;
    @Inject GuideActionFabController guideActionFabController;
    /**
     * Id of the profile being shown; it is compared with the user's own attendee id and used for
     * the attendee and activity fetches.
     */
    @Inject String attendeeId;

    @BindView(R.id.recycler_view) ObservableRecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    @BindView(R.id.menu_fab) FloatingActionMenu mMenuFab;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    /**
     * Filled in by the view binder as a pixel size and read by the list's item decoration.
     */
    @BindDimen(R.dimen.timeline_margin) int mItemsMargin;

    /**
     * Set to true only in onAttendeeLoaded and never reset; it controls whether the settings item
     * is visible and which floating action menu setup runs.
     */
    private boolean mIsOurAttendee = false;
    /**
     * Assigned in onCreate; replay(1).refCount() lets every subscriber share one upstream and get
     * the latest attendee at once, and the upstream stays active while at least one subscriber
     * remains.
     */
    private Observable<Attendee> mAttendeeObservable;
    private TimeLineAdapter mTimeLineAdapter;
    private ViewPager mPager;
    /**
     * Bundle key for the current pager page; it is written in onSaveInstanceState and read back in
     * onViewCreated.
     */
    public static final String STATE_PAGER_PAGE = "STATE_pager_page";
    /**
     * Starts with a null value, so a new subscriber gets one emission at once and the first load
     * begins without a call to notifyUpdates.
     */
    private BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);
    /**
     * Has no initial value, so every stream built on it waits until onAttendeeLoaded has emitted
     * true or false.
     */
    private BehaviorSubject<Boolean> isMeSubject = BehaviorSubject.create();
    /**
     * Package-private so the data set observer can read the page count.
     */
    ProfileSectionsAdapter mPagerAdapter;
    private ItemStreamer<AttendeeActivityItem, AttendeeActivityItemsResponse> mStreamer;
    /**
     * Set only when the profile is the user's own; passed to the settings screen.
     */
    private String myAttendeeBadgeId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_attendee_activity;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.profile);
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        keenHelper.reportViewActivityScreenOf(attendeeId);

        // Created once per fragment instance, so the same streamer serves every view created later
        // through getStream in onViewCreated.
        mStreamer = ItemStreamer.createStreamer(ProfileCursorFunc.create(this));

        // switchMap drops the inner observable of the previous updates emission when a new one
        // arrives; the nop subscriber ignores the results, and the subscription lasts until
        // onDestroy.
        unsubscribeOnDestroy(updates.asObservable().switchMap(AttendeeProfileVoidFunc.create(this)).subscribe(RxUtils.nop()));
        // first() takes only the earliest value of the user's own attendee, and that value is
        // handled on the main thread.
        unsubscribeOnDestroy(myAttendeeDataset.getUpdates().first().observeOn(AndroidSchedulers.mainThread())
                .subscribe(AttendeeAction.create(this)));

        // my own attendee when this is my profile, otherwise the attendee fetched on every update
        mAttendeeObservable = isMeSubject.distinctUntilChanged()
                .switchMap(ProfileBooleanFunc.create(this))
                .replay(1)
                .refCount();

        // The child fragment manager is used because the section pages are fragments nested in
        // this one.
        mPagerAdapter = new ProfileSectionsAdapter(getChildFragmentManager());
        // combineLatest emits only after the attendee, the hub settings and the badge tag data
        // have each emitted once; the result is reduced to a single Boolean, and
        // distinctUntilChanged passes it on only when it flips.
        Observable<Boolean> triple = Observable.combineLatest(
                mAttendeeObservable, hubSettingsDataset.getUpdates(),
                badgeTagsDataset.getUpdates().flatMap(ListFunc9.getInstance()),
                AttendeeSettingsSetTripleFunc.getInstance())
                .map(TripleFunc10.getInstance())
                .distinctUntilChanged();

        Observable<Boolean>  pair = Observable.combineLatest(
                mAttendeeObservable, hubSettingsDataset.getUpdates(),
                AttendeeSettingsPairFunc.getInstance())
                .map(PairFunc11.getInstance())
                .distinctUntilChanged();

        // Pairs the two section flags; like the inputs, it emits only after both have a value.
        Observable<Pair<Boolean, Boolean>> pair2 = Observable.combineLatest(triple, pair, BooleanPairFunc.getInstance());

        // Kept until onDestroy rather than onDestroyView, and observed on the main thread because
        // its result updates the pager adapter.
        unsubscribeOnDestroy(pair2
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AttendeeProfilePairConsumer.create(this)
                        , AttendeeProfileCreateErrorConsumer.instance()));

        // Built once and reused by each new view through the header adapter.
        mTimeLineAdapter = new TimeLineAdapter(this);
    }

    /**
     * Always returns null whatever it is given.
     */
    static Object combineListSettingsBoolean(List list, HubSettings settings, Boolean b1) {
        return null;
    }

    /**
     * The pair is raw, so its two values are cast to Boolean; anything else throws
     * ClassCastException.
     */
    final void updateSections(Pair section) {
        mPagerAdapter.update((Boolean) section.first, (Boolean) section.second);
    }

    final void setTitleFromBadge(Attendee attendee) {
        final String badgeName = attendee.badge.attrs.name;
        mToolbar.setTitle(badgeName);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public Observable<Attendee> getAttendeeObservable() {
        // Appending an empty observable adds no items, so callers see the same items and
        // termination as the shared stream without getting that instance itself.
        return mAttendeeObservable.concatWith(Observable.empty());
    }

    @Override
    public Observable<Boolean> isMe() {
        // Returns the subject typed as a plain Observable, so callers can read it but cannot call
        // onNext.
        return isMeSubject;
    }

    @Override
    public void onDestroyView() {
        // The section pages leave with the view (the adapter keeps their state), or the back stack
        // would restore them before the header row holding the pager is attached.
        mPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress state is set on every view creation; with saving turned off, the layout
        // does not restore a saved state of its own over it.
        Utils.setupDefaultToolbar(getBaseActivity(), mToolbar);
        mToolbar.setTitle(getString(R.string.profile));
        createOptionsMenu();
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
        mProgressLayout.setSaveEnabled(false);

        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Inflating with the list as parent but attachToRoot false resolves the layout params
        // against the list without adding the views to it; the header adapter shows them as rows.
        final View headerView = layoutInflater.inflate(R.layout.layout_attendee_profile_header,
                mRecyclerView, false);
        final View emptyView = layoutInflater.inflate(R.layout.empty_attendee_activity,
                mRecyclerView, false);
        final View placeholderText = emptyView.findViewById(R.id.activity_placeholder_text_view);

        headerView.setBackgroundColor(getBaseActivity().getAppColor());
        mPager = (ViewPager) headerView.findViewById(R.id.pager);
        // Keeps up to two pages on each side of the current one alive while the user swipes.
        mPager.setOffscreenPageLimit(2);
        final CirclePageIndicator circlePageIndicator
                = (CirclePageIndicator) headerView.findViewById(R.id.view_pager_indicator);

        mPager.setOnTouchListener(AttendeeProfileTouchListener.create(this));

        // The adapter outlives the view, so an observer is registered for each new view and refers
        // to that view's indicator.
        final DataSetObserver observer = new AttendeeProfileFragment$1(this, circlePageIndicator);

        mPagerAdapter.registerDataSetObserver(observer);

        // Subscriptions.create runs the action once this subscription is unsubscribed, which
        // happens when the view is destroyed; the action receives the observer registered just
        // above.
        unsubscribeOnDestroyView(rx.subscriptions.Subscriptions.create(AttendeeProfileObserverAction.create(this,
                observer)));

        mPager.setAdapter(mPagerAdapter);
        circlePageIndicator.setViewPager(mPager);

        // The saved page is restored only when the view is rebuilt from saved state.
        if (savedInstanceState != null) {
            mPager.setCurrentItem(savedInstanceState.getInt(STATE_PAGER_PAGE));
        }

        // The header and the empty view become the first two rows, ahead of the timeline items.
        final HeaderViewAdapter headerViewAdapter =
                new HeaderViewAdapter<>(
                        Arrays.asList(headerView, emptyView),
                        mTimeLineAdapter);

        // Wraps the list so that several scroll listeners can share it: the toolbar alpha
        // animation here, and the floating action menu passed to setupFab.
        final MultipleListenerScrollable mlc = new MultipleListenerScrollable(mRecyclerView);
        Utils.setupToolbarAlphaAnimation(headerView, mlc, mToolbar);

        mRecyclerView.addItemDecoration(new AttendeeProfileFragment$2(this, emptyView, placeholderText, headerView));

        mRecyclerView.setAdapter(headerViewAdapter);

        unsubscribeOnDestroyView(mTimeLineAdapter.getUpdatesRequests()
                .subscribe(AttendeeProfileUpdateConsumer.create(this)));

        // Each emission of attendee updates is flattened into a map of badges.
        final Observable<Map<String, Badge>> tags = reactiveDataFacade
                .getAttendeeAllUpdates()
                .flatMap(AttendeeProfileTagsFunc.instance());

        // Pages of 30 items are paired with the latest tag map; withLatestFrom drops any page that
        // arrives before the tags have emitted once. The result is then combined with the user's
        // own attendee, and replay(1).refCount() shares it between the list subscriber and the
        // loaded check below.
        final Observable<List<AttendeeActivityItem>> activityList =
                Observable.combineLatest(
                mStreamer.getStream(30)
                        .withLatestFrom(tags, AttendeeProfileListMapFunc.instance()),
                myAttendeeDataset.getUpdates(),
                ListAttendeePairFunc.instance())
        .map(AttendeeProfilePairFunc.instance())
        .replay(1)
        .refCount();

        unsubscribeOnDestroyView(activityList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AttendeeProfileListConsumer.create(this, placeholderText),
                        AttendeeProfileLoadErrorConsumer.instance()));

        unsubscribeOnDestroyView(mAttendeeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AttendeeProfileActivityConsumer.create(this, mlc),
                        AttendeeProfileViewErrorConsumer.create(this)));

        // materialize turns the attendee's errors and completion into plain notifications, so this
        // subscriber sees them as values instead of being ended by onError.
        unsubscribeOnDestroyView(mAttendeeObservable
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AttendeeProfileRequestConsumer.create(this)));

        // Each side starts with false so combineLatest can emit before either has loaded; the
        // identity filter then passes only true results, and onErrorReturn replaces an error with
        // a value so the chain does not fail.
        unsubscribeOnDestroyView(Observable.combineLatest(
                activityList
                        .map(AttendeeProfileListFunc.instance())
                        .startWith(false),
                mAttendeeObservable
                        .map(AttendeeProfileAttendeeFunc.instance())
                        .startWith(false),
                BooleanPairFunction.getInstance())
                .onErrorReturn(ErrorHandlerFunction.getInstance())
                .filter(rx.internal.util.UtilityFunctions.identity())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ViewCreatedBooleanAction.create(this),
                ErrorAction.create(this)));

        // Runs only for the user's own profile; distinctUntilChanged stops a repeated true from
        // restarting the switchMap chain.
        unsubscribeOnDestroyView(isMeSubject
                .filter(rx.internal.util.UtilityFunctions.identity())
                .distinctUntilChanged()
                .switchMap(BooleanFunction.create(this))
                .switchMap(VoidFunction.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileViewCreatedAction.create(this)));

        // Unlike the others, this subscription is tied to the fragment's destroy rather than the
        // view's.
        unsubscribeOnDestroy(mAttendeeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AttendeeUpdateAction.create(this), ProfileErrorAction.create(this)));

        mSwipeLayout.setOnRefreshListener(ProfileRefreshListener.create(this));
    }

    /**
     * Shows the error to the user and then closes the host activity, so no profile stays open
     * without data.
     */
    final void finishOnLoadError(Throwable throwable) {
        Utils.userError(getActivity(), throwable, getString(R.string.can_not_load_attendee_details),
                "attendee loading error");
        getActivity().finish();
    }

    /**
     * A null attendee or a different id both emit false; a match emits true after recording the
     * own id and badge id, and makes the settings item visible.
     */
    final void onAttendeeLoaded(Attendee me) {
        if (me != null && me.id.equals(attendeeId)) {
            mIsOurAttendee = true;
            isMeSubject.onNext(true);
            mTimeLineAdapter.setMyAttendeeId(me.id);
            myAttendeeBadgeId = me.badge.id;
            invalidateToolbarMenu();
        } else {
            isMeSubject.onNext(false);
        }
    }

    /**
     * An own profile follows the user's dataset; any other profile is fetched again on each
     * updates emission, and switchMap drops the previous fetch when a new one starts.
     */
    final Observable onIsMeChanged(Boolean me) {
        timber.log.Timber.d("isMe == %b", me);
        return me
                ? myAttendeeDataset.getUpdates()
                : updates.switchMap(FragmentVoidAction5.create(this));
    }

    final Observable fetchAttendee(Void aVoid1) {
        return socialProvider.attendeeFetch(attendeeId);
    }

    final void stopRefreshAnimation(rx.Notification notification) {
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * Materialized and limited to one notification, so the result completes after the first item,
     * error or completion, and an error does not end the outer stream.
     */
    final Observable refreshAttendee(Void aVoid1) {
        return myAttendeeDataset.update().materialize().take(1);
    }

    final Observable updatesOnMe(Boolean me) {
        return updates;
    }

    final void showLoadError(Throwable throwable) {
        mProgressLayout.switchState(ProgressLayout$State.ERROR, getString(R.string.can_not_load_attendee_details));
        timber.log.Timber.e(throwable, "attendee profile error");
    }

    final void showContent(Boolean isMy) {
        // Setting the background drawable's alpha to 0 makes the toolbar fully transparent over
        // the header.
        mToolbar.getBackground().setAlpha(0);
        // white with zero alpha
        mToolbar.setTitleTextColor(0x00FFFFFF);

        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    /**
     * Both values are unboxed, so a null throws NullPointerException.
     */
    static Boolean bothTrue(Boolean pair1, Boolean pair2) {
        return pair1 && pair2;
    }

    static Boolean errorFalse(Throwable throwable) {
        return false;
    }

    static Boolean attendeeLoaded(Attendee attendee) {
        return true;
    }

    static Boolean listLoaded(List list) {
        return true;
    }

    /**
     * Posting runs the runnable later on the swipe layout's message queue rather than inside the
     * current callback.
     */
    final void onRefreshRequested(rx.Notification notification) {
        mSwipeLayout.post(ProfileDeferredRunnable.create(this));
    }

    final void stopRefreshing() {
        mSwipeLayout.setRefreshing(false);
    }

    final void onFabSetupError(Throwable throwable) {
        // false hides the menu button without animation.
        mMenuFab.hideMenuButton(false);
        timber.log.Timber.e(throwable, "failed to setup fab on attendee screen");
    }

    /**
     * Reads mIsOurAttendee, so the result depends on whether onAttendeeLoaded has already set it.
     * Other people's profiles get the menu, hide it on scroll, and bind the bookmark and notes
     * buttons until the view is destroyed; the user's own profile hides it.
     */
    final void setupFab(final com.github.ksoichiro.android.observablescrollview.Scrollable scrollCallbacks,
            Attendee attendee) {

        if (!mIsOurAttendee) {
            mMenuFab.showMenuButton(false);
            Utils.hideFABOnScroll(mMenuFab, scrollCallbacks);
            unsubscribeOnDestroyView(guideActionFabController.bindBookmarkAndNotesButton(
                    attendee, mMenuFab, getBaseActivity()));
        } else {
            mMenuFab.hideMenuButton(false);
        }
    }

    /**
     * An empty list shows the placeholder, which also makes the item decoration push the empty
     * view down.
     */
    final void onActivityLoaded(View placeholderText, List<AttendeeActivityItem> timeLineItems) {
        //set placeholder text visibility
        placeholderText.setVisibility(timeLineItems.isEmpty() ? View.VISIBLE : View.GONE);

        mTimeLineAdapter.swap((List) timeLineItems);
    }

    static void logActivityError(Throwable throwable) {
        timber.log.Timber.e(throwable, "attendee activity error");
    }

    static List filterHiddenActivity(Pair pair) {
        // A null second value gives a null id, which is passed on as it is; the filter also gets
        // an empty map.
        final String hiddenAttendeId = pair.second != null ? ((Attendee)pair.second).id : null;
        final List list = (List) pair.first;
        return TimeLineAgregator.filterHidden(list, hiddenAttendeId, Collections.emptyMap());
    }

    /**
     * A badge in the map overrides the attendee's own, so a map of {"a1": B} gives B for attendee
     * a1 and the attendee's own badge for any other.
     */
    static Badge badgeFor(Map attendeeIdToBadge, Attendee attendee) {
        final Badge repBadge = (Badge) attendeeIdToBadge.get(attendee.id);
        return repBadge != null ? repBadge : attendee.badge;
    }

    /**
     * Changes the items in place and returns the same list; items that are not UserTimelineContent
     * are left untouched.
     */
    static List replaceBadges(List items, Map idToBadges) {

        final Func1 asdf = AttendeeMapFunc.create(idToBadges);

        for (Object m : items) {
            if (m instanceof UserTimelineContent) {
                UserTimelineContent item = (UserTimelineContent) m;
                item.replaceBadge(asdf);
            }
        }

        return items;
    }

    /**
     * toMap emits a single map only after the source list has been fully read; a duplicate key
     * keeps the later value.
     */
    static Observable toViewsOnly(List itemsToLoad) {
        return Observable.from(itemsToLoad)
                .toMap(AttendeeSelectorFunc.getInstance(), AttendeeFunc18.getInstance());
    }

    static String idOf(Attendee me) {
        return me.id;
    }

    static Badge badgeOf(Attendee attendee) {
        return attendee.badge;
    }

    final Observable fetchActivity(String itemsToLoad) {
        return socialProvider.activityFetch(itemsToLoad, attendeeId);
    }

    /**
     * zip waits for one item from each source, and last() takes only the final value of the
     * refresh; onErrorReturn turns a failure into a normal value and completion.
     */
    final Observable refreshAll(Void aVoid1) {
        return Observable.zip(
                badgeTagsDataset.update(),
                hubSettingsDataset.update(),
                houstonProvider.refresh().last(),
                ListSettingsBooleanFunc1.getInstance())
                .onErrorReturn(ThrowableFunc2.getInstance());
    }

    /**
     * Always returns null.
     */
    static Object ignoreThrowable(Throwable throwable) {
        return null;
    }

    static Boolean canShowTags(Triple zipped) {
        return ProfileTagsFragment.canShowFragment((Attendee) zipped.first, (HubSettings) zipped.second, (Set) zipped.third);
    }

    static Boolean canShowContacts(Pair zipped) {
        return ProfileContactsFragment.canShowFragment((Attendee) zipped.first, (HubSettings) zipped.second);
    }

    /**
     * The tags are filtered, mapped, and then gathered by the lifted operator into a single set.
     */
    static Observable tagsToIdSet(List tags) {
        return Observable.from(tags).filter(BadgeTagFunc7.getInstance())
                .map(BadgeTagFunc8.getInstance())
                .lift(OperatorToObservableSet.instance());
    }

    /**
     * A tag counts as visible when it has no hidden info, or when its hidden status is false.
     */
    static Boolean isTagVisible(BadgeTag tag1) {
        return tag1.hidden == null || !tag1.hidden.status;
    }

    static String tagId(BadgeTag tag) {
        return tag.id;
    }

    /**
     * Swipe-to-refresh is turned back on at ACTION_UP or ACTION_CANCEL. Returning false lets the
     * pager still handle the touch.
     */
    final boolean onPagerTouch(View view, MotionEvent motionEvent) {
        // Swipe-to-refresh is switched off on every event, including the down and move events.
        mSwipeLayout.setEnabled(false);

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSwipeLayout.setEnabled(true);
                break;
        }
        return false;
    }

    final void unregisterPagerObserver(DataSetObserver observer) {
        mPagerAdapter.unregisterDataSetObserver(observer);
    }

    final void onUpdateRequested(UpdateRequest updateRequest) {
        // The request's contents are not read; every request reloads from open bounds with a page
        // size of 30.
        mStreamer.updateFromTo(null, null, 30);
    }

    /**
     * Each call starts a new load through every switchMap on updates and drops any load still
     * running.
     */
    final void notifyUpdates() {
        updates.onNext(null);
    }

    @Override
    public void disableSwipeToRefresh(boolean flag) {
        // true turns swipe-to-refresh off, false turns it back on.
        mSwipeLayout.setEnabled(!flag);
    }

    static void logSecondaryPagesError(Throwable throwable) {
        timber.log.Timber.e(throwable, "check if has secondary pages error");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated to restore the same section page.
        outState.putInt(STATE_PAGER_PAGE, mPager.getCurrentItem());
    }

    private void createOptionsMenu() {
        // Item id 1 is the id invalidateToolbarMenu looks up; the icon is always shown as an
        // action.
        final MenuItem item = mToolbar.getMenu().add(0, 1, 0, getString(R.string.settings));
        item.setIcon(R.drawable.ic_action_attendee_settings);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Runs before the attendee is known, so the item starts hidden while mIsOurAttendee is
        // false.
        invalidateToolbarMenu();
        mToolbar.setOnMenuItemClickListener(ProfileMenuItemListener.create(this));
    }

    final boolean onSettingsClicked(MenuItem menuItem) {
        // Without a network connection only an alert is shown; the click is consumed either way.
        if (!Utils.isNetworkAvailable(getActivity())) {
            final String alertTitle = getString(R.string.alert);
            final String alertMessage = getString(R.string.no_internet_connection);
            Utils.showAlert(getActivity(), alertTitle, alertMessage);
        } else {
            getBaseActivity().switchContent(
                    GeneralSettingsFragment.newInstance(myAttendeeBadgeId));
        }
        return true;
    }

    private void invalidateToolbarMenu() {
        // Found by the fixed id given in createOptionsMenu.
        final MenuItem settingsItem = mToolbar.getMenu().findItem(1);
        settingsItem.setVisible(mIsOurAttendee);
    }
}
