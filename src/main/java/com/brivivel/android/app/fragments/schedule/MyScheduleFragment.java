/*
 * Shows the sessions the user has saved for one schedule feature. onCreate builds the adapter and
 * its click listener. onViewCreated refreshes reminders, sets up the list and subscribes to the
 * latest briefcase data combined with the latest app config. Config work moves to the computation
 * scheduler and results come back on the main thread. The static helpers read item ids from
 * unhidden ScheduleBriefcase entries and keep the sessions whose id is in a given set.
 * showSessions sorts the result and shows either the list or the empty view.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.guide.schedule.PersonalScheduleAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.android.app.widget.decorators.BottomItemDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MyScheduleFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Built in onCreate and kept across view recreation; each new RecyclerView is attached to this
     * same adapter.
     */
    private PersonalScheduleAdapter adapter;

    SessionReminderController sessionReminderController;
    String featureId;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.empty) View mEmpty;

    public static MyScheduleFragment newInstance(final String featureId) {
        return new MyScheduleFragmentBuilder(featureId).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_schedule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter receives sessionReminderController at construction, so injection has to
        // happen before onCreate.
        adapter = new PersonalScheduleAdapter(getActivity(), sessionReminderController);
        adapter.setSessionClickListener(MyScheduleClickListener.create(this));
    }

    final void openSession(Session session, int position) {
        // Opens the fragment built for session.id and passes along the session object that is
        // already loaded.
        getBaseActivity().switchContent(new SessionFragmentBuilder(session.id)
                .initialSession(session)
                .build());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, before the list is set up.
        sessionReminderController.updateSessions();

        final Context context = getActivity();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        final Drawable sessionDivider = getResources().getDrawable(R.drawable.divider_light);
        mRecyclerView.addItemDecoration(new BottomItemDividerDecoration(sessionDivider));
        mRecyclerView.setAdapter(adapter);

        // combineLatest emits only once both the briefcase stream and the config stream have
        // emitted, and again on each later emission from either. The combiner yields an
        // Observable, which flatMap with identity flattens before delivery moves to the main
        // thread for MyScheduleListAction.
        final String featureId = this.featureId;
        // Combines the ids of the saved sessions with the schedule config to get the saved sessions.
        addSubscription(rx.Observable.combineLatest(getBaseActivity()
                                .getBriefcaseHelper()
                                .getBriefcaseObservable()
                                .flatMap(MyScheduleDaysFunc.instance()),
                        getBaseActivity().getHoustonProvider().getApplicationConfig()
                                .observeOn(rx.schedulers.Schedulers.computation()), ScheduleStageZipFunc.create(featureId))
                .flatMap(rx.internal.util.UtilityFunctions.identity())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(MyScheduleListAction.create(this)));
    }

    /**
     * ofType drops every entry that is not a ScheduleBriefcase; the rest pass a filter and a map
     * before OperatorToObservableSet is applied to the stream.
     */
    static rx.Observable savedSessionIds(List briefcases) {
        return rx.Observable.from(briefcases)
                .ofType(ScheduleBriefcase.class)
                .filter(ScheduleBriefcaseFirstFunc.instance())
                .map(ScheduleBriefcaseSecondFunc.instance())
                .lift(OperatorToObservableSet.instance());
    }

    static Boolean isNotHidden(ScheduleBriefcase briefcase) {
        return !briefcase.isBriefcaseHidden();
    }

    static String itemId(ScheduleBriefcase briefcase) {
        return briefcase.getItemId();
    }

    static rx.Observable savedSessions(String featureId, Set sessionIds, AppStageConfig stage) {
        // The cast throws ClassCastException if the feature is not a ScheduleFeature; days goes
        // through Utils.emptyIfNull before it is iterated.
        List<Day> days = Utils.emptyIfNull(((ScheduleFeature) stage.data.getFeatureById(featureId)).days);
        // toList emits one list once all days have been read, and an empty list when no session
        // matches.
        return rx.Observable.from(days)
                .flatMapIterable(MyScheduleDayFunc.instance())
                .filter(SessionFilterFunc.create(sessionIds))
                .toList();
    }

    static Iterable daySessions(Day day) {
        return day.sessions;
    }

    static Boolean isSaved(Set sessionIds, Session session) {
        return sessionIds.contains(session.id);
    }

    final void showSessions(List sessions) {
        // A null list throws NullPointerException at isEmpty. In the empty case the adapter gets
        // an immutable empty list instead of the list that was passed in.
        if (sessions.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            adapter.setItems(Collections.<Session>emptyList());
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmpty.setVisibility(View.GONE);
            // Sorts the caller's list in place, so that list must be mutable or sort throws
            // UnsupportedOperationException; the adapter then receives the rows already ordered by
            // session time.
            Collections.sort(sessions, ScheduleFeature.SESSION_TIME_SORT_COMPARATOR);
            adapter.setItems(sessions);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The icon is set on every resume rather than once, so it is reapplied whenever the
        // fragment returns to the foreground.
        getBaseActivity().getToolbar().setNavigationIcon(R.drawable.abc_ic_clear_mtrl_alpha);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.my_schedule);
    }

    @Override
    public void injectMembers(AppStageComponent build) {
        build.inject(this);
    }
}
