/*
 * Shows a one-to-one conversation between the user's badge and an opponent badge, with a reversed
 * message list, a text field and a send button. onCreate builds a shared stream saying whether
 * messaging is disabled for the user's profile, then passes that stream, the first badge value and
 * the opponent id to the ChatController before creating the adapter. onViewCreated wires the list
 * and subscribes to the controller's message lists, which replace the adapter contents and record
 * a read marker, and to its update requests, which rebind every row. Pull-to-refresh asks the
 * controller for older messages. While the fragment is resumed, a ten-second timer reports the
 * visible window of messages to the chat dataset. opponentBadge must be set before onCreate runs,
 * because its id is read there.
 */
package com.brivivel.android.app.fragments;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.brivivel.android.app.adapters.ChatAdapter;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.settings.GeneralSettingsFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ChatController;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Filled from the argument opponentBadge; it is dereferenced in onCreate and onViewCreated, so
     * it must be non-null.
     */
    Badge opponentBadge;

    /**
     * The user's own badge id, filled from the argument myBadgeId and used by the adapter and in
     * the read and clear records.
     */
    String myBadgeId;

    @Inject
    ChatReactiveDataset chatDataset;

    @Inject
    ProfileReactiveDataset profileDataset;

    @Inject
    BadgeReactiveDataset badgeDataset;

    @Inject
    ReactiveDataFacade dataFacade;

    @Inject
    HubSettingsReactiveDataset hubSettingsDataset;

    @Inject
    ChatController chatController;

    @IsSingle
    @Inject
    boolean singleMode;

    @EventId
    @Inject
    String eventId;

    @BindView(R.id.badge_layout)
    ViewGroup mOpponentBadgeLayout;

    @BindView(R.id.opponent_name_text_view)
    TextView mOpponentNameTextView;

    @BindView(R.id.opponent_position_text_view)
    TextView mOpponentPositionTextView;

    @BindView(R.id.swipe_layout)
    protected SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.messageEditText)
    protected EditText messageEditText;

    @BindView(R.id.empty_text)
    protected View mEmptyView;

    @BindView(R.id.sendButton)
    protected ImageView sendButton;

    @BindDrawable(R.drawable.ic_send)
    protected Drawable sendDrawable;

    @BindColor(R.color.color_list_chat_send_button)
    protected ColorStateList mSendButtonColorList;


    /**
     * Package-private because ChatFragment$2 reads its item count to toggle the empty view.
     */
    ChatAdapter mAdapter;
    private NotificationManager mNotificationManager;
    private LinearLayoutManager mLayoutManager;
    /**
     * Copy of opponentBadge.id made in onCreate. It is used as the notification tag, in the read
     * and clear records, and to match the opponent's attendee entry.
     */
    private String mOponentBadgeId;
    /**
     * Built once in onCreate and shared by the controller and the focus handler.
     */
    private Observable<Boolean> mIsMessagingDiabledObservable;

    @Inject
    AppMetadataHelper metadataHelper;

    /**
     * Shortcut for the builder; badgeId becomes myBadgeId in the arguments.
     */
    public static ChatFragment newInstance(String badgeId, Badge oponent) {
        return new ChatFragmentBuilder(badgeId, oponent).build();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained fragment skips onCreate on configuration changes, so the controller and
        // adapter set up there survive, while onViewCreated runs again for every new view.
        setRetainInstance(true);
        setHasOptionsMenu(true);

        mOponentBadgeId = opponentBadge.id;

        mNotificationManager = (NotificationManager) getActivity()
                .getSystemService(Context.NOTIFICATION_SERVICE);


        // Each profile emission becomes a flag, and an error becomes a single false that ends the
        // stream. cache keeps emitted flags for later subscribers, and publish().refCount() lets
        // concurrent subscribers share one upstream subscription.
        mIsMessagingDiabledObservable = profileDataset.getUpdates()
                .map(ChatFragment::isMessagingDisabled)
                .onErrorReturn(ChatFragment::messagingDisabledFallback)
                .cache(1)
                .publish()
                .refCount();


        // toBlocking().first() holds the calling thread until the badge dataset emits, and throws
        // if that stream completes without a value.
        chatController.setData(getActivity(), badgeDataset.getUpdates().toBlocking().first(), mOponentBadgeId, mIsMessagingDiabledObservable);

        mAdapter = new ChatAdapter(
                getActivity(),
                myBadgeId,
                chatController);
    }

    /**
     * A missing key or a value other than "true" (any case) gives false. Any exception while
     * reading, such as null settings, also gives false.
     */
    static Boolean isMessagingDisabled(Profile profile) {
        boolean result = false;
        try {
            result = Boolean.parseBoolean(
                    profile.settings.get("disable_messaging"));
        } catch (Exception ignore) {}

        return result;
    }

    /**
     * Error handler for the flag stream: messaging counts as enabled when profile updates fail.
     */
    static Boolean messagingDisabledFallback(Throwable throwable) {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BadgeAttributes opponentAttrs = opponentBadge.attrs;
        mOpponentNameTextView.setText(opponentAttrs.name);

        {   // position info
            // The position line is rebuilt on every hub settings emission, so a change in the hide
            // flags takes effect without recreating the view.
            addSubscription(hubSettingsDataset.getUpdates().subscribe(
                    hubSettings -> updateOpponentPosition(opponentAttrs, hubSettings)));
        }

        // recycler view
        mLayoutManager = new LinearLayoutManager(getActivity());
        // With a reverse layout, adapter item 0 is drawn at the bottom, next to the input field.
        mLayoutManager.setReverseLayout(true);

        mRecyclerView.setLayoutManager(mLayoutManager);
        // 8 dp is converted to pixels here, and ChatFragment$1 splits that value between the top
        // and bottom of each item.
        final int spacing = Utils.dipToPixels(getActivity(), 8);
        mRecyclerView.addItemDecoration(new ChatFragment$1(this, spacing));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.registerAdapterDataObserver(new ChatFragment$2(this));

        Observable<List<Message>> chatObservable = chatController.chatUpdates();

        // Logging runs before distinctUntilChanged, so repeats are logged, but a list equal to the
        // previous one neither swaps the adapter nor saves another read record.
        addSubscription(chatObservable.doOnNext(ChatFragment::logNewMessages)
                .distinctUntilChanged()
                    .subscribe(this::onMessagesLoaded));
        // A separate subscription stops the refresh spinner on every emission, including lists
        // filtered out as repeats above.
        addSubscription(chatObservable.subscribe(this::stopRefreshing));
        // Update requests are moved to the main thread because the handler touches the adapter.
        addSubscription(chatController.updateRequests.observeOn(AndroidSchedulers.mainThread()).subscribe(this::onUpdateRequest));

        mSwipeLayout.setOnRefreshListener(this::onLoadOlder);
        mSwipeLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_green,
                R.color.appearance_yellow,
                R.color.appearance_red);

        // wrap returns a drawable that accepts a tint list, so the icon's color follows the
        // button's view state; the button starts disabled until text is typed.
        sendDrawable = DrawableCompat.wrap(sendDrawable);
        DrawableCompat.setTintList(sendDrawable, mSendButtonColorList);
        sendButton.setImageDrawable(sendDrawable);
        sendButton.setEnabled(false);

        // the opponent's attendee profile is looked up only for a single-event app
        // or when the newest message belongs to the current event
        if (metadataHelper.isSingle() || mAdapter.getItemCount() > 0 && mAdapter.getItem(0).entry.event.equals(eventId)) {
            // Only the first attendee list is used. It is flattened, the first attendee whose
            // badge matches the opponent is taken (or null), and nulls are dropped; when there is
            // no match, the header gets no click listener.
            addSubscription(dataFacade.getAttendeeAllUpdates()
                    .first()
                    .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                    .firstOrDefault((Attendee) null, this::isOpponentAttendee)
                    .filter(RxUtils.notNull)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setOpponentClickListener, this::logAttendeeNotFound)
            );
        }
    }

    /**
     * Example: position "CTO" and company "Acme" with neither hidden gives "CTO @ Acme"; with
     * position hidden it gives "Acme"; when nothing remains, the text view is hidden.
     */
    void updateOpponentPosition(BadgeAttributes opponentAttrs, HubSettings hubSettings) {
        StringBuilder builder = new StringBuilder();
        if (!hubSettings.hideProfilePosition && !TextUtils.isEmpty(opponentAttrs.position)) {
            builder.append(opponentAttrs.position);
        }
        if (!hubSettings.hideProfileCompany && !TextUtils.isEmpty(opponentAttrs.company)) {
            if (builder.length() != 0) builder.append(" @ ");
            builder.append(opponentAttrs.company);
        }

        if (builder.length() > 0) {
            mOpponentPositionTextView.setText(builder);
        } else {
            mOpponentPositionTextView.setVisibility(View.GONE);
        }
    }

    static void logNewMessages(List<Message> messages) {
        Timber.d("new messages come, size = %d", messages.size());
    }

    /**
     * The adapter is swapped before markRead so the displayed list and the saved read marker come
     * from the same list.
     */
    void onMessagesLoaded(List<Message> messages) {
        mAdapter.swap(messages);
        markRead(messages);
    }

    void stopRefreshing(List<Message> messages) {
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * The count is ignored; every row is rebound.
     */
    void onUpdateRequest(Integer updatesCount) {
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The anchor is the id of adapter item 0, or null when the list is empty. The controller's
     * callback stops the spinner, and a hub settings refresh is also started with its result
     * discarded.
     */
    void onLoadOlder() {
        final String anchor;

        if (mAdapter.getItemCount() > 0) {
            anchor = mAdapter.getItem(0).id;
        } else {
            anchor = null;
        }

        chatController.loadOlder(anchor, this::stopRefreshingIndicator);
        addSubscription(hubSettingsDataset.update().subscribe(RxUtils.nop()));
    }

    void stopRefreshingIndicator() {
        mSwipeLayout.setRefreshing(false);
    }

    /**
     * Compares by badge id because the fragment knows the opponent only through a badge, not an
     * attendee id.
     */
    Boolean isOpponentAttendee(Attendee attendee) {
        return attendee.badge.id.equals(mOponentBadgeId);
    }

    /**
     * Only the attendee id is needed; the clicked view is unused.
     */
    void openAttendeeProfile(Attendee opponent, View view) {
        getBaseActivity().switchContent(
                new AttendeeProfileFragmentBuilder(opponent.id)
                        .build());
    }

    void setOpponentClickListener(Attendee opponent) {
        mOpponentBadgeLayout.setOnClickListener(
                clickedView -> openAttendeeProfile(opponent, clickedView)
        );
    }

    /**
     * Runs only when the attendee stream fails; a missing match is filtered out as null and never
     * reaches this.
     */
    void logAttendeeNotFound(Throwable throwable) {
        Timber.e(throwable, "can not find attendee for badge %s", mOponentBadgeId);
    }

    @OnTextChanged(R.id.messageEditText)
    protected void onTextChanged(CharSequence text) {
        // Any character, including a space, enables the button; send rejects whitespace-only text
        // separately.
        sendButton.setEnabled(text.length() > 0);
    }


    @OnFocusChange(R.id.messageEditText)
    protected void onFocusChange(boolean hasFocus) {
        // On gaining focus, the first flag received is taken, and the chain continues only if it
        // is true. It then switches to badge updates and shows the dialog on the main thread for
        // each non-null badge emitted.
        if (hasFocus) {
            addSubscription(mIsMessagingDiabledObservable
                    .take(1)
                    .filter(rx.internal.util.UtilityFunctions.identity())
                    .flatMap(this::getBadgeUpdates)
                    .filter(RxUtils.notNull)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showMessagingDisabledDialog));
        }
    }

    /**
     * The flag argument is ignored; the method only adapts the badge stream to flatMap's function
     * shape.
     */
    Observable<Badge> getBadgeUpdates(Boolean dummy) {
        return badgeDataset.getUpdates();
    }

    /**
     * The neutral button just dismisses, while the positive button opens settings for the user's
     * own badge.
     */
    void showMessagingDisabledDialog(Badge myBadge) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.messaging_disabled_error_message)
                .setNeutralButton(android.R.string.ok, null)
                .setPositiveButton(R.string.enable,
                        (dialog, which) -> openSettings(myBadge, dialog, which))
                .create()
                .show();
    }

    /**
     * Only the badge id is used; the dialog and button index come from the click callback's shape.
     */
    void openSettings(Badge badge, DialogInterface dialog, int which) {
        getBaseActivity().switchContent(
                GeneralSettingsFragment.newInstance(badge.id));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tick fires at once, then one every 10 seconds, each handled on the main
        // thread.
        addResumeSubscription(Observable.interval(0L, 10L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateReadPosition));
    }

    /**
     * Example: visible items 0 to 4 with 20 items give end min(4+4, 19) = 8, so update(id of item
     * 8, id of item 0, -1); with 6 items end is 5, the last item, and endId is null.
     */
    void updateReadPosition(Long i) {
        int start = Math.max(0, mLayoutManager.findFirstVisibleItemPosition());
        int last = mLayoutManager.findLastVisibleItemPosition();
        int end = Math.min(
                last + (last - start)
                , mAdapter.getItemCount() - 1);

        // Returns early when nothing is visible (last is -1, so end is at most -2) or when the
        // adapter is empty (end is -1).
        if (start < 0 || end < start) {
            return;
        }

        final String endId = end == mAdapter.getItemCount() - 1
                ? null
                : mAdapter.getItem(end).id;

        final String startId = mAdapter.getItem(start).id;

        chatDataset.update(endId, startId, -1);

    }

    /**
     * Runs only while resumed. It takes the first message that has an id, which is item 0's side
     * of the list, cancels the notification tagged with the opponent badge id and id 99, and saves
     * a local read record.
     */
    private void markRead(List<Message> messages) {
        if (messages.size() >= 1 && isResumed()) {

            String lastReadId = null;
            for (Message message : messages) {
                if (message.id != null) {
                    lastReadId = message.id;
                    break;
                }
            }

            if (lastReadId != null) {

                mNotificationManager.cancel(mOponentBadgeId, 99);

                ChatReadBriefcase goal = new ChatReadBriefcase(lastReadId, mOponentBadgeId, myBadgeId);
                getBaseActivity().getBriefcaseHelper().saveLocal(goal);
            }
        }
    }

    @OnClick(R.id.sendButton)
    public void send() {
        String textMessage = messageEditText.getText().toString();
        // Whitespace-only text shows a toast and is not sent; otherwise the untrimmed text is
        // sent.
        if (TextUtils.isEmpty(textMessage.trim())) {
            Toast.makeText(getActivity(), getString(R.string.message_is_empty), Toast.LENGTH_SHORT)
                    .show();
        }
        else {
            chatController.send(textMessage);
            // Clearing the field fires onTextChanged with empty text, which disables the send
            // button again.
            messageEditText.setText(null);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.conversation);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.chat, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        switch (item.getItemId()) {
            // Does nothing on an empty list. Otherwise it saves a read record and a clear record
            // for item 0, then empties the adapter locally; the two records take the message id
            // and opponent id in different argument positions.
            case R.id.chat_clear:
                if (mAdapter.getItemCount() > 0) {
                    Message last = mAdapter.getItem(0);
                    ChatReadBriefcase readBriefcase
                            = new ChatReadBriefcase(last.getId(), mOponentBadgeId, myBadgeId);
                    getBaseActivity().getBriefcaseHelper().saveLocal(readBriefcase);

                    ChatClearBriefcase chatClearBriefcase
                            = new ChatClearBriefcase(mOponentBadgeId, last.id, myBadgeId);
                    getBaseActivity().getBriefcaseHelper().saveLocal(chatClearBriefcase);

                    mAdapter.swap(Collections.<Message>emptyList());
                }
                break;
            default:
                // Items other than the clear action are passed to the base class, whose result is
                // returned.
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        // Field injection through the app stage component fills every @Inject field above.
        appStageComponent.inject(this);
    }
}
