package com.brivivel.android.app.fragments.slidingmenu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.adapters.NotificationsAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.ConverstationsFragment;
import com.brivivel.android.app.fragments.PostDetailsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.NotifyingSwipeRefreshLayout;
import com.brivivel.confl01ki5.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The notification center in the right drawer: likes, replies, mentions and announcements of all
 * the user's events, grouped by event, plus the number of unread chat messages. Opening it marks
 * the notifications read; the toolbar dot shows whether anything new is waiting.
 */
public class NotificationCenterFragment extends BaseAppFragment implements AppStageInjectable {
    /** How often the notifications and messages are fetched while the screen is resumed. */
    private static final long REFRESH_PERIOD_SECONDS = 60;

    String appId;
    ReminderHelper reminderHelper;
    BriefcaseHelper briefcaseHelper;
    AppMetadataHelper appMetadataHelper;
    ReactiveDataFacade dataFacade;
    ChatReactiveDataset chatDataset;
    ProfileReactiveDataset profileDataset;
    BadgeReactiveDataset badgeDataset;

    @BindView(R.id.notifications_list_view) StickyListHeadersListView mListView;
    @BindView(R.id.notifications_swipe_layout) NotifyingSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.notifications_empty_text_view) TextView mEmptyTextView;
    @BindView(R.id.new_messages_text_view) TextView mNewMessagesTextView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification_center;
    }

    /**
     * The intent that shows the post a story is about; GcmIntentService uses it for the system
     * notification of a push.
     */
    public static Intent handleAbstractStoryClick(Context context, AbstractStory story, String appId) {
        final AbstractTimeLineContentEntry target = story.entry.target;
        // The app's own event opens in the app-level stage.
        final String eventId = appId.equals(target.event) ? null : target.event;
        final PostDetailsFragment fragment = PostDetailsFragment.newInstance(target.id,
                target instanceof TimeLinePhotoContentEntry);
        return ModalActivity.intent(context, appId, eventId, fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final NotificationsAdapter adapter = new NotificationsAdapter(getActivity(), appMetadataHelper, briefcaseHelper);
        mListView.setEmptyView(mEmptyTextView);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(NotificationItemClickListener.create(this, adapter));
        setupSwipeToRefresh(mSwipeRefreshLayout);
        mNewMessagesTextView.setOnClickListener(v -> openConversations());

        // The list, with the event cards for the event headers.
        addViewSubscription(Observable.combineLatest(
                dataFacade.getNotifications(),
                dataFacade.getEventTuplesListUpdates().startWith((List<ReactiveDataFacade.EventCardTuple>) null)
                        .map(NotificationCenterFragment::eventCards),
                Pair::create)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationsPairConsumer.create(this, adapter), NotificationCenterViewErrorConsumer.getInstance()));

        // The number of unread messages.
        final Observable<Integer> newMessages = newMessagesCounter();
        addViewSubscription(newMessages
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationCountAction.create(this), ErrorLogAction.getInstance()));

        // The toolbar dot: new notifications or unread messages.
        final Observable<Boolean> hasNewNotifications = hasNewNotifications().doOnNext(ViewCreatedFlagAction.getInstance());
        final Observable<Boolean> hasNewMessages = newMessages.map(NotificationCountFunc.getInstance()).doOnNext(ViewCreatedBooleanAction.getInstance());
        addViewSubscription(Observable.combineLatest(hasNewNotifications, hasNewMessages, BooleanPairCombiner.getInstance())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationCenterBooleanConsumer.create(this), NotificationCenterErrorConsumer.getInstance()));
    }

    static Map<String, EventCard> eventCards(List<ReactiveDataFacade.EventCardTuple> tuples) {
        final Map<String, EventCard> cards = new HashMap<>();
        for (ReactiveDataFacade.EventCardTuple tuple : Utils.emptyIfNull(tuples)) {
            if (tuple.first != null && tuple.second != null) {
                cards.put(tuple.first.id, tuple.second);
            }
        }
        return cards;
    }

    static Boolean anyUnread(Integer count) {
        return count != null && count > 0;
    }

    static void logHasNewNotifications(Boolean hasNew) {
        timber.log.Timber.d("new notifications: %s", hasNew);
    }

    static void logHasUnreadMessages(Boolean hasNew) {
        timber.log.Timber.d("unread messages: %s", hasNew);
    }

    static Boolean either(Boolean newNotifications, Boolean newMessages) {
        return newNotifications || newMessages;
    }

    final void setToolbarDot(Boolean hasNew) {
        getBaseActivity().setHasNewNotifications(hasNew);
    }

    static void logToolbarDotError(Throwable error) {
        timber.log.Timber.e(error, "could not check for new notifications");
    }

    /**
     * A story opens its post; an announcement shows its text.
     */
    final void openNotification(NotificationsAdapter adapter, AdapterView parent, View view, int position, long id) {
        final Notification notification = adapter.getItem(position);
        if (notification instanceof AbstractStory) {
            startActivity(handleAbstractStoryClick(getActivity(), (AbstractStory) notification, appId));
        } else if (notification instanceof Announcement) {
            final Announcement announcement = (Announcement) notification;
            new AlertDialog.Builder(getActivity())
                    .setMessage(announcement.entry == null ? null : announcement.entry.text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    final void showNotifications(NotificationsAdapter adapter, Pair notificationsAndEvents) {
        adapter.swap((List<Notification>) notificationsAndEvents.first, (Map<String, EventCard>) notificationsAndEvents.second);
    }

    static void logShowNotificationsError(Throwable error) {
        timber.log.Timber.e(error, "could not show the notifications");
    }

    final void showUnreadCount(Integer count) {
        mNewMessagesTextView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mNewMessagesTextView.setText(getResources().getQuantityString(R.plurals.d_new_messages, count, count));
    }

    static void logUnreadCountError(Throwable error) {
        timber.log.Timber.e(error, "could not count the unread messages");
    }

    private void setupSwipeToRefresh(NotifyingSwipeRefreshLayout layout) {
        layout.setOnRefreshListener(SwipeRefreshListener.create(this, layout));
    }

    final void refreshNotifications(NotifyingSwipeRefreshLayout layout) {
        addViewSubscription(dataFacade.updateNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(SwipeRefreshStopAction.create(layout))
                .subscribe(ListConsumer.getInstance(), ThrowableConsumer.getInstance()));
    }

    static void stopRefreshing(NotifyingSwipeRefreshLayout layout) {
        layout.setRefreshing(false);
    }

    static void logRefreshed(List notifications) {
        timber.log.Timber.d("%d notifications", notifications.size());
    }

    static void logRefreshError(Throwable error) {
        timber.log.Timber.e(error, "could not refresh the notifications");
    }

    private void openConversations() {
        getBaseActivity().switchContent(ConverstationsFragment.newInstance());
    }

    /**
     * Messages to the user that are newer than the last one read in their conversation.
     */
    Observable<Integer> newMessagesCounter() {
        final Observable<String> myBadgeId = badgeDataset.getUpdates().map(BadgeMapper.getInstance());
        final Observable<Map> readMarks = briefcaseHelper.getBriefcaseObservable()
                .flatMap(briefcases -> Observable.from(briefcases)
                        .ofType(ChatReadBriefcase.class)
                        .toMap(ChatReadBriefcaseMapper.getInstance(), ChatReadBriefcaseCounter.getInstance()));
        return Observable.combineLatest(myBadgeId, readMarks, chatDataset.getUpdates(), TripleCreateFunc.getInstance())
                .switchMap(MessagesTripleFunc.getInstance())
                .materialize()
                .filter(notification -> !((rx.Notification) notification).isOnCompleted())
                .map(UnreadMessagesCountFunc.create(this));
    }

    static String badgeId(Badge badge) {
        return badge.id;
    }

    static String badgeIdOrNull(Badge badge) {
        return (String) Utils.nullSafe(BadgeSupplier.create(badge));
    }

    /**
     * A failed count shows no unread messages.
     */
    final Integer countOrZero(rx.Notification notification) {
        return notification.isOnNext() ? (Integer) notification.getValue() : 0;
    }

    static String readMarkBadge(ChatReadBriefcase read) {
        return read.attrs.badge;
    }

    static String readMarkLast(ChatReadBriefcase read) {
        return read.attrs.last;
    }

    static Integer sum(List counts) {
        int total = 0;
        for (Object count : counts) {
            total += (Integer) count;
        }
        return total;
    }

    static Boolean isIncomingMessage(String myBadgeId, Message message) {
        return message.entry != null && message.entry.toBadge != null && myBadgeId != null
                && myBadgeId.equals(message.entry.toBadge.id)
                && message.entry.fromBadge != null && !myBadgeId.equals(message.entry.fromBadge.id);
    }

    static String senderId(String myBadgeId, Message message) {
        return message.entry.fromBadge.id;
    }

    /**
     * Counts the messages of one sender with ids after the last read one.
     */
    static Observable countUnreadInGroup(Map readMarks, rx.observables.GroupedObservable group) {
        final String lastRead = (String) readMarks.get(group.getKey());
        return group.filter(message -> lastRead == null
                || (((Message) message).id != null && ((Message) message).id.compareTo(lastRead) > 0))
                .count();
    }

    static void logUnreadCount(Integer count) {
        timber.log.Timber.d("%d unread messages", count);
    }

    static Observable countUnread(Triple triple) {
        final String myBadgeId = (String) triple.first;
        return Observable.from(Utils.emptyIfNull((List<Message>) triple.third))
                .filter(ChatMessageFilter.create(myBadgeId))
                .groupBy(ChatMessageMapper.create(myBadgeId))
                .flatMap(MapLookupFunc.create((Map) triple.second))
                .toList()
                .map(MessagesCountListFunc.getInstance())
                .doOnNext(IntegerConsumer.getInstance());
    }

    /**
     * True when a notification is newer than both the read mark and the clear marks.
     */
    Observable<Boolean> hasNewNotifications() {
        final Observable<String> lastSeen = briefcaseHelper.getBriefcaseObservable()
                .flatMap(NotificationCenterFragment::lastSeenVersion);
        return Observable.combineLatest(lastSeen, dataFacade.getNotifications(), HasNewNotificationsPairFunc.getInstance());
    }

    static Observable<String> lastSeenVersion(List<Briefcase> briefcases) {
        final Observable<Briefcase> all = Observable.from(briefcases);
        return Observable.merge(
                all.ofType(NotificationReadBriefcase.class).map(NotificationReadBriefcaseMapper.getInstance()),
                all.ofType(NotificationClearBriefcase.class).map(NotificationClearBriefcaseMapper.getInstance()))
                .reduce("", StringPairMapper.getInstance());
    }

    static String readVersion(NotificationReadBriefcase read) {
        return read.attrs == null || read.attrs.version == null ? "" : read.attrs.version;
    }

    static String clearVersion(NotificationClearBriefcase clear) {
        return clear.attrs == null || clear.attrs.version == null ? "" : clear.attrs.version;
    }

    /**
     * The later of two versions; versions sort as strings, as the adapter compares them.
     */
    static String laterVersion(String first, String second) {
        return first.compareTo(second) >= 0 ? first : second;
    }

    /**
     * The id of the newest notification, or null when there is none.
     */
    static String newestId(List notifications) {
        String newest = null;
        for (Object object : notifications) {
            final String id = ((Notification) object).getId();
            if (id != null && (newest == null || id.compareTo(newest) > 0)) {
                newest = id;
            }
        }
        return newest;
    }

    static Boolean isNewerThan(String lastSeen, Notification notification) {
        return notification.getId() != null && notification.getId().compareTo(lastSeen) > 0;
    }

    static Boolean anyNewerThan(String lastSeen, List notifications) {
        for (Object notification : Utils.emptyIfNull((List<Object>) notifications)) {
            if ((Boolean) NotificationCenterItemMapper.create(lastSeen).call(notification)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every notification shown so far as read.
     */
    public void onNotificationCenterOpened() {
        addSubscription(dataFacade.getNotifications()
                .first()
                .map(HasNewNotificationsFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NotificationCenterOpenedHandler.create(this), NotificationCenterOpenedErrorHandler.getInstance()));
    }

    final void saveReadMark(String newestId) {
        if (newestId != null) {
            briefcaseHelper.saveLocal(new NotificationReadBriefcase(newestId));
        }
    }

    static void logMarkReadError(Throwable error) {
        timber.log.Timber.e(error, "could not mark the notifications read");
    }

    @Override
    public void onResume() {
        super.onResume();
        final Observable<Long> ticks = Observable.interval(0, REFRESH_PERIOD_SECONDS, TimeUnit.SECONDS);
        // Notifications.
        addResumeSubscription(ticks
                .flatMap(ReactiveFacadeLongFunc.create(dataFacade))
                .subscribe(OnResumeListAction.getInstance(), OnResumeErrorAction.getInstance()));
        // Read and clear marks made on other devices, once the user has a profile.
        addResumeSubscription(profileDataset.getUpdates()
                .filter(ResumeProfileFunc.getInstance())
                .first()
                .flatMap(ResumeBriefcaseProfileFunc.create(briefcaseHelper))
                .flatMap(ResumeBriefcaseListFunc.create(briefcaseHelper))
                .subscribe(ResumeListAction.getInstance(), ResumeErrorAction.getInstance()));
        // Chat messages, from when my badge is known (again after a login).
        addResumeSubscription(badgeDataset.getUpdates().switchMap(badge -> ticks)
                .flatMap(ResumeChatCountFunc.create(chatDataset))
                .subscribe(ResumeNotificationsAction.getInstance(), ResumeFailureAction.getInstance()));
    }

    static Observable fetchNotifications(ReactiveDataFacade facade, Long tick) {
        return facade.updateNotifications().onErrorResumeNext(Observable.empty());
    }

    static void logNotificationsUpdated(List notifications) {
        timber.log.Timber.d("notifications updated: %d", notifications.size());
    }

    static void logNotificationsUpdateError(Throwable error) {
        timber.log.Timber.e(error, "notifications update failed");
    }

    static Boolean hasProfile(Profile profile) {
        return profile != null;
    }

    static Observable syncBriefcases(BriefcaseHelper helper, Profile profile) {
        return helper.sync();
    }

    static Observable readMarks(BriefcaseHelper helper, List synced) {
        return Observable.just(helper.getBriefcasesByType(NotificationReadBriefcase.class));
    }

    static void logBriefcasesSynced(List readMarks) {
        timber.log.Timber.d("briefcases synced, %d read marks", readMarks.size());
    }

    static void logBriefcaseSyncError(Throwable error) {
        timber.log.Timber.e(error, "briefcase sync failed");
    }

    /**
     * Fetches the newest messages.
     */
    static Observable fetchMessages(ChatReactiveDataset dataset, Long tick) {
        return dataset.update().onErrorResumeNext(Observable.empty());
    }

    static void logMessagesUpdated(List messages) {
        timber.log.Timber.d("messages updated: %d", messages.size());
    }

    static void logMessagesUpdateError(Throwable error) {
        timber.log.Timber.e(error, "messages update failed");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
