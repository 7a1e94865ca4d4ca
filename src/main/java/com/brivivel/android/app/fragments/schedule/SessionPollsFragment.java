/*
 * Shows a session's quick polls in a swipe-to-refresh list and reports which polls are visible on
 * screen. Three sources feed the updates subject: its own initial value, adapter update requests
 * and swipe refresh. Each tick is flatMapped to a fresh load that is filtered, sorted and
 * materialized, then handled on the main thread. Scroll ticks, plus one initial tick on every
 * resume, drive the view reporting.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Notification;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class SessionPollsFragment extends BaseAppFragment implements SocialAdapterContainer, AppStageInjectable {

  String sessionId;

  @Inject
  SocialProvider socialProvider;

  @Inject
  KeenHelper keenHelper;

  @Inject
  HubSettingsReactiveDataset hubSettingsDataset;

  @BindDimen(R.dimen.timeline_margin)
  int mItemsMargin;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.progress_layout)
  ProgressLayout mProgressLayout;


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_session_polls;
  }

  /**
   * The null default makes the subscription in onViewCreated start a load immediately. A later
   * subscription after the view is recreated also receives this latest value and reloads.
   */
  private BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);

  private TimeLineAdapter mSessionPollsAdapter;

  @BindView(R.id.swipe_layout)
  SwipeRefreshLayout mSwipeLayout;

  private LinearLayoutManager mLayoutManager;

  public static SessionPollsFragment newInstance(String sessionId) {
    return new SessionPollsFragmentBuilder(sessionId).build();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The adapter is created once per fragment rather than per view. This lets onViewCreated see
    // items that were already loaded.
    mSessionPollsAdapter = new TimeLineAdapter(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mLayoutManager = new LinearLayoutManager(getActivity());
    mRecyclerView.setLayoutManager(mLayoutManager);
    mSwipeLayout.setColorSchemeResources(
        R.color.appearance_light_blue,
        R.color.appearance_light_blue,
        R.color.appearance_light_blue,
        R.color.appearance_light_blue
    );
    // If the adapter already holds items, content is shown at once; otherwise a spinner stays
    // until the first onPollsLoaded.
    mProgressLayout.switchState(
        mSessionPollsAdapter.getItemCount() > 0 ? ProgressLayout$State.CONTENT : ProgressLayout$State.PROGRESS
    );
    mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Adds mItemsMargin pixels below every item, on top of the default offsets.
        outRect.bottom += mItemsMargin;
      }
    });
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        // Each onScrolled callback emits a tick that makes the reporting pipeline re-read the
        // visible items.
        scrolls.onNext(null);
      }
    });
    mRecyclerView.setAdapter(mSessionPollsAdapter);
    mSwipeLayout.setOnRefreshListener(this::refreshPolls);

    addSubscription(
        mSessionPollsAdapter.getUpdatesRequests()
            .map(SessionPollsFragment::requestToVoid)
            .subscribe(updates)
    );

    // Because loadPolls materializes its results, a failed load arrives as a notification and does
    // not terminate updates, so later refreshes still work. flatMap lets overlapping loads run,
    // and each result is applied as it arrives.
    addSubscription(
        updates.flatMap(this::loadPolls)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onPollsLoaded)
    );
  }

  /**
   * Triggers a poll reload and, separately, a hub settings update whose result is ignored. The
   * refresh spinner is stopped only in onPollsLoaded.
   */
  final void refreshPolls() {
    updates.onNext(null);
    addSubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
  }

  static Void requestToVoid(BaseSocialContentAdapter.UpdateRequest request) {
    return null;
  }

  /**
   * Ignores its argument and starts a new request for sessionId on each call. materialize emits an
   * onCompleted notification after the list; that notification only resets the spinner and
   * progress state.
   */
  final Observable<Notification<List<QuickPollTimeLineItem>>> loadPolls(Void __) {
    return socialProvider.pollsForSession(sessionId)
        .flatMap(SessionPollsFragment::toSortedPollItems)
        .materialize();
  }

  /**
   * Every notification stops the spinner and shows content. The adapter receives a copied list; on
   * error a message is shown and the adapter's previous items stay untouched.
   */
  final void onPollsLoaded(Notification<List<QuickPollTimeLineItem>> result) {
    mSwipeLayout.setRefreshing(false);
    mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    if (result.isOnNext()) {
      mSessionPollsAdapter.swap(new ArrayList<>(result.getValue()));
    } else if (result.isOnError()) {
      Utils.userError(
          getActivity(),
          result.getThrowable(),
          getString(R.string.unable_to_update_polls),
          "session polls load failed for %s",
          sessionId
      );
    }
  }

  @Override
  public void disableSwipeToRefresh(boolean disable) {
  }

  @Override
  public String getTitle(Context context) {
    return context.getString(R.string.session_polls);
  }

  @Override
  public void injectMembers(AppStageComponent component) {
    component.inject(this);
  }


  /**
   * Example: with A hidden, B a draft, C at timestamp 5 and D at timestamp 9, the result is [D,
   * C]. toList emits one list, which doOnNext sorts in place.
   */
  static Observable<List<QuickPollTimeLineItem>> toSortedPollItems(PollsListResponse response) {
    return Observable.from(response.items)
        .filter(SessionPollsFragment::isVisiblePoll)
        .toList()
        .doOnNext(SessionPollsFragment::sortByTimeStampDesc);
  }

  static Boolean isVisiblePoll(QuickPollTimeLineItem item) {
    // A null hidden field counts as not hidden.
    return (item.entry.hidden == null || !item.entry.hidden.status) && !"draft".equals(item.entry.status);
  }

  static void sortByTimeStampDesc(List<QuickPollTimeLineItem> list) {
    Collections.sort(
        list,
        Collections.<QuickPollTimeLineItem>reverseOrder(
            Utils.compareBy(QuickPollTimeLineItem::getTimeStamp)
        )
    );
  }


  PublishSubject<Void> scrolls = PublishSubject.create();

  @Override
  public void onResume() {
    super.onResume();
    // startWith supplies one immediate tick, so polls already visible on resume are reported
    // without any scrolling.
    addResumeSubscription(
        RxUtils.visibleScrollableItems(scrolls.startWith((Void)null), this::visibleQuickPollItems)
            .subscribe(this::reportPollView, SessionPollsFragment::logReportError)
    );
  }

  // Emits the quick poll items currently shown between the first and last visible positions.
  final Observable<QuickPollTimeLineItem> visibleQuickPollItems() {
    // Visible positions are -1 when nothing is laid out, so both are clamped to 0. With an empty
    // adapter the count is 0 - 0 + 0 = 0 and nothing is emitted; with positions 2 to 4 visible,
    // range(2, 3) emits 2, 3 and 4.
    int firstVisibleItemPosition = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
    int lastVisibleItemPosition = Math.max(0, mLayoutManager.findLastVisibleItemPosition());
    return Observable.range(
        firstVisibleItemPosition,
        (lastVisibleItemPosition - firstVisibleItemPosition)
            + (mSessionPollsAdapter.getItemCount() > 0 ? 1 : 0)
    )
        .map(mSessionPollsAdapter::getItem)
        .ofType(QuickPollTimeLineItem.class);
  }

  final void reportPollView(final QuickPollTimeLineItem item) {
    keenHelper.reportViewQuickPoll(item.entry, "session", sessionId);
  }

  /**
   * This only logs the error; in RxJava the error still ends the reporting subscription until
   * onResume subscribes again.
   */
  static void logReportError(final Throwable error) {
    timber.log.Timber.e(error, "What the heck, error while poll reporting");
  }
}
