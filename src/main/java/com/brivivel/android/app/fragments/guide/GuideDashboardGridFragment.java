/*
 * Shows one page of up to nine guide features in a grid and opens the chosen one on tap.
 * newInstance stores the index of the first feature in the arguments. Once the view exists, each
 * config emission becomes a priority-sorted list, with a ticket-buying entry appended when ticket
 * sales are on, and the slice starting at that index goes to a grid adapter. A tap either opens
 * the ticket page or asks LeftMenuFragment for the feature's fragment and switches the guide's
 * content to it.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.brivivel.android.app.adapters.FeaturesGridAdapter;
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
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuideDashboardGridFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Arguments key for the index of the first feature this page shows.
     */
    private static final String PARAM_START_FROM = "GuideDashboardGridFragment.PARAM_START_FROM";

    @BindView(R.id.grid_view)
    GridView mGridView;

    HoustonProvider houstonProvider;
    KeenHelper keenHelper;

    public GuideDashboardGridFragment() {
        super();
    }

    /**
     * startFrom is a zero-based index into the full sorted list, ticket entry included.
     */
    public static GuideDashboardGridFragment newInstance(int startFrom) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_START_FROM, startFrom);

        GuideDashboardGridFragment fragment = new GuideDashboardGridFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide_dashboard_grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty handler swallows stream errors, which leaves the grid without an adapter.
        addViewSubscription(houstonProvider.getApplicationConfig()
                .subscribe(this::showFeatures, throwable -> { })
        );
    }

    void showFeatures(AppStageConfig config) {
        // Assumes the fragment was made through newInstance; otherwise getArguments returns null
        // and this line throws.
        int startFrom = getArguments().getInt(PARAM_START_FROM);
        ArrayList<? extends Feature> allFeatures = config.data.features != null
                ? new ArrayList<Feature>(config.data.features)
                : new ArrayList<Feature>();
        Collections.sort(allFeatures, new DataUtils$PriorityComparator());

        // The capacity leaves room for the optional ticket entry appended after the sorted
        // features.
        ArrayList featuresToShow = new ArrayList(allFeatures.size() + 1);
        featuresToShow.addAll(allFeatures);

        AppConfigDetails ticketsConfig = (AppConfigDetails) config.data;
        boolean isTicketSalesEnabled = Utils.nullSafe(() -> ticketsConfig.ticketing.settingsSellTickets, false);

        if (isTicketSalesEnabled) {
            featuresToShow.add(new BuyTicketsFeature(ticketsConfig.ticketing.eventId, getActivity()));
        }

        int numberOfFeaturesPerFragment = 9;
        // Slices at most nine items. With 20 features plus the ticket entry (21 items) and
        // startFrom 18, endFrom is min(21, 27) = 21, so items 18 to 20 are shown. A startFrom
        // above the list size makes subList throw IndexOutOfBoundsException.
        int endFrom = Math.min(featuresToShow.size(), startFrom + numberOfFeaturesPerFragment);
        List pagerItems = featuresToShow.subList(startFrom, endFrom);

        FeaturesGridAdapter adapter = new FeaturesGridAdapter(getBaseActivity());
        adapter.swap(pagerItems);
        mGridView.setAdapter(adapter);
    }

    @OnItemClick
    public void onItemClick(int position) {
        // The item comes from the adapter, so position is relative to this page's slice, not to
        // the full list.
        Feature feature = (Feature) mGridView.getAdapter().getItem(position);
        if (feature instanceof BuyTicketsFeature)
        {
            Utils.openEventbriteBuyTicketsPage(getActivity(),
                    ((BuyTicketsFeature) feature).mEventbriteEventId);
        } else
        {
            try {

                BaseFragment fragment = LeftMenuFragment
                        .getFeatureFragment(keenHelper, feature,
                                getBaseActivity());
                // The fragment from getFeatureFragment must already carry an arguments Bundle; a
                // null one throws here and is handled by the catch below.
                Bundle args = fragment.getArguments();
                args.putBoolean("BaseAppFragment.PARAM_IS_LAUNCHED_FROM_GUIDE", true);
                fragment.setArguments(args);

                getBaseActivity().switchContent(fragment);

            } catch (Exception e) {
                e.printStackTrace();
                // Appending an empty string turns a null message into the text null instead of
                // passing null.
                Utils.showAlert(getActivity(), e.getLocalizedMessage() + "");
            }
        }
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
