/*
 * Shows one day of a schedule feature as a scrolling session list with a sticky header above it.
 * onCreate builds the adapter and its click listener. onViewCreated wires the list and the sticky
 * header, then subscribes to the app config through helpers built from featureId and dayId, ending
 * in DayListAction. onResume refreshes reminder state and redraws the list. Scroll directions go
 * into scrollSubject, which outlives any single view and is completed in onDestroy. Opening a
 * session reports it through keenHelper and then switches content.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brivivel.android.app.adapters.guide.schedule.SessionsRecyclerAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ScrollableContainer;
import com.brivivel.android.app.utils.ScrollableContainer.Direction;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import java.util.List;

public class DayFragment extends BaseAppFragment implements AppStageInjectable, ScrollableContainer {
    SessionReminderController sessionReminderController;
    KeenHelper keenHelper;
    /**
     * Feature whose schedule is shown; used by the config pipeline and as two of the arguments to
     * the analytics report.
     */
    String featureId;
    int index;
    /**
     * Id of the day to display; matchesDayId compares Day ids against a value like this one.
     */
    String dayId;
    /**
     * Built in onCreate, so it survives view recreation and keeps its items; each new RecyclerView
     * is attached to the same adapter.
     */
    SessionsRecyclerAdapter mSessionsAdapter;
    @BindView(R.id.recycler_view) ObservableRecyclerView mRecyclerView;
    @BindView(R.id.no_content) View mNoContent;
    @BindView(R.id.sticky_header_layout) StickyHeaderLayout mStickyHeaderLayout;

    /**
     * Created once per fragment and completed in onDestroy, so a view recreated on the same
     * instance keeps using the same open subject.
     */
    private final rx.subjects.PublishSubject<ScrollableContainer.Direction> scrollSubject = rx.subjects.PublishSubject.create();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_day;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter receives whatever sessionReminderController holds at this point, so
        // injection has to happen before onCreate runs.
        mSessionsAdapter = new SessionsRecyclerAdapter(getActivity(), sessionReminderController);
        mSessionsAdapter.setSessionClickListener(DayFragmentSessionClickListener.create(this));
    }

    final void openSession(Session session, int position) {
        // featureId is passed in both the first and fourth positions, with the session's type and
        // id in between and the literal "feature" last.
        keenHelper.reportObjectDetails(featureId, session.type, session.id,
                featureId, "feature");

        // Passes the session object along with its id, so the next fragment starts with data that
        // is already loaded.
        getBaseActivity().switchContent(new SessionFragmentBuilder(session.id)
                .initialSession(session)
                .build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copied to locals so the factories below capture the values in effect when this view was
        // created.
        final String featureId = this.featureId;
        final String dayId = this.dayId;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mSessionsAdapter);
        // Takes two drawables: one for section headers and one for rows in the session list.
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_session_list),
                1)
        );

        ViewGroup stickyContent = ((ViewGroup) mStickyHeaderLayout.findViewById(R.id.sticky_content));
        // Inflated with a null parent and no attach, then added to sticky_content, so the sticky
        // area holds its own copy of the session header row.
        View sticky = LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_session_header, null, false);
        stickyContent.addView(sticky);

        // On every scroll step this listener calls doTheStickyThing with the list and
        // mSessionsAdapter, so the header keeps up with the rows.
        mRecyclerView.addOnScrollListener(new DayFragment$1(this));

        // Each config emission is expanded into an iterable, filtered, mapped and delivered to a
        // DayListAction bound to this fragment; the subscription is registered again each time a
        // view is created.
        unsubscribeOnDestroyView(getBaseActivity()
                .getHoustonProvider()
                .getApplicationConfig()
                .flatMapIterable(DayStageFunc.create(featureId))
                .filter(DayItemFunc.create(dayId))
                .map(DayItemsFunc.instance())
                .subscribe(DayListAction.create(this)));

        // scrollSubject is a field, so every view created on this fragment feeds the same subject
        // that getScrollObservable exposes.
        Utils.bindScrollListener(
                ScrollListenerAdapter.create(scrollSubject), mRecyclerView);
    }

    static Iterable scheduleDays(String featureId, AppStageConfig config) {
        // Casts the feature with this id to ScheduleFeature; a feature of another type throws
        // ClassCastException.
        return ((ScheduleFeature) config.data.getFeatureById(featureId)).days;
    }

    static Boolean matchesDayId(String dayId, Day day) {
        // equals is called on day.id, so a Day with a null id throws NullPointerException, while a
        // null dayId only gives false.
        return day.id.equals(dayId);
    }

    /**
     * Null and empty lists both show mNoContent and hide the list and the sticky header; the
     * adapter still receives the list as given, even when it is null.
     */
    final void showItems(List items) {
        if (items == null || items.isEmpty()) {
            mNoContent.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mStickyHeaderLayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mStickyHeaderLayout.setVisibility(View.VISIBLE);
            mNoContent.setVisibility(View.GONE);
        }

        mSessionsAdapter.setItems(items);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Completes the subject so subscribers to getScrollObservable finish with the fragment.
        scrollSubject.onCompleted();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reminder state is updated first so that the full redraw that follows reads the refreshed
        // state.
        sessionReminderController.updateSessions();
        mSessionsAdapter.notifyDataSetChanged();
    }

    @Override
    public rx.Observable<ScrollableContainer.Direction> getScrollObservable() {
        // asObservable hides the subject, so callers can subscribe but cannot emit directions or
        // complete it.
        return scrollSubject.asObservable();
    }

    @Override
    public com.github.ksoichiro.android.observablescrollview.Scrollable getScrollable() {
        return mRecyclerView;
    }

    @Override
    public void injectMembers(AppStageComponent build) {
        build.inject(this);
    }
}
