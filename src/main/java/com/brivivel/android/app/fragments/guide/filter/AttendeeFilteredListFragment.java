/*
 * Shows a searchable, filterable list of attendees, built from the latest attendee list, hub
 * settings and visible badge tags combined into one metadata triple. The base class passes that
 * triple to getItems, hasMultipleGroups and getFilterFragment. Only listed attendees are shown,
 * sorted by name. The filter screen offers the badge tags and social networks that the attendees
 * actually use. In selector mode a tap returns the chosen attendee to the calling activity;
 * otherwise it opens that attendee's profile. isSelector, myBadgeId and filterData are
 * package-visible so that the builder's injectArguments can assign them.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.brivivel.android.app.adapters.AttendeeAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class AttendeeFilteredListFragment extends BaseFilteredListFragment<AttendeeFilterData, Attendee,
        Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>>>
        implements AppStageInjectable{

    /**
     * onCreate reads this flag, so it must be set before onCreate runs. When true, bookmark icons
     * are hidden and a tap returns the attendee as an activity result.
     */
    boolean isSelector = false;

    @Inject
    ReactiveDataFacade dataFacade;

    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    @Inject
    BadgeTagsReactiveDataset badgeTagsDataset;

    @Inject
    BookmarkController bookmarkController;

    /**
     * Starts as an empty filter. injectArguments replaces it only when a "filterData" argument is
     * present.
     */
    AttendeeFilterData filterData = new AttendeeFilterData();

    /**
     * The attendee with this badge id is left out of the list. When it is null or empty, no one is
     * excluded.
     */
    String myBadgeId;

    private AttendeeAdapter mAttendeeAdapter;

    @Inject
    KeenHelper keenHelper;

    /**
     * Opens the list pre-filtered to one badge tag. Only filterData goes into the arguments, so
     * isSelector and myBadgeId keep their defaults.
     */
    public static AttendeeFilteredListFragment newInstance(String tagId) {
        AttendeeFilterData filterData = new AttendeeFilterData();
        filterData.tagIds.add(tagId);
        return new AttendeeFilteredListFragmentBuilder().filterData(filterData).build();
    }

    @Override
    protected AttendeeFilterData getFilterData() {
        return filterData;
    }

    @Override
    protected rx.Observable<Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>>> getFeatureMetadataObservable() {
        // combineLatest emits nothing until all three sources have emitted, then emits again when
        // any of them updates, so the list is rebuilt on every change. In the Triple, first is the
        // attendees, second is the hub settings and third is the tag map.
        return rx.Observable.combineLatest(
                dataFacade.getAttendeeAllUpdates(),
                hubSettingsDataset.getUpdates(),
                badgeTagsDataset.getUpdates().flatMap(AttendeeFilteredListFragment::featureMetadataObservable),
                Triple::new
        );
    }

    // visible tags, keyed by id
    static rx.Observable<Map<String, BadgeTag>> featureMetadataObservable (List<BadgeTag> tags) {
        // A tag whose hidden is null counts as visible. toMap emits a single map once the list is
        // exhausted; if two tags share an id, the later one wins.
        return rx.Observable.from ( tags )
                .filter ( tag -> tag.hidden == null || !tag.hidden.status )
                .toMap ( tag -> tag.id );
    }

    /**
     * Uses the same option lists as getFilterFragment, so this is true whenever the filter screen
     * would have at least one tag or network to offer.
     */
    @Override
    protected boolean hasMultipleGroups(List<Attendee> rawItems, Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>> metaData) {
        final Pair<ArrayList<BadgeTag>, ArrayList<SocialNetwork>> filters = getFilters(rawItems, metaData);

        return !filters.first.isEmpty() || !filters.second.isEmpty();
    }

    /**
     * toSortedList gathers every listed attendee before sorting, and flatMapIterable then re-emits
     * them one at a time in sorted order.
     */
    @Override
    protected rx.Observable<Attendee> getItems(Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>> metaData) {
        final HubSettings hubSettings = metaData.second;
        return rx.Observable.from ( metaData.first )
                .filter(attendee -> isListedAttendee ( hubSettings, attendee ))
                .toSortedList(AttendeeFilteredListFragment::compareAttendeesByName)
                .flatMapIterable ( rx.internal.util.UtilityFunctions.identity () );
    }

    /**
     * All four checks must pass: a non-empty badge name, not banned, not the excluded badge id,
     * and either the hub shows all precreated profiles or this attendee is individually showable.
     * It reads attendee.badge.attrs without null checks, so badge and attrs must be set.
     */
    final Boolean isListedAttendee(HubSettings hubSettings, Attendee attendee) {
        return !TextUtils.isEmpty(attendee.badge.attrs.name)
                && !attendee.isBanned ()
                && (TextUtils.isEmpty ( myBadgeId ) || !myBadgeId.equals ( attendee.badge.id ))
                && (hubSettings.showPrecreatedProfiles || attendee.isPrecreatedShowable ());
    }

    /**
     * The comparison ignores case, so "alice" sorts before "Bob". Names are non-empty here because
     * getItems filters first.
     */
    static Integer compareAttendeesByName(Attendee a1, Attendee a2) {
        return a1.badge.attrs.name.compareToIgnoreCase(a2.badge.attrs.name);
    }

    /**
     * Applies the same visibility rule as featureMetadataObservable.
     */
    static Boolean isVisibleTag(BadgeTag tag) {
        return tag.hidden == null || !tag.hidden.status;
    }

    static String getTagId(BadgeTag tag) {
        return tag.id;
    }

    static java.util.Date getTagCreatedAt(BadgeTag tag) {
        return tag.createdAt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is created here, before any view exists, because onViewCreated attaches it
        // to the RecyclerView.
        mAttendeeAdapter = new AttendeeAdapter(getBaseActivity(), bookmarkController);
        if (isSelector) {
            mAttendeeAdapter.setShowBookmarkIcon(false);
            mAttendeeAdapter.setOnItemClickListener( profile -> {
                final Intent data = new Intent();
                // The caller reads the chosen attendee from the "attendee" extra of the result
                // Intent.
                data.putExtra("attendee", profile);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            });
        } else {
            // Opens the attendee's profile, by id, in the same activity.
            mAttendeeAdapter.setOnItemClickListener(
                    profile -> getBaseActivity().switchContent(AttendeeProfileFragmentBuilder.newAttendeeProfileFragment(profile.id))
            );
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bookmarkController.updateBookmarks();

        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                1));
        mRecyclerView.setAdapter(mAttendeeAdapter);

        if (isSelector) {
            // Selector mode shows the clear icon as the navigation button.
            mToolbar.setNavigationIcon(R.drawable.abc_ic_clear_mtrl_alpha);
        }

        // Each inner search stream is collected into a list once it completes, and that whole
        // list, as a string, is reported. An error is logged, and under Rx rules the subscription
        // then stops.
        addSubscription(mSearchReports.flatMap(rx.Observable::toList)
                .subscribe(query -> {
                    timber.log.Timber.d("attendee search report for \"%s\"", query);
                    keenHelper.reportAttendeeSearch(query.toString());
                }, throwable -> {
                    timber.log.Timber.e(throwable, "some error during listening for attendee search");
                })
        );
    }

    @Override
    public AttendeeFilterFragment getFilterFragment(List<Attendee> rawItems,
                                                    Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>> metaData) {

        // The filter screen receives a stripped copy of every raw attendee, not only those that
        // pass isListedAttendee.
        final Pair<ArrayList<BadgeTag>, ArrayList<SocialNetwork>> filters = getFilters(rawItems, metaData);
        final ArrayList<StrippedAttendee> attendees =
                new ArrayList<>(rawItems.size());
        for (Attendee item : rawItems) {
            attendees.add(new StrippedAttendee(item));
        }

        return new AttendeeFilterFragmentBuilder(filters.first, attendees, getFilterData(), filters.second)
                .build();
    }

    @Override
    public void setItemsToAdapter(List<Attendee> items) {
        mAttendeeAdapter.setItems(items);
    }

    @Override
    public boolean filterItem(Attendee item, AttendeeFilterData filterData) {
        return filterData.filter(item);
    }

    /**
     * Social networks are added once each, in order of first appearance. Tags are de-duplicated
     * through tagIds and kept only when they appear in the visible-tag map; the map's instance is
     * used rather than the attendee's copy. For example, if A has tags t1 and t2 (hidden) and B
     * has t1 and t3, the result is t1 and t3. The tags are then ordered by createdAt.
     */
    private static Pair<ArrayList<BadgeTag>, ArrayList<SocialNetwork>> getFilters(List<Attendee> rawItems, Triple<List<Attendee>, HubSettings, Map<String, BadgeTag>> metaData) {
        final ArrayList<BadgeTag> badgeTags = new ArrayList<>();
        final ArrayList<SocialNetwork> socialNetworks = new ArrayList<>();
        final Set<String> tagIds = new HashSet<>();

        for (Attendee source : rawItems) {
            for (SocialNetwork socialNetwork : SocialNetwork.values()) {
                // The brivivel network is never offered as a filter, and a network appears only
                // when its connections are enabled in hub settings.
                if (!socialNetwork.equals(SocialNetwork.brivivel) &&
                        Utils.isSocialNetworkConnectionsEnabled(socialNetwork, metaData.second)
                        && source.profile.hasSocialNetwork(socialNetwork)
                        && !socialNetworks.contains(socialNetwork)) {
                    socialNetworks.add(socialNetwork);
                }
            }
            // Attendees with a null tag list add only social networks.
            if (source.badge.attrs.tags != null) {
                for (BadgeTag tag : source.badge.attrs.tags) {
                    if (!tagIds.contains(tag.id) && metaData.third.containsKey ( tag.id )) {
                        tagIds.add(tag.id);
                        badgeTags.add(metaData.third.get ( tag.id ));
                    }
                }
            }
        }
        Collections.sort(badgeTags, Utils.compareBy(tag -> tag.createdAt));

        return Pair.create(badgeTags, socialNetworks);
    }

    @Override
    public void injectMembers (AppStageComponent component) {
        component.inject(this);
    }
}
