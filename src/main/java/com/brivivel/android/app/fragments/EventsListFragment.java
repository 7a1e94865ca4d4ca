/*
 * Shows the user's events as a grouped, searchable list with pull-to-refresh. onCreate() starts an
 * update of the event tuples and combines the tuple updates with the search text. onViewCreated()
 * adds a header styled from the application config, subscribes to that combination and wires
 * pull-to-refresh. Each emission is filtered, matched against the search, sorted into groups and
 * rendered as separators plus per-group adapters in a MergeAdapter. Tapping an event opens
 * MainActivity for it, shows an access-denied alert, or opens its card.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.EventCardAdapter;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.SearchableFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.DataUtils$SortedData;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class EventsListFragment extends SearchableFragment implements AppStageInjectable {


    @BindView(R.id.list)
    ObservableListView list;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.empty_text)
    TextView mEmptyTextView;

    @AppId
    String appId;
    @ForApplication
    SharedPreferences sharedPreferences;
    ReactiveDataFacade reactiveDataFacade;
    HoustonProvider houstonProvider;

    /**
     * Built once in onCreate() and subscribed again in every onViewCreated(), so each rebuilt view
     * gets the latest list and search text. combineLatest emits only after both sources have
     * emitted at least once.
     */
    private Observable<Pair<List<ReactiveDataFacade.EventCardTuple>, String>> mPairObservable;

    public static EventsListFragment newInstance() {
        return new EventsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Emissions of this update are discarded through RxUtils.nop(); the shown list comes from
        // getEventTuplesListUpdates() below.
        addSubscription(reactiveDataFacade.updateEventTuplesList()
                .subscribe(RxUtils.nop()));

        // Each pair is (tuple list, search text), the shape onEventsLoaded() expects. Delivery is
        // moved to the main thread because that method touches views.
        mPairObservable = Observable.combineLatest(
                reactiveDataFacade.getEventTuplesListUpdates(),
                searchObs,
                Pair::new
        ).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_events;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress state stays until onEventsLoaded() or showError() switches it.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

        final HeaderView headerView = new HeaderView(getActivity());
        // The header is wrapped in a FrameLayout with AbsListView layout params, the kind a
        // ListView header row takes, at full width and content height.
        FrameLayout headerContainer = new FrameLayout(getActivity());
        headerContainer.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headerContainer.addView(headerView, 0);
        list.addHeaderView(headerContainer);

        addViewSubscription(houstonProvider.getApplicationConfig()
                .subscribe(config -> applyAppearance(headerView, config)));

        addViewSubscription(mPairObservable.subscribe(
                pair -> onEventsLoaded(headerView, pair),
                this::showError));

        setupSwipeToRefresh(mSwipeRefreshLayout);
    }

    /**
     * Any exception falls back to the placeholder. Examples are a ClassCastException when data is
     * not an AppConfigDetails, and a NullPointerException when the config or its data is null.
     */
    static void applyAppearance(HeaderView headerView, AppStageConfig appStageConfig) {
        try {
            AppConfigDetails appConfigDetails = (AppConfigDetails) appStageConfig.data;
            timber.log.Timber.d("appConfigDetails.appearance: " + appConfigDetails.appearance);
            headerView.setApperence(appConfigDetails.appearance, true);
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "ERROR");
            headerView.showPlaceholder();
        }
    }

    void onEventsLoaded(HeaderView headerView, Pair<List<ReactiveDataFacade.EventCardTuple>, String> lisPair) {
        // The loop reads a copy of the emitted list, and only sourceList receives the kept tuples.
        List<ReactiveDataFacade.EventCardTuple> listCopy = new ArrayList<>(lisPair.first);
        final List<ReactiveDataFacade.EventCardTuple> sourceList = new ArrayList<>();

        // hidden events are skipped, hidden cards only when the event wasn't attended
        for (ReactiveDataFacade.EventCardTuple tuple : listCopy) {
            Event event = tuple.first;
            EventCard eventCard = tuple.second;
            // A null hidden counts as visible. Example: an event with hidden.status true is always
            // skipped, while a hidden card is kept if its event was attended.
            if (event.hidden != null && event.hidden.status) {
                continue;
            }
            if (eventCard.isHidden() && !event.attended) {
                continue;
            }
            sourceList.add(tuple);
        }

        // The state is chosen from sourceList before the search filter, so a search with no hits
        // still shows the content state and uses mEmptyTextView for the message.
        mProgressLayout.switchState(
                sourceList.isEmpty() ? ProgressLayout$State.EMPTY : ProgressLayout$State.CONTENT);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        final List<ReactiveDataFacade.EventCardTuple> listToShow = new ArrayList<>();

        // Without search text everything is shown with the header. With search text the header is
        // hidden and only tuples that Utils.match accepts for the filter are kept.
        if (TextUtils.isEmpty(lisPair.second)) {
            listToShow.addAll(sourceList);
            headerView.setVisibility(View.VISIBLE);
            mEmptyTextView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.GONE);
            String filter = lisPair.second;
            for (ReactiveDataFacade.EventCardTuple tuple : sourceList) {
                if (Utils.match(filter, tuple.second)) {
                    listToShow.add(tuple);
                }
            }
            mEmptyTextView.setText(getString(R.string.no_results_found_for_s, filter));
            // The text is set on every search but shown only when nothing matched; for example,
            // filter "xyz" with zero hits shows "no results" for xyz.
            mEmptyTextView.setVisibility(listToShow.isEmpty() ? View.VISIBLE : View.GONE);
        }

        // The result gives the group names in display order through groups, and each group's
        // tuples through data.
        DataUtils$SortedData<ReactiveDataFacade.EventCardTuple> sortedData = DataUtils.sortEvents(getActivity(), listToShow);

        com.commonsware.cwac.merge.MergeAdapter adapter = new com.commonsware.cwac.merge.MergeAdapter();

        for (String group : sortedData.groups) {
            // Each separator goes in as a non-enabled view ahead of its group's EventCardAdapter,
            // so merged positions interleave separators and cards.
            adapter.addView(getSeparator(group), false);
            List<ReactiveDataFacade.EventCardTuple> list = sortedData.data.get(group);
            adapter.addAdapter(new EventCardAdapter(getActivity(), list));
        }

        this.list.setAdapter(adapter);
        this.list.setOnItemClickListener(this::onItemClick);

        // Separators count as rows too, so search is hidden only when the merged adapter has no
        // rows at all.
        setSearchVisible(adapter.getCount() != 0);
    }

    void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The ListView adapter also covers the header row, so clicks on the header or a separator
        // yield objects that are not tuples and are ignored.
        Object object = list.getAdapter().getItem(position);

        if (object instanceof ReactiveDataFacade.EventCardTuple) {
            ReactiveDataFacade.EventCardTuple eventCardTuple = (ReactiveDataFacade.EventCardTuple) object;
            Event event = eventCardTuple.first;
            // false is the fallback given to Utils.nullSafe for when reading attendee.checkedIn
            // fails, for example when attendee is null.
            boolean isCheckIn = Utils.nullSafe(() -> isCheckedIn(event), false);
            // There are three cases. Checked in with access opens MainActivity for the event. No
            // access shows the denial alert whatever the check-in state. Access without check-in
            // opens the event card.
            if (isCheckIn && event.access) {
                final Intent intent = new Intent(getActivity(), MainActivity.class);
                // The opened event id is recorded in sharedPreferences before the activity starts,
                // and appId and the event id become the intent's arguments.
                Utils.eventOpened(event.id, sharedPreferences);
                BaseAppActivity.putArgs(intent, appId, event.id);
                startActivity(intent);
            } else if (!event.access) {
                Utils.showAlert(getBaseActivity(), getString(R.string.event_access_denied));
            } else {
                EventCardFragment eventCardFragment = EventCardFragment.newInstance(event.id);
                getBaseActivity().switchContent(eventCardFragment);
            }
        }
    }

    static Boolean isCheckedIn(Event e) {
        return e.attendee.checkedIn;
    }

    void showError(Throwable throwable) {
        mEmptyTextView.setVisibility(View.GONE);
        mProgressLayout.switchState(ProgressLayout$State.ERROR);
        timber.log.Timber.e(throwable, "ERROR");
    }

    private void setupSwipeToRefresh(SwipeRefreshLayout mSwipeRefreshLayout) {
        mSwipeRefreshLayout.setOnRefreshListener(
                () -> refreshEvents(mSwipeRefreshLayout));
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);
    }

    /**
     * After houstonProvider.refresh(), the tuple list is updated again. materialize() turns
     * values, completion and errors alike into notifications, so the spinner stops whatever the
     * outcome.
     */
    void refreshEvents(final SwipeRefreshLayout swipeRefreshLayout) {
        houstonProvider.refresh();

        reactiveDataFacade
                .updateEventTuplesList()
                .materialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notification -> stopRefreshing(swipeRefreshLayout, notification));
    }

    /**
     * Runs for every notification, including a plain value, so the first one turns the spinner
     * off; its kind is not inspected.
     */
    static void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout, rx.Notification notification) {
        swipeRefreshLayout.setRefreshing(false);
    }

    private View getSeparator(String group) {
        // Inflated with no parent because the MergeAdapter, not this method, places the view in
        // the list.
        final TextView textView = (TextView) LayoutInflater.from(getActivity()).inflate(
                R.layout.events_separator, null);
        textView.setText(group);
        return textView;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.events);
    }

    @Override
    public boolean isNotificationMenuVisible() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent buildComponent) {
        buildComponent.inject(this);
    }
}
