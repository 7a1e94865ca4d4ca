/*
 * Shows the event's attendees as a list that is sectioned by first letter and has a fast scroller,
 * plus empty and sign-up states. onCreate builds the adapter and asks the data facade for fresh
 * attendees. onViewCreated subscribes to the facade's attendee stream: each list is cut to named,
 * non-banned attendees, sorted by badge name, filtered against the latest hub settings and handed
 * to showAttendees on the main thread. A null result means no attendees remained after filtering,
 * and an empty list means hub settings hid them all. Scroll state feeds a subject that slides the
 * fast scroller away after a quiet second. Pull-to-refresh re-requests badge tags, hub settings
 * and attendees.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragmentBuilder;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.android.app.widget.SingleLetterSectionTitleIndicator;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class AttendeeFragment extends BaseAppFragment implements AppStageInjectable {

    /*package*/ @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;
    /*package*/ @BindView(R.id.swipe_layout) SwipeRefreshLayout mSwipeRefreshLayout;
    /*package*/ @BindView(R.id.empty_container) View mEmtpyContainer;
    /*package*/ @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    /*package*/ @BindView(R.id.no_profiles_text_view) TextView mNoProfilesTextView;
    /*package*/ @BindView(R.id.be_the_first_attendee_textview) TextView mBeTheFirstAttendeeTextview;
    /*package*/ @BindView(R.id.sign_up_container) LinearLayout mSignUpContainer;
    /*package*/ @BindView(R.id.divider) View mDivider;
    /*package*/ @BindView(R.id.fast_scroller) VerticalRecyclerViewFastScroller mFastScroller;
    /*package*/ @BindView(R.id.fast_scroller_section_title_indicator) SingleLetterSectionTitleIndicator mSectionIndicator;
    /*package*/ @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;
    /*package*/ AttendeeAdapter mAttendeeAdapter;


    /*package*/ BookmarkController bookmarkController;
    /*package*/ BadgeTagsReactiveDataset badgeTagsDataset;
    /*package*/ ReactiveDataFacade reactiveDataFacade;
    /*package*/ FlowUtils flowUtils;
    /*package*/ HubSettingsReactiveDataset hubSettingsDataset;

    /*package*/ boolean isScrollerActive = false;
    /**
     * True asks for the scroller to hide and false marks activity; after the one-second debounce
     * only true passes, so true at 0s then false at 0.5s yields false at 1.5s and no hide.
     */
    private final rx.subjects.PublishSubject<Boolean> hideScrollbarActions = rx.subjects.PublishSubject.create();

    /**
     * Taken in onCreate but subscribed in onViewCreated, so each recreated view gets its own
     * subscription.
     */
    private Observable<List<Attendee>> mAttendeeAllUpdates;

    /**
     * Fills the injected fields such as reactiveDataFacade and bookmarkController, which onCreate
     * uses straight away.
     */
    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    public static AttendeeFragment newInstance() {
        return new AttendeeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attendee_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate rather than with the view, so the adapter and its items outlive view
        // recreation.
        mAttendeeAdapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        mAttendeeAdapter.setIsSectionedByFirstSymbol(true);
        // The returned value is ignored here; the list reaches the screen through
        // getAttendeeAllUpdates.
        reactiveDataFacade.updateAttendeeAll();

        mAttendeeAdapter.setOnItemClickListener(this::openAttendeeProfile);
        mAttendeeAllUpdates = reactiveDataFacade.getAttendeeAllUpdates();
        getBaseActivity().setupTitle(this);
        setHasOptionsMenu(true);
    }

    /*package*/ final void openAttendeeProfile(Attendee attendee) {
        getBaseActivity().switchContent(AttendeeProfileFragmentBuilder
                .newAttendeeProfileFragment(attendee.id));
    }

    /*package*/ final void showScroller() {
        hideScrollbarActions.onNext(false);
        // Showing is immediate, while hiding waits for the debounce.
        mFastScroller.animate().translationX(0);
    }

    /*package*/ final void hideScroller() {
        hideScrollbarActions.onNext(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stays in the progress state until showContentState runs on the first result.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

        int accentColor = getBaseActivity().getAppColor();
        // The fast scroller stands in for the built-in scrollbar.
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                1));
        mRecyclerView.setBackgroundColor(Color.WHITE);

        mRecyclerView.setAdapter(mAttendeeAdapter);

        ViewGroup stickyContent = (ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content);
        // Inflated with a null parent and then added explicitly, so the header ends up inside
        // sticky_content.
        stickyContent.addView(LayoutInflater
                .from(getContext())
                .inflate(R.layout.guide_section_header, null, false));

        mFastScroller.setRecyclerView(mRecyclerView);
        mFastScroller.setOnTouchListener(new ScrollerTouchListener(this, mFastScroller, getBaseActivity()));
        // The fast scroller's own listener keeps its handle in step with the list; the second
        // listener moves the sticky header and toggles the scroller.
        mRecyclerView.addOnScrollListener(mFastScroller.getOnScrollListener());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mStickyHeaderLayout.doTheStickyThing(recyclerView, mAttendeeAdapter);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle asks for a delayed hide; dragging or settling shows the scroller at once
                // and cancels a pending hide through the debounce.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hideScroller();
                } else {
                    showScroller();
                }
            }
        });
        mFastScroller.setSectionIndicator(mSectionIndicator);

        // Slides the fast scroller off screen once scrolling has settled, unless it is in use
        addViewSubscription(hideScrollbarActions
                .debounce(1L, TimeUnit.SECONDS)
                .filter(rx.internal.util.UtilityFunctions.identity())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isScrollerIdle)
                .subscribe(this::hideScrollerOffscreen)
        );

        // The initial request slides the scroller out about a second after the view appears if
        // nothing scrolls.
        hideScroller();

        mFastScroller.setBarColor(accentColor);
        mFastScroller.setHandleColor(accentColor);
        mSectionIndicator.setIndicatorBackgroundColor(accentColor);

        // Each emitted list becomes a fresh Observable of the named, non-banned attendees in it.
        Observable<Observable<Attendee>> attendeesList = mAttendeeAllUpdates.map(AttendeeFragment::toAttendeeObservable);

        // The published copy decides whether a list is empty; when it is not, combineWithAttendees
        // switches to attendeesList itself and sorts each inner Observable it emits.
        Observable<List<Attendee>> source =
                attendeesList.publish(filterInfo -> combineWithAttendees(attendeesList, filterInfo));

        // combineLatest waits for one value from each side, then re-emits on either, so a hub
        // settings change re-filters the last list without refetching.
        addViewSubscription(Observable.combineLatest(source, hubSettingsDataset.getUpdates(), Pair::create)
                .flatMap(AttendeeFragment::toVisibleAttendees)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(this::showContentState)
                .subscribe(this::showAttendees)
        );

        // Shifts the refresh spinner down to 64dp.
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, Utils.dipToPixels(getBaseActivity(), 64));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green, R.color.appearance_yellow, R.color.appearance_red);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshAttendees);
    }

    static Observable<Attendee> toAttendeeObservable(List<Attendee> list) {
        return Observable
                .from(list)
                .filter(AttendeeFragment::isNamedAndNotBanned);
    }

    /**
     * TextUtils.isEmpty is true for null or "", so unnamed attendees are dropped here and
     * compareByBadgeName never sees them.
     */
    static Boolean isNamedAndNotBanned(Attendee attendee) {
        return !TextUtils.isEmpty(attendee.badge.attrs.name) && !attendee.isBanned();
    }

    static Observable combineWithAttendees(Observable<Observable<Attendee>> attendees, Observable<Observable<Attendee>> filterInfo) {
        // switchMap drops the work for an older list as soon as a newer one arrives.
        return filterInfo.switchMap(
                published -> selectAttendees(attendees, published));
    }

    // Emits null when there are no attendees, otherwise the attendees sorted by badge name
    static Observable selectAttendees(Observable<Observable<Attendee>> attendees, Observable<Attendee> filterInfo) {
        // toBlocking waits for the inner Observable to finish; it is built by Observable.from over
        // an in-memory list, so this returns on the calling thread.
        if((Boolean) filterInfo.isEmpty().toBlocking().single()) {
            // The null travels through combineLatest and toVisibleAttendees to showAttendees,
            // which shows the no-profiles state.
            return Observable.just(null);
        } else {
            return attendees.switchMap(
                    AttendeeFragment::sortAttendees);
        }
    }

    static Observable sortAttendees(Observable<Attendee> attendees) {
        // toSortedList gathers every attendee first, then emits one sorted list.
        return attendees.toSortedList(AttendeeFragment::compareByBadgeName);
    }

    static Integer compareByBadgeName(Attendee lhs, Attendee rhs) {
        // Case is ignored, so "alice" sorts before "Bob".
        return lhs.badge.attrs.name.compareToIgnoreCase(rhs.badge.attrs.name);
    }

    static Observable<List<Attendee>> toVisibleAttendees(Pair pair) {
        // A null list passes through unchanged, keeping the no-attendees signal apart from an
        // empty filtered list.
        if(pair.first == null) {
            return Observable.just(null);
        } else {
            return Observable
                    .from((Iterable<Attendee>)pair.first)
                    .filter(attendee -> isAttendeeVisible(pair, attendee))
                    .toList();
        }
    }

    static Boolean isAttendeeVisible(Pair pair, Attendee attendee) {
        // When hub settings allow precreated profiles every attendee passes; otherwise only those
        // with isPrecreatedShowable true remain.
        return ((HubSettings)pair.second).showPrecreatedProfiles || attendee.isPrecreatedShowable();
    }

    /*package*/ final Boolean isScrollerIdle(Boolean isIdle) {
        // The argument is always true after the identity filter, so only isScrollerActive decides
        // whether the hide runs.
        return !isScrollerActive;
    }

    /*package*/ final void hideScrollerOffscreen(Boolean ignored) {
        // Shifts the scroller right by its own width.
        mFastScroller.animate().translationX(mFastScroller.getWidth());
    }

    /*package*/ final void showContentState(Object ignored) {
        // doOnEach also runs on error and completion, so the progress view is left in those cases
        // as well.
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    /*package*/ final void showAttendees(List attendeesHubSettingsPair) {
        timber.log.Timber.d("attendeesHubSettingsPair = %s", attendeesHubSettingsPair);
        // Null means no attendees remained after filtering: the list is hidden, and the sign-up
        // prompt, divider and be-the-first text are shown.
        if (attendeesHubSettingsPair == null) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mStickyHeaderLayout.setVisibility(View.GONE);
            mEmtpyContainer.setVisibility(View.VISIBLE);
            mDivider.setVisibility(View.VISIBLE);
            mSignUpContainer.setVisibility(View.VISIBLE);
            mNoProfilesTextView.setText(R.string.no_profiles);
            mBeTheFirstAttendeeTextview.setVisibility(View.VISIBLE);
        } else {
            // Empty means hub settings filtered out every attendee, so the search-result message
            // appears; sign-up and divider turn INVISIBLE and keep their space.
            if (attendeesHubSettingsPair.isEmpty()) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mStickyHeaderLayout.setVisibility(View.GONE);
                mEmtpyContainer.setVisibility(View.VISIBLE);
                mSignUpContainer.setVisibility(View.INVISIBLE);
                mDivider.setVisibility(View.INVISIBLE);
                mNoProfilesTextView.setText(R.string.no_search_result);
                mBeTheFirstAttendeeTextview.setVisibility(View.GONE);
            } else {
                // Only this branch updates the adapter, so in the empty states the old items stay
                // in it, hidden.
                mAttendeeAdapter.setItems(attendeesHubSettingsPair);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mStickyHeaderLayout.setVisibility(View.VISIBLE);
                mEmtpyContainer.setVisibility(View.GONE);
            }
        }
    }

    /*package*/ final void refreshAttendees() {
        // Results are discarded; the new hub settings reach the list through
        // hubSettingsDataset.getUpdates in the combineLatest above.
        addSubscription(badgeTagsDataset
                .update()
                .subscribe(RxUtils.nop()));

        addSubscription(hubSettingsDataset
                .update()
                .subscribe(RxUtils.nop()));

        // materialize turns an error or completion into an ordinary notification and first takes
        // one, so the spinner stops on the first attendee item, error or completion, whichever
        // comes first.
        addViewSubscription(reactiveDataFacade.updateAttendeeAll()
                .observeOn(AndroidSchedulers.mainThread())
                .materialize()
                .first()
                .subscribe(this::stopRefreshing));
    }

    /*package*/ final void stopRefreshing(rx.Notification ignored) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks are reloaded before the redraw so rows show their current bookmark state after
        // returning to this screen.
        bookmarkController.updateBookmarks();
        mAttendeeAdapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.people);
    }

    /**
     * The generated binder calls this from its debounced click listener on sign_up_button.
     */
    @OnClick(R.id.sign_up_button)
    public void onSignUpClick() {
        // flowUtils picks the login or profile-completion fragment, which is shown on the main
        // thread.
        addViewSubscription(flowUtils.loginOrCompleteProfileFragment()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::switchToFragment));
    }

    /*package*/ final void switchToFragment(BaseAppFragment fragment) {
        // Opened as if from the left menu.
        getBaseActivity().switchContent(fragment, Source.LEFT_MENU, false);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_filter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (item.getItemId() == R.id.menu_filter) {
            // The filter item opens a separate filtered attendee list and consumes the event;
            // other items go to the superclass.
            getBaseActivity().switchContent(new AttendeeFilteredListFragmentBuilder().build());
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
