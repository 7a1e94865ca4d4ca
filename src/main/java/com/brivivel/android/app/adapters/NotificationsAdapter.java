/*
 * Feeds a sticky-header list of notifications grouped by event. swap rebuilds the order of events
 * and drops, for each event, notifications already cleared according to briefcase records.
 * bindView renders each kept item either as a like, reply or mention story with the actor's name
 * and avatar, or as an announcement, and adds a relative time. Each header is keyed by its event's
 * position in that order. It shows the event card's image and name, or the app's icon and name
 * when no card is known. clearNotificationsForEvent records a clear and runs swap again on the
 * current items.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.ReplyStory;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.AvatarUtils$AvatarHoldersHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;
import timber.log.Timber;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationsAdapter
        extends ImmutableListCustomViewAdapter<Notification, NotificationsAdapter$NotificationViewHolder>
        implements StickyListHeadersAdapter {

    /**
     * Header title used when an event has no card in mEventCardMap.
     */
    private final String mAppName;
    /**
     * Header image used when an event has no card.
     */
    private final Drawable mAppIcon;
    /**
     * Color given to the sentence template in story rows; the actor's name is drawn white instead.
     */
    private final int secondaryColor;
    /**
     * Builds the placeholder drawable handed to AvatarUtils.loadAvatarOrDefault for each story
     * row.
     */
    private final AvatarUtils$AvatarHoldersHelper<NotificationsAdapter$NotificationViewHolder> mLettersAvatarHelper;
    private final BriefcaseHelper mBriefcaseHelper;
    /**
     * Maps event id to card. It is replaced on every swap and read by getHeaderView.
     */
    private Map<String, EventCard> mEventCardMap;
    /**
     * Distinct event ids from the last swap, in first-seen order; header ids are indexes into this
     * list.
     */
    private List<String> events = new ArrayList<>();

    public NotificationsAdapter(Context context,
                                AppMetadataHelper appMetadataHelper, BriefcaseHelper briefcaseHelper) {
        super(context, R.layout.adapter_item_notification, NotificationsAdapter$NotificationViewHolder.class);

        mAppName = appMetadataHelper.getApplicationName();
        mAppIcon = appMetadataHelper.getApplicationIconDrawable();
        mBriefcaseHelper = briefcaseHelper;

        Resources resources = context.getResources();
        secondaryColor = resources.getColor(R.color.default_text_sub_title_color);
        mLettersAvatarHelper = new AvatarUtils$AvatarHoldersHelper<>();
    }

    /**
     * Example: items with events A, B, A and a cleared id stored for A give events [A, B]. An A
     * notification whose id sorts at or before that cleared id under String.compareTo is dropped,
     * and the others are kept.
     */
    public void swap(List<Notification> items, Map<String, EventCard> eventsMap) {
        mEventCardMap = eventsMap;
        // Holds the event ids already added to events, so each id is added once.
        Set<String> dates = new HashSet<>();
        events = new ArrayList<>();
        List<Notification> result = new ArrayList<>();
        // Filled from every NotificationClearBriefcase record by the forEach action, and read
        // below as event id to cleared notification id.
        Map<String, String> dictSet = new HashMap<>();
        mBriefcaseHelper.forEach(NotificationClearBriefcase.class, NotificationSwapAction.create(dictSet));
        for (Notification i : items) {
            // The event is recorded before the cleared check, so an event whose notifications are
            // all dropped still keeps its place in events.
            if (!dates.contains(i.getEvent())) {
                dates.add(i.getEvent());
                events.add(i.getEvent());
            }
            String lastSeenId = dictSet.get(i.getEvent());
            // An equal id counts as cleared, so the cleared notification itself is dropped too.
            // When the event has no record, nothing is dropped.
            if (lastSeenId != null && lastSeenId.compareTo(i.getId()) >= 0) {
                continue;
            }
            result.add(i);
        }
        super.swap(result);

    }

    // Maps the event id (after the "nc:clear" prefix and separator) to the last cleared notification version
    static void putClearedVersion(Map<String, String> map, NotificationClearBriefcase briefcase) {
        // Example: an id of "nc:clear:E7" gives the key "E7". "nc:clear" is 8 characters, so the
        // substring starts at index 9 and skips one separator character. An id shorter than 9
        // characters throws StringIndexOutOfBoundsException, and the cast requires attrs to be
        // NotificationClearAttrs.
        map.put(briefcase.id.substring("nc:clear".length() + 1),
                ((NotificationClearBriefcase.NotificationClearAttrs) briefcase.attrs).version);
    }

    @Override
    protected void bindView(NotificationsAdapter$NotificationViewHolder holder, Notification item, int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        // Only the AbstractStory and Announcement branches set the text and icons.
        if (item instanceof AbstractStory) {
            //set text
            AbstractStory story = (AbstractStory) item;
            Badge subject = story.entry.actor.badge;

            // The target's type picks the post or photo wording in each branch below.
            final boolean isTimelinePost = story.entry.target instanceof TimeLinePostContentEntry;

            //create sequence
            CharSequence textToShow;
            String textTemplate;
            int bgResId;
            int iconResId;
            // Any story that is neither a LikeStory nor a ReplyStory is shown as a mention.
            if (story instanceof LikeStory) {
                textTemplate = context.getString(isTimelinePost
                        ? R.string.s_liked_your_post
                        : R.string.s_liked_your_photo);
                bgResId = R.drawable.notification_like_circle;
                iconResId = R.drawable.ic_notification_like;
            }else if(story instanceof ReplyStory){
                textTemplate = context.getString(isTimelinePost
                        ? R.string.s_commented_your_post
                        : R.string.s_commented_your_photo);
                bgResId = R.drawable.notification_circle;
                iconResId = R.drawable.ic_notification_comment;
            } else {
                textTemplate = context.getString(isTimelinePost
                        ? R.string.s_mentioned_you_in_post
                        : R.string.s_mentioned_you_in_photo);
                bgResId = R.drawable.notification_circle;
                iconResId = R.drawable.ic_mention;
            }
            // Two spans are built: the whole template in secondaryColor, and the actor's name in
            // white.
            SpannableStringBuilder templateSpan = new SpannableStringBuilder(
                    textTemplate);
            templateSpan.setSpan(new ForegroundColorSpan(secondaryColor),
                    0, templateSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder attendeeNameSpan = new SpannableStringBuilder(
                    subject.attrs.name);
            attendeeNameSpan.setSpan(new ForegroundColorSpan(Color.WHITE),
                    0, attendeeNameSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // TextUtils.replace swaps the literal "%s" in the template for the white name span and
            // keeps both spans. The name therefore appears only if the string resource contains
            // "%s".
            textToShow = TextUtils.replace(templateSpan,
                    new String[] { "%s" }, new CharSequence[] { attendeeNameSpan });
            holder.text.setText(textToShow);

            //set avatar
            BitmapDrawable placeholder = mLettersAvatarHelper.getAvatarDrawable(
                    context, holder, holder.mainIcon, subject, holder.dAvatarSize);
            AvatarUtils.loadAvatarOrDefault(context, (String) Utils.nullSafe(BadgeCallable.create(subject), null), holder.mainIcon, placeholder);
            // Rows are recycled, so story rows make smallIcon visible and announcement rows hide
            // it.
            holder.smallIcon.setImageResource(iconResId);
            holder.smallIcon.setBackgroundResource(bgResId);
            holder.smallIcon.setVisibility(View.VISIBLE);
        } else if (item instanceof Announcement) {
            Announcement announcement = (Announcement) item;
            holder.text.setText(announcement.entry.text);
            holder.smallIcon.setVisibility(View.GONE);

            // Announcements show the fixed alert icon in place of an avatar.
            holder.mainIcon.setImageResource(R.drawable.ic_alert);
        }

        // Runs for every item type; the relative time text comes from
        // Utils.getRelativeTimeSpanString.
        long notificationTimestamp = item.getTimeStamp().getTime();
        holder.time.setText(
                Utils.getRelativeTimeSpanString(notificationTimestamp,
                getContext()));
    }

    static String badgeIconUrl(Badge badge) {
        // Returns the badge's icon attribute as stored.
        return badge.attrs.icon;
    }

    @Override
    public long getHeaderId(int position) {
        // Items of one event share a header id. Each item that swap kept had its event added to
        // events first, so the index is at least 0; with events [A, B], a B item gets 1.
        return events.indexOf(getItem(position).getEvent());
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        NotificationsAdapter$HeaderViewHolder holder;
        // A recycled header view carries its holder as the tag. A new one is inflated, tagged and
        // bound once.
        if (convertView != null) {
            holder = (NotificationsAdapter$HeaderViewHolder) convertView.getTag();
        }
        else {
            convertView = inflater.inflate(R.layout.event_notification_header, parent, false);
            holder = new NotificationsAdapter$HeaderViewHolder();
            convertView.setTag(holder);
            ButterKnife.bind(holder, convertView);
        }
        Notification notification = getItem(position);
        EventCard card = mEventCardMap.get(notification.getEvent());

        if(card != null){
            // Picasso scales the card's header image to the ImageView with fit, and shows the
            // header placeholder both while loading and on error.
            Picasso.with(getContext())
                    .load((String) Utils.nullSafe(EventCardHeaderCallable.create(card)))
                    .placeholder(R.drawable.placeholder_event_header)
                    .error(R.drawable.placeholder_event_header)
                    .fit()
                    .into(holder.icon);
        } else {
            holder.icon.setImageDrawable(mAppIcon);
        }
        holder.name.setText(card!= null ? card.name : mAppName);

        Timber.d("getHeaderView");
        // Header views are recycled, so each bind resets to the clear button shown and the
        // confirmation hidden.
        holder.clearButton.setVisibility(View.VISIBLE);
        holder.clearConfirmationButton.setVisibility(View.GONE);

        // Listeners are rebuilt on every bind, so they capture this position's holder and
        // notification and not those of an earlier use of the view.
        holder.clearButton.setOnClickListener(HeaderClickListener.create(holder));
        holder.clearConfirmationButton.setOnClickListener(NotificationClickListener.create(this, notification));
        return convertView;
    }

    static String eventCardIconUrl(EventCard card) {
        // Returns the crop URL of the card icon's origin image, passed through
        // Utils.nullIfEmptyString.
        return Utils.nullIfEmptyString(card.icon.origin.cropUrl);
    }

    // Shows the confirmation button and switches back to the clear button after a delay
    static void showClearConfirmation(NotificationsAdapter$HeaderViewHolder holder, View view) {
        Timber.d("setOnClickListener");
        // crossfade receives the confirmation button first and the clear button second;
        // hideClearConfirmation passes them in reverse order.
        Utils.crossfade(holder.clearConfirmationButton, holder.clearButton);
        // The runnable is posted on the clear button's Handler and runs 2300 ms later.
        // View.getHandler returns null when the view is not attached to a window.
        holder.clearButton.getHandler().postDelayed(HeaderRunnable.create(holder), 2300L);
    }

    static void hideClearConfirmation(NotificationsAdapter$HeaderViewHolder holder) {
        Timber.d("postDelayed()");
        Utils.crossfade(holder.clearButton, holder.clearConfirmationButton);
    }

    /**
     * Takes the first current item with the same event, compared with TextUtils.equals, and passes
     * it to BriefcaseHelper.clearNotification. It then runs swap on the current items with the
     * same card map so any new clear record is applied. With no match it only logs a warning, and
     * the list stays unchanged.
     */
    final void clearNotificationsForEvent(Notification notification, View view) {
        String event = notification.getEvent();
        Notification inList = null;
        for (Notification item: getItems()) {
            if (TextUtils.equals(event, item.getEvent())) {
                inList = item;
                break;
            }
        }
        if (inList != null) {
            mBriefcaseHelper.clearNotification(inList);
            swap(getItems(), mEventCardMap);

        }else {
            Timber.w("Something wrong, we can not find notification for event %s", event);
        }
    }
}
