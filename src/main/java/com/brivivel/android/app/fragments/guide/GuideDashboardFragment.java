/*
 * Shows the guide's dashboard as a swipeable pager of features under a header styled from the
 * application config. Once the view exists, it subscribes twice to the config stream. One
 * subscription styles the header. The other turns the config into a priority-sorted feature list,
 * with a ticket-buying entry appended when ticket sales are on, and feeds that list to a pager
 * adapter. View binding fills the view fields, and houstonProvider must also be set before
 * onViewCreated runs.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.adapters.pager.PagerDashboardAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.BuyTicketsFeature;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.HeaderView;
import com.brivivel.confl01ki5.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideDashboardFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.header_view)
    HeaderView mHeaderView;
    @BindView(R.id.pager_indicator)
    CirclePageIndicator mCirclePageIndicator;
    /**
     * Read in onViewCreated without a null check, so it must be set before then.
     */
    HoustonProvider houstonProvider;

    public GuideDashboardFragment() {
        super();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide_dashboard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addSubscription(houstonProvider.getApplicationConfig()
                .subscribe(this::applyHeaderAppearance)
        );

        // The empty handler swallows errors in this chain, including a failed cast or missing data
        // inside buildFeatureList, and the pager is then left without an adapter.
        addSubscription(houstonProvider.getApplicationConfig()
                .map(this::buildFeatureList)
                .subscribe(this::setupPager, throwable -> { })
        );
    }

    /**
     * Any exception while reading or applying the appearance shows the header's placeholder
     * instead. Such exceptions include data that is not AppConfigDetails or is null.
     */
    void applyHeaderAppearance(AppStageConfig appStageConfig) {
        try {
            AppConfigDetails config = (AppConfigDetails) appStageConfig.data;
            mHeaderView.setApperence(config.appearance);
            mHeaderView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            mHeaderView.showPlaceholder();
        }
    }

    ArrayList buildFeatureList(AppStageConfig config) {
        AppConfigDetails appStageConfig = (AppConfigDetails) config.data;
        // Copies the features so that sorting never reorders the config's own list; a null list
        // becomes an empty one.
        List<? extends Feature> list = (appStageConfig.features != null ?
                new ArrayList<>(appStageConfig.features)
                :
                new ArrayList<Feature>());

        Collections.sort(list, new DataUtils$PriorityComparator());

        // One slot of spare capacity is kept for the optional ticket entry; for example, 4
        // features with ticket sales on give 5 pager items, with the ticket item last.
        ArrayList forPager = new ArrayList(list.size() + 1);
        forPager.addAll(list);

        AppConfigDetails ticketsConfig = appStageConfig;
        // The chained read is wrapped in nullSafe with false passed alongside it, and
        // ticketing.eventId below is read only when this flag is true.
        boolean isTicketSalesEnabled = Utils.nullSafe(() -> ticketsConfig.ticketing.settingsSellTickets, false);

        if (isTicketSalesEnabled) {
            forPager.add(new BuyTicketsFeature(ticketsConfig.ticketing.eventId, getActivity()));
        }
        return forPager;
    }

    void setupPager(ArrayList forPager) {
        PagerDashboardAdapter adapter = new PagerDashboardAdapter(getChildFragmentManager(),
                forPager);
        mViewPager.setAdapter(adapter);

        // Exactly one page hides the indicator; any other count, zero included, takes the branch
        // that shows and styles it.
        if (mViewPager.getAdapter().getCount() == 1) {
            mCirclePageIndicator.setVisibility(View.GONE);
        } else {
            mCirclePageIndicator.setVisibility(View.VISIBLE);
            mCirclePageIndicator.setViewPager(mViewPager);
            final float density = getResources().getDisplayMetrics().density;
            mCirclePageIndicator.setBackgroundColor(Color.TRANSPARENT);
            // The radius is 3 dp converted to pixels; at density 2.0 that is 6 px.
            mCirclePageIndicator.setRadius(3 * density);
            mCirclePageIndicator.setFillColor(0xff8c8c8c);
            mCirclePageIndicator.setPageColor(0xffcccccc);
            mCirclePageIndicator.setStrokeWidth(0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start and turns off the home button on the hosting activity's action bar,
        // so getSupportActionBar must not return null here.
        getBaseActivity().getSupportActionBar().setHomeButtonEnabled(false);
    }

    @Override
    public GuideActivity getBaseActivity() {
        return (GuideActivity) super.getBaseActivity();
    }


    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * True only when ticket sales are explicitly on; a missing ticketing block throws, which the
     * caller's nullSafe turns into false.
     */
    static Boolean isTicketSalesEnabled(AppConfigDetails details) {
        return details.ticketing.settingsSellTickets;
    }
}
