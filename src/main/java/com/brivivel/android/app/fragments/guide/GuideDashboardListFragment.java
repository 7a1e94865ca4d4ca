/*
 * Shows the guide's features as a scrolling list under a header styled from the application
 * config, and opens the tapped feature. Once the view exists, it subscribes twice to the config
 * stream. One subscription styles the header. The other builds the priority-sorted feature list,
 * with a ticket-buying entry last when ticket sales are on, and hands it to a list adapter. A tap
 * opens the ticket page for that entry, or asks LeftMenuFragment for the feature's fragment and
 * switches the guide's content to it.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.adapters.FeaturesGuideListAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.slidingmenu.LeftMenuFragment;
import com.brivivel.android.app.keen.KeenHelper;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideDashboardListFragment extends BaseAppFragment implements AppStageInjectable {
    @BindView(R.id.header_view)
    HeaderView mHeaderView;
    @BindView(R.id.list)
    ListView mListView;

    KeenHelper keenHelper;

    /**
     * Read in onViewCreated without a null check, so it must be injected before then.
     */
    HoustonProvider houstonProvider;

    public GuideDashboardListFragment() {
        super();
    }

    public static GuideDashboardListFragment newInstance() {
        GuideDashboardListFragment fragment = new GuideDashboardListFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide_dashboard_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addSubscription(houstonProvider.getApplicationConfig()
                .subscribe(this::applyHeaderAppearance)
        );

        // The empty handler swallows stream errors, which leaves the list without an adapter.
        addSubscription(houstonProvider.getApplicationConfig()
                .map(this::buildFeatureList)
                .subscribe(this::showFeatures, throwable -> { })
        );
    }

    /**
     * Any exception from the cast, from null data or from setApperence hides the header entirely.
     */
    void applyHeaderAppearance(AppStageConfig appStageConfig) {
        try {
            AppConfigDetails config = (AppConfigDetails) appStageConfig.data;
            mHeaderView.setApperence(config.appearance);
            mHeaderView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            mHeaderView.setVisibility(View.GONE);
        }
    }

    ArrayList buildFeatureList(AppStageConfig config) {
        AppConfigDetails appStageConfig = (AppConfigDetails) config.data;
        // Copies the config's features so that sorting leaves the original list unchanged; a null
        // list becomes an empty one.
        List<? extends Feature> list = (appStageConfig.features != null ?
                new ArrayList<>(appStageConfig.features)
                :
                new ArrayList<Feature>());

        Collections.sort(list, new DataUtils$PriorityComparator());

        // One spare slot is kept for the ticket entry; 6 features with ticket sales on yield 7
        // rows, with the ticket row last.
        ArrayList forPager = new ArrayList(list.size() + 1);
        forPager.addAll(list);

        AppConfigDetails ticketsConfig = appStageConfig;
        // eventId below is read only when this flag comes back true.
        boolean isTicketSalesEnabled = Utils.nullSafe(() -> ticketsConfig.ticketing.settingsSellTickets, false);

        if (isTicketSalesEnabled) {
            forPager.add(new BuyTicketsFeature(ticketsConfig.ticketing.eventId, getActivity()));
        }
        return forPager;
    }

    /**
     * Each emission builds a fresh adapter rather than swapping data into the existing one.
     */
    void showFeatures(ArrayList forPager) {
        FeaturesGuideListAdapter adapter = new FeaturesGuideListAdapter(getBaseActivity());

        adapter.swap(forPager);
        mListView.setAdapter(adapter);
    }

    @OnItemClick
    protected void featureClick(int position) {
        // Items are cast to Feature; the adapter holds the list that buildFeatureList produced.
        Feature feature = (Feature) mListView.getAdapter().getItem(position);
        if (feature instanceof BuyTicketsFeature) {
            Utils.openEventbriteBuyTicketsPage(getActivity(),
                    ((BuyTicketsFeature) feature).mEventbriteEventId);
        } else {
            try {

                BaseFragment fragment = LeftMenuFragment
                        .getFeatureFragment(keenHelper, feature,
                                getBaseActivity());
                // Assumes the feature fragment already has an arguments Bundle; if it does not,
                // the resulting NullPointerException is caught below.
                Bundle args = fragment.getArguments();
                // The key is a plain string literal here, so any reader of this flag must use
                // exactly the same text.
                args.putBoolean("BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE", true);
                fragment.setArguments(args);

                getBaseActivity().switchContent(fragment);

            } catch (Exception e) {
                e.printStackTrace();
                // Adding an empty string turns a null message into the text null.
                Utils.showAlert(getActivity(), e.getLocalizedMessage() + "");
            }
        }
    }

    @Override
    public GuideActivity getBaseActivity() {
        // Casts the host to GuideActivity; any other host makes this throw ClassCastException.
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
