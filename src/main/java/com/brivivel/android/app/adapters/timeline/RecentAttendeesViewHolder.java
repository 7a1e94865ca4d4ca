/*
 * Shows a timeline row with a people-joined title over a horizontal carousel of attendee badges
 * that ends in a summary page. The constructor configures the ViewPager and its scroll listener,
 * then installs a RecentPagerAdapter that calls back into bindPage and bindLastPage to fill pages.
 * bindView gives the adapter the new item, sets the title and restores the page last saved by
 * onPageSelected in the content adapter's custom store. While scrolling, transformPage scales and
 * raises each attached page by its distance from the centre.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager.LayoutParams;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.fragments.AttendeeFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.recent.RecentAttendeeItem;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.PagerContainer;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class RecentAttendeesViewHolder extends TimelineViewHolder {

    /**
     * With MIN_SCALE at 0.9, elevation runs from 0 for a fully shrunk page to 0.1 × 80 = 8 for the
     * centred page.
     */
    private static final float ELEVATION_FACTOR = 80.f;
    private static final float MIN_SCALE = 0.9f;

    @BindDimen(R.dimen.timeline_header_avatar_size) int dRecentAvatarSize;

    @BindView(R.id.title) TextView mTitleTextView;
    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.pager_container) PagerContainer mPagerContainer;
    private RecentAttendeesViewHolder$RecentPagerAdapter mAdapter;
    /**
     * Uses the runtime class name, so a subclass saves its selected page under its own key.
     */
    final String CUSTOM_STORE_KEY = "recent-" + getClass().getSimpleName();

    public RecentAttendeesViewHolder(final BaseSocialContentAdapter adapter, ViewGroup root) {
        super(adapter, createBaseView(LayoutInflater.from(root.getContext()), root));

        final int margin = Utils.dipToPixels(root.getContext(), 4);
        mViewPager.setPageMargin(margin);
        // Keeps two pages on each side of the current one attached, so up to five pages are
        // transformed during a scroll.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionIndex, float positionOffset, int positionOffsetPixels) {
                float scroll = mViewPager.getScrollX();
                float width;
                float pageWidth;
                int myPageIndex;
                int currentPageIndex = mViewPager.getCurrentItem();
                float absolutePosition;

                int pageCount = mViewPager.getChildCount();
                for (int i = 0; i < pageCount; i++) {
                    View child = mViewPager.getChildAt(i);
                    //we do not need to change anything for decorator
                    boolean isDecor = ((LayoutParams) child.getLayoutParams()).isDecor;
                    if(!isDecor) {
                        // Every non-decor child must carry the Integer tag set in instantiateItem,
                        // or this cast fails.
                        myPageIndex = (Integer)child.getTag();
                        pageWidth = mViewPager.getMeasuredWidth() - mViewPager.getPaddingLeft() - mViewPager.getPaddingRight();

                        // At rest the offset is 0 and pages snap to -1, 0 or 1, so every
                        // off-centre page gets the minimum scale however far away it is.
                        if (positionOffset == 0) {
                            if (currentPageIndex == myPageIndex) {
                                absolutePosition = 0.0f;

                            } else if (currentPageIndex < myPageIndex)  {
                                absolutePosition = 1.0f;
                            } else {
                                absolutePosition = -1.0f;
                            }
                        } else {
                            // Example: with a page width of 300, a child left of 600 and a scroll
                            // of 585, the result is 15 / 300 = 0.05, which transformPage turns
                            // into a scale of 0.95.
                            width = child.getLeft() - scroll;
                            absolutePosition = width / pageWidth;
                        }
                        transformPage(child, absolutePosition);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Saved so that bindView can return to this page when the row is rebound.
                adapter.getCustomStore().put(CUSTOM_STORE_KEY, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Swipe-to-refresh is disabled while the pager is dragging or settling and
                // re-enabled once it is idle.
                adapter.getSocialAdapterContainer().disableSwipeToRefresh(state != ViewPager.SCROLL_STATE_IDLE);
            }
        });
        mAdapter = new RecentAttendeesViewHolder$RecentPagerAdapter(this);
        mViewPager.setAdapter(mAdapter);
    }

    private static View createBaseView(LayoutInflater inflater, ViewGroup root) {
        return inflater.inflate(R.layout.adapter_item_recent, root, false);
    }

    @Override
    public void bindView(TimeLineItem timeLinteItem, Context context) {
        // Assumes the timeline item is a RecentAttendeeItem; any other type fails the cast.
        final RecentAttendeeItem recentItem = (RecentAttendeeItem) timeLinteItem;
        // Set first so that the page count checked below reflects the new attendees.
        mAdapter.setRecentItem(recentItem);
        final int numberOfAttendees = recentItem.getItems().size();
        final Context appContext = getBaseSocialContentAdapter().getContext();
        mTitleTextView.setText(appContext.getResources().getQuantityString(R.plurals.d_people_joined, numberOfAttendees, numberOfAttendees));

        final Object lastPosition = getBaseSocialContentAdapter().getCustomStore().get(CUSTOM_STORE_KEY);
        final int currentIndex;
        // Example: a saved index of 7 with 4 attendees (5 pages) falls back to 0, and so does a
        // missing or non-Integer value.
        if(lastPosition == null || !(lastPosition instanceof Integer) ||
                (Integer)lastPosition >= mViewPager.getAdapter().getCount()) {
            currentIndex = 0;
        } else {
            currentIndex = (Integer)lastPosition;
        }

        mViewPager.setCurrentItem(currentIndex, false);
    }

    static void transformPage(View page, float position) {
        float scale;
        float pageWidth = page.getWidth();
        float pageHeight = page.getHeight();

        // Example: a position of 0.05 gives a scale of 0.95 and an elevation of 0.05 × 80 = 4; any
        // |position| of 0.1 or more gives 0.9 and an elevation of 0.
        scale = Math.max(MIN_SCALE, 1.f - Math.abs(position));
        ViewCompat.setElevation(page, (scale - MIN_SCALE) * ELEVATION_FACTOR);

        // Skipped for pages not yet measured, though elevation is still applied to them.
        if (pageHeight != 0 && pageWidth != 0) {
            // For a 300 by 200 page at scale 0.95, horzMargin is 7.5 and vertMargin is 5.
            // translationX is then 6.25 for a page left of centre and -6.25 for one on the right,
            // pulling neighbours toward the centre.
            float vertMargin = pageHeight * (1 - scale) / 2;
            float horzMargin = pageWidth * (1 - scale) / 2;
            // Translation and scale are rewritten only when the scale changed, which avoids
            // repeated work on every scroll callback.
            if (scale != page.getScaleX()) {
                if (position < 0) {
                    page.setTranslationX(horzMargin - vertMargin / 4);
                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 4);
                }
                page.setScaleX(scale);
                page.setScaleY(scale);
            }

        }
    }

    private void handleMoreItemsClick() {
        getBaseSocialContentAdapter().getSocialAdapterContainer().getBaseActivity().switchContent(
                AttendeeFragment.newInstance()
        );
    }

    final void bindPage(RecentAttendeesViewHolder$PageViewHolder holder, Attendee attendee, final AvatarUtils$AvatarHoldersHelper<View> lettersAvatarHelper) {
        // Nothing is updated, including the click listener, when the attendee has no badge
        // attributes.
        if (attendee == null || attendee.badge == null || attendee.badge.attrs == null) { return; }
        final Context context = holder.view.getContext();
        final BadgeAttributes attributes = attendee.badge.attrs;
        Utils.setValueOrHide(attributes.name, holder.nameTextView);
        // The cast requires the content adapter to be a TimeLineAdapter, whose flags can hide the
        // company and position.
        Utils.setValueOrHide(attributes.company, holder.companyTextView, ((TimeLineAdapter)getBaseSocialContentAdapter()).getHideProfileCompany());
        Utils.setValueOrHide(attributes.position, holder.positionTextView, ((TimeLineAdapter)getBaseSocialContentAdapter()).getHideProfilePosition());
        // The letters avatar is sized to dRecentAvatarSize and passed, along with the icon URL, to
        // loadAvatarOrDefault.
        BitmapDrawable avatarDrawable = lettersAvatarHelper.getAvatarDrawable(context, holder.view, holder.badgeIcon, attendee.badge, dRecentAvatarSize);
        AvatarUtils.loadAvatarOrDefault(context, attributes.icon, holder.badgeIcon, avatarDrawable);
        // Reset on every bind so that a reused holder opens the attendee it now shows.
        holder.view.setOnClickListener(view -> openAttendeeProfile(attendee, view));
    }

    final void openAttendeeProfile(Attendee attendee, View view) {
        adapter.getSocialAdapterContainer().getBaseActivity().switchContent(
                new AttendeeProfileFragmentBuilder(attendee.id).build()
        );
    }

    final void bindLastPage(List<Attendee> items,
                                 RecentAttendeesViewHolder$LastPageViewHolder holder,
                                 AvatarUtils$AvatarHoldersHelper<View> lettersAvatarHelper) {
        final Context context = holder.view.getContext();

        //show icons based on attendees count
        ButterKnife.apply(holder.iconsList, (view, index) -> setIconVisibility(items, view, index));

        //load avatars, wrapping around the available icons
        final int iconsSize = holder.iconsList.size();

        Attendee attendee;
        ImageView avatarView;
        int converted50dip = Utils.dipToPixels(context, 50);
        // Avatars wrap by index modulo the icon count: with 5 icons and 7 attendees, attendees 5
        // and 6 load into icons 0 and 1 a second time.
        for (int i = 0; i < items.size(); i++) {
            attendee = items.get(i);
            // Hidden icons are still loaded: with 2 attendees both avatars load, but only the
            // centre icon is visible.
            avatarView = holder.iconsList.get(i % iconsSize);
            BitmapDrawable avatarDrawable = lettersAvatarHelper.getAvatarDrawable(context, avatarView, avatarView, attendee.badge, converted50dip);
            AvatarUtils.loadAvatarOrDefault(context, attendee.getIconUrl(), avatarView, avatarDrawable);
        }

        holder.view.setOnClickListener(view -> onLastPageClicked(view));
    }

    static void setIconVisibility(List items, final ImageView imageView, final int index) {
        {
            // Fewer than 3 attendees, including none, show only the centre icon; 3 or 4 show the
            // centre three; 5 or more show all five.
            if(items.size() < 3) {
                imageView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
            } else if (items.size() < 5) {
                imageView.setVisibility(index < 3 ? View.VISIBLE : View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    final void onLastPageClicked(View view) {
        handleMoreItemsClick();
    }

    static ViewGroup decoratePage(ViewGroup parent) {
        // The wrapper is inflated unattached; instantiateItem attaches the whole page with
        // container.addView.
        return (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_timeline_recent_page, parent, false);
    }
}
