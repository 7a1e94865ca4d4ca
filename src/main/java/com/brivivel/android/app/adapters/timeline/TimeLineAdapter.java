/*
 * Drives the timeline RecyclerView: it maps each item's entry type to a view type, builds the
 * matching TimelineViewHolder subclass, binds items, and slides newly reached rows up into place.
 * Two profile flags come from hub-settings updates subscribed to in the constructor and are
 * exposed through getters. swap patches quick-poll vote times from the custom store before the
 * base adapter takes the list. Recycling a holder drops its Rx subscriptions and resets any slide
 * offset.
 */
package com.brivivel.android.app.adapters.timeline;

import android.animation.ObjectAnimator;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

public class TimeLineAdapter extends BaseSocialContentAdapter {
    private boolean hideProfileCompany;
    private boolean hideProfilePosition;

    /**
     * Turns each item's String id into the long that getItemId must return.
     */
    private IdGenerator<String> mIdGenerator = new IdGenerator<>();
    protected final SocialAdapterContainer container;
    /**
     * Highest position already animated; it starts at -1 so that position 0 animates on first
     * bind.
     */
    private int lastPosition = -1;
    private int animationDistance;

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
        container.getBaseActivity().getAppStageComponent().inject(this);

        this.container = container;
        LayoutInflater.from(getContext());
        // Stable ids let RecyclerView match rows across data changes, and getItemId supplies them.
        setHasStableIds(true);
        // 100 dp converted to pixels for this device, used as the slide-in starting offset.
        animationDistance = Utils.dipToPixels(container.getBaseActivity(), 100);

        // Each hub-settings update is handed to a HubSettingsAction built for this adapter.
        mHubSettingsReactiveDataset.getUpdates().subscribe(HubSettingsAction.create(this));
    }

    /**
     * Copies the two hide flags that the getters below return.
     */
    final void applyHubSettings(HubSettings hubSettings) {
        this.hideProfileCompany = hubSettings.hideProfileCompany;
        this.hideProfilePosition = hubSettings.hideProfilePosition;
    }

    @Override
    public long getItemId(int position) {
        return mIdGenerator.getId(getItem(position).getId());
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        holder.bindView(getItem(position), getContext());
        // Slide in only items that appear for the first time.
        if (position > lastPosition) {
            lastPosition = position;
            ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView,
                    View.TRANSLATION_Y, animationDistance, 0);
            animator.start();
        }
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TimelineViewHolder holder = null;
        // Reverses getItemViewType, which returns the ordinal, so values()[ordinal] yields the
        // same constant; both methods depend on the same EntryType order.
        TimeLineItem.EntryType type = TimeLineItem.EntryType.values()[viewType];
        switch (type) {
            case PHOTO:
                holder = new PhotoViewHolder(this, avatarHoldersHelper, parent);
                break;

            case PHOTO_GROUP:
                holder = new PhotoGroupViewHolder(this, avatarHoldersHelper, parent);
                break;

            case POST:
                holder = new PostViewHolder(this, avatarHoldersHelper, parent);
                break;

            // Likes and replies share one holder type, as do the three sponsor ad kinds below.
            case LIKE_STORY:
            case REPLY_STORY:
                holder = new LikeReplyStoryViewHolder(this,parent);
                break;

            case RECENT_ATTENDEES:
                holder = new RecentAttendeesViewHolder(this, parent);
                break;

            case QUICK_POLL_QUESTION:
                holder = new PollQuestionTimeLineViewHolder(this, parent);
                break;

            case QUICK_POLL_THANKS:
                holder = new PollThanksTimeLineViewHolder(this, parent);
                break;

            case QUICK_POLL_RESULT:
                holder = new PollResultsTimeLineViewHolder(this, parent);
                break;

            case LOGIN:
                holder = new TimelineLoginViewHolder(this, parent);
                break;

            case SPONSOR_ADS_SIMPLE:
            case SPONSOR_ADS_GALLERY:
            case SPONSOR_ADS_SESSION:
                holder = new AdsViewHolder(this, parent,type);
                break;

            // Any type not listed yields a null holder after a warning.
            default:
                timber.log.Timber.w("returning null for %s, be ready to crash", type);
                break;
        }
        return holder;
    }

    public boolean getHideProfileCompany() {
        return hideProfileCompany;
    }

    public boolean getHideProfilePosition() {
        return hideProfilePosition;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getTimeLineType().ordinal();
    }

    @Override
    public void onViewDetachedFromWindow(TimelineViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Resetting here keeps a view that leaves the screen mid-slide from coming back offset.
        resetAnimation(holder);
    }

    @Override
    public void onViewRecycled(TimelineViewHolder holder) {
        super.onViewRecycled(holder);
        // Subscriptions made while the holder was bound are unsubscribed before the view is reused
        // for another item.
        holder.clearSubscriptions();
        resetAnimation(holder);
    }

    private void resetAnimation(TimelineViewHolder holder) {
        ViewCompat.animate(holder.itemView).cancel();
        ViewCompat.setTranslationY(holder.itemView, 0.0f);
    }

    @Override
    public void swap(List<TimeLineItem> items) {
        // Every poll item is patched before super.swap, so the list passed on already carries the
        // stored vote times.
        for (TimeLineItem item : items) {
            fixVoteTimeIfPoll(item);
        }
        super.swap(items);
    }

    private void fixVoteTimeIfPoll(TimeLineItem item) {
        if (item instanceof QuickPollTimeLineItem) {
            QuickPollTimeLineItem pollItem = (QuickPollTimeLineItem) item;
            // The custom store holds a Long under "showCongratsFor:" plus the poll entry id; when
            // none is stored, votedAt is left unchanged.
            Long time = (Long) getCustomStore().get("showCongratsFor:" + pollItem.entry.id);
            if (time != null) {
                pollItem.entry.votedAt = time;
            }
        }
    }
}
