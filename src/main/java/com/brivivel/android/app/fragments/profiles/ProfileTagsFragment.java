/*
 * Shows the tags page of an attendee profile: bio, address and tags drawn as clickable chips.
 * onViewCreated combines three sources: the host parent's attendee stream, the hub settings, and a
 * set of visible tag ids derived from the badge tag dataset. bindTags redraws the page on the main
 * thread for each combined emission. isVisibleTag counts a tag as visible unless its hidden status
 * is true. A chip click reports a tag search and opens a filtered attendee list. canShowFragment
 * applies the same address, bio and tag rules, so a caller can tell whether the page would show
 * anything.
 */
package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilteredListFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.OperatorToObservableSet;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apmem.tools.layouts.FlowLayout;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ProfileTagsFragment extends BaseAppFragment implements AppStageInjectable {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_profile_header_page_tags;
    }

    @BindView(R.id.location_text_view) TextView mLocationTextView;
    @BindView(R.id.bio_text_view) TextView mBioTextView;
    @BindView(R.id.tags_layout) FlowLayout mTagsLayout;
    @BindView(R.id.address_layout) LinearLayout mAddressLayout;

    BadgeTagsReactiveDataset tagsDataset;
    HubSettingsReactiveDataset settingsReactiveDataset;

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // combineLatest waits until all three sources have emitted at least once, then re-emits
        // whenever any one changes. Nothing is bound until tags and settings have both loaded.
        addSubscription(Observable.combineLatest(
                        ((AttendeeProfileHost) getParentFragment()).getAttendeeObservable(),
                        settingsReactiveDataset.getUpdates(),
                        tagsDataset.getUpdates().flatMap(ProfileTagsListFunc.instance()),
                        AttendeeSettingsTagsTripleFunc.instance()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileTagsViewConsumer.create(this, view), ProfileTagsErrorConsumer.instance()));
    }

    static Observable<Set<String>> tagIdsObservable(List<BadgeTag> badgeTags) {
        return Observable.from(badgeTags)
                .filter(ProfileTagsBadgeFunc.instance())
                .map(ProfileTagsBadgeTitleFunc.instance())
                .lift(OperatorToObservableSet.instance());
    }

    /**
     * A tag with no hidden record is visible; only hidden.status true hides it. Example: hidden
     * null gives true, and status false gives true.
     */
    static Boolean isVisibleTag(BadgeTag badgeTag) {
        return badgeTag.hidden == null || !badgeTag.hidden.status;
    }

    static String tagId(BadgeTag badgeTag) {
        return badgeTag.id;
    }

    /**
     * Triple.third holds the visible tag ids. Only tags whose id is in that set get a chip.
     */
    final void bindTags(View view, Triple<Attendee, HubSettings, Set<String>> triple) {
        final BadgeAttributes attrs = triple.first.badge.attrs;
        Utils.setValueOrHide(attrs.bio, mBioTextView, triple.second.hideProfileBio);
        // The row is hidden when the address is empty or the hub hides locations. The text is
        // still set whenever an address exists, so it is current if a later emission shows the
        // row.
        mAddressLayout.setVisibility(TextUtils.isEmpty(attrs.address) || triple.second.hideProfileLocation
                ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(attrs.address)) {
            mLocationTextView.setText(attrs.address);
        }

        List<BadgeTag> tags = attrs.tags;

        // Clears chips from the previous emission. Without this, each settings or tags update
        // would append duplicates.
        mTagsLayout.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(view.getContext());
        if (tags != null) {
            // Collections.sort reorders attrs.tags in place, so the attendee's own list order
            // changes. The sort key comes from ProfileTagsBadgeMapper.
            Collections.sort(tags, Utils.compareBy(ProfileTagsBadgeMapper.instance()));
            for (BadgeTag tag : tags) {
                // Example: a tag present on the badge but absent from the visible set, such as a
                // hidden one, is skipped.
                if (!triple.third.contains(tag.id)) {
                    continue;
                }

                // Inflated with attachToRoot false and added explicitly below. The layout's first
                // child must be a TextView, or the cast fails.
                LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_badge_tag, mTagsLayout, false);
                final TextView view1 = (TextView) layout.getChildAt(0);

                view1.setText(tag.name);
                view1.setOnClickListener(ProfileTagsBadgeClickListener.create(this, tag));

                mTagsLayout.addView(layout);
            }
        }
    }

    static Date tagAddedAt(BadgeTag badgeTag) {
        return badgeTag.addedAt;
    }

    final void openTagSearch(BadgeTag badgeTag, View view) {
        // The search is reported with the tag id before switching content.
        getBaseActivity().getKeenHelper().reportTagSearch(badgeTag.id);
        getBaseActivity().switchContent(AttendeeFilteredListFragment.newInstance(badgeTag.id));
    }

    static void logTagsError(Throwable throwable) {
        timber.log.Timber.e(throwable, "can not load attendee");
    }

    /**
     * Returns true when at least one section would show. attendee.badge.attrs, hubSettings and
     * visibleTags must be non-null.
     */
    public static boolean canShowFragment(
            Attendee attendee,
            HubSettings hubSettings,
            Set<String> visibleTags
    ) {
        final BadgeAttributes attrs = attendee.badge.attrs;

        // noTags becomes false as soon as one tag id is visible. The else branch only sets it true
        // for tags before that. Example: tags a and b with visible set {b}: a sets true, then b
        // sets false and breaks.
        boolean noTags = attrs.tags == null || attrs.tags.isEmpty();
        if (!noTags) {
            for (BadgeTag tag : attrs.tags) {
                if (visibleTags.contains(tag.id)) {
                    noTags = false;
                    break;
                } else {
                    noTags = true;
                }
            }
        }

        // Address visibility uses hideProfileLocation here, as bindTags does.
        final boolean hasAddress = !TextUtils.isEmpty(attrs.address) && !hubSettings.hideProfileLocation;
        final boolean hasBio = !TextUtils.isEmpty(attrs.bio) && !hubSettings.hideProfileBio;

        // Example: empty address, a bio with hideProfileBio true, and one visible tag give false,
        // false and true, so the result is true.
        return hasAddress || hasBio || !noTags;
    }

    @Override
    public void injectMembers(AppStageComponent appModule) {
        appModule.inject(this);
    }
}
