/*
 * Shows one schedule feature's days as ViewPager pages with a tab per day, built from the app
 * config that the provider's observable delivers on the main thread. onViewCreated shows progress
 * and subscribes for the config, and showDays creates the adapter on the first non-empty set of
 * days and later only swaps its days. The selected page is stored under a per-feature preference
 * key on every page change and in the saved state, and one of the two is restored when the adapter
 * is first built. While resumed, the shown day's scroll direction feeds toggleTabsOnScroll, and
 * the options menu replaces the content with the filtered list or my schedule for the same feature
 * id.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.ScrollableContainer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The schedule feature: one tab and one DayFragment page per day. The selected day is kept in the
 * saved state and, across visits, in the preferences; the tabs hide while a day scrolls down. Its
 * menu opens the sessions filtered by track and the user's own schedule.
 */
public class SchedulePagerFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Saved-state key for the current page; with "_" and the feature id appended it is also the
     * preference key.
     */
    private static final String STATE_PAGE = "schedule_page";

    /**
     * Both are set by component.inject in injectMembers and are read from onViewCreated on, so
     * injection has to come first.
     */
    SharedPreferences preferences;
    HoustonProvider houstonProvider;

    /**
     * The feature's id and name as newInstance hands them to the builder; featureId picks the
     * feature out of the config, builds the preference key and is passed to both menu screens.
     */
    String featureId;
    String title;

    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    /**
     * Null until the first non-empty days arrive; while null, onResume subscribes to no scroll
     * events and toggleTabsOnScroll does nothing.
     */
    private DayPagerAdapter mDayPagerAdapter;

    public static SchedulePagerFragment newInstance(Feature feature) {
        return SchedulePagerFragmentBuilder.newSchedulePagerFragment(feature.id, feature.name);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.schedule_pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and neither menu item
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_filter, menu);
        inflater.inflate(R.menu.my_schedule, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items swap the content for a screen of the same feature; any other item goes to the
        // superclass.
        if (item.getItemId() == R.id.menu_filter) {
            getBaseActivity().switchContent(ScheduleFilteredListFragmentBuilder.newScheduleFilteredListFragment(featureId));
            return true;
        } else if (item.getItemId() == R.id.menu_my_schedule) {
            getBaseActivity().switchContent(MyScheduleFragment.newInstance(featureId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view gets a new ViewPager, so the adapter is dropped here and showDays
        // builds a new one and restores the page instead of only updating days on an adapter the
        // new pager has never seen.
        mDayPagerAdapter = null;
        mTabLayout.setBackgroundColor(getBaseActivity().getAppColor());
        // Progress stays up until the config arrives and showDays picks the empty or content
        // state.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // One key per feature, so two schedule features each come back to their own last
                // day.
                preferences.edit().putInt(pageKey(), position).apply();
            }
        });
        // The config is handled on the main thread because its action ends up changing views.
        addViewSubscription(houstonProvider.getApplicationConfig()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SchedulePagerStageAction.create(this, featureId, savedInstanceState)));
    }

    /**
     * Fills the pager with the days of the feature; an unknown feature or one without days shows
     * the empty state.
     */
    final void showDays(String featureId, Bundle savedState, AppStageConfig config) {
        // An unknown id or a feature of another kind fails the instanceof check below and gives
        // the empty list.
        final Feature feature = config.data.getFeatureById(featureId);
        final List<Day> days = feature instanceof ScheduleFeature
                ? (List<Day>) Utils.nullSafe(ScheduleFeatureFunc.create((ScheduleFeature) feature), Collections.<Day>emptyList())
                : Collections.<Day>emptyList();
        // No days: the empty state shows, the tabs hide and any existing adapter keeps its old
        // days.
        if (days.isEmpty()) {
            mProgressLayout.switchState(ProgressLayout$State.EMPTY);
            mTabLayout.setVisibility(View.GONE);
            return;
        }
        if (mDayPagerAdapter == null) {
            mDayPagerAdapter = new DayPagerAdapter(getChildFragmentManager(), featureId, days);
            mViewPager.setAdapter(mDayPagerAdapter);
            // Saved state wins over the preference, so after a rotation the page on screen comes
            // back, and on a fresh visit the feature's last stored day does; with neither, the
            // first day.
            int page = savedState != null
                    ? savedState.getInt(STATE_PAGE, 0)
                    : preferences.getInt(pageKey(), 0);
            // Clamped to the last day when fewer days exist now: a stored page of 3 with 2 days
            // gives min(3, 1) = 1.
            mViewPager.setCurrentItem(Math.min(page, days.size() - 1), false);
            // The guard keeps the subscription from being added twice when the days come before
            // onResume, which then subscribes itself.
            if (isResumed()) {
                // The days came after onResume, which had no adapter to follow yet.
                addResumeSubscription(mDayPagerAdapter.getPageObservable()
                        .switchMap(ScrollObservableFunc.instance())
                        .subscribe(SchedulePagerScrollAction.create(this)));
            }
        } else {
            // Later configs only replace the days and leave the current page where it is.
            mDayPagerAdapter.setDays(days);
        }
        // setupWithViewPager creates the tabs from the adapter again, so the titles have to be set
        // after it; the loop stops at the shorter of the day list and the tab count.
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < days.size() && i < mTabLayout.getTabCount(); i++) {
            mTabLayout.getTabAt(i).setText(dayTitle(days.get(i)));
        }
        // With a single day the tab row stays hidden: one day gives GONE, two give VISIBLE.
        mTabLayout.setVisibility(days.size() > 1 ? View.VISIBLE : View.GONE);
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    static List<Day> featureDays(ScheduleFeature feature) {
        return feature.days;
    }

    /**
     * The title when it is non-empty, otherwise the date's toString, otherwise "".
     */
    private static String dayTitle(Day day) {
        if (day.title != null && !day.title.isEmpty()) {
            return day.title;
        }
        return day.date != null ? day.date.toString() : "";
    }

    private String pageKey() {
        // A feature id of "f1" gives "schedule_page_f1".
        return STATE_PAGE + "_" + featureId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // switchMap drops the scroll events of the previous page whenever the adapter emits a new
        // one.
        if (mDayPagerAdapter != null) {
            // The scroll events of whichever day is shown.
            addResumeSubscription(mDayPagerAdapter.getPageObservable()
                    .switchMap(ScrollObservableFunc.instance())
                    .subscribe(SchedulePagerScrollAction.create(this)));
        }
    }

    /**
     * Scrolling down hides the day tabs, scrolling up shows them again.
     */
    final void toggleTabsOnScroll(ScrollableContainer.Direction direction) {
        // With fewer than two days the tabs keep the visibility showDays gave them, so scrolling
        // up cannot bring back the row hidden for a single day.
        if (mDayPagerAdapter == null || mDayPagerAdapter.getCount() < 2) {
            return;
        }
        mTabLayout.setVisibility(direction == ScrollableContainer.Direction.DOWN ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The page is saved only while the bound pager is there; without it the saved state has no
        // page and the preference is used on restore.
        if (mViewPager != null) {
            outState.putInt(STATE_PAGE, mViewPager.getCurrentItem());
        }
    }

    @Override
    public String getTitle(Context context) {
        // The trimmed title, or the localized "schedule" string when trimmedTitle cannot give one.
        return (String) Utils.nullSafe(SchedulePagerTitleFunc.create(this), context.getString(R.string.schedule));
    }

    final String trimmedTitle() {
        // A missing title throws here, and getTitle falls back to the default.
        return title.trim();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
