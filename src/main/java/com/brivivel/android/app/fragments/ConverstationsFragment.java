/*
 * Shows the user's chat conversations as a list with one row per other badge, each holding its
 * newest message. The list is rebuilt whenever either the user's badge or the chat messages
 * change. lastMessages sorts the messages newest first and keeps the first message found for each
 * opponent, and showConversations loads that result into the adapter. onResume asks the chat
 * dataset to refresh, and the new messages then arrive through the same update stream. Clicking a
 * row opens the chat with that row's opponent.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.BadgeReactiveDataset;
import com.brivivel.android.app.providers.datasets.BadgeTagsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * The user's chat conversations: one row per other badge, with the latest message, newest first.
 * A row opens the chat with that badge.
 */
public class ConverstationsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set by component.inject in injectMembers, and must be set before onViewCreated subscribes to
     * the datasets.
     */
    BadgeTagsReactiveDataset badgeTagsDataset;
    ReactiveDataFacade dataFacade;
    BadgeReactiveDataset badgeDataset;
    ChatReactiveDataset chatDataset;
    FlowUtils flowUtils;

    private ListView mList;
    private ConversationsAdapter mAdapter;
    /**
     * Badge id of the current user, taken from the last Conversations shown; used to find the
     * opponent when a row is clicked.
     */
    private String mMyBadgeId;

    public static ConverstationsFragment newInstance() {
        return new ConverstationsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversations;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mList = ButterKnife.findById(view, R.id.list);
        // The empty-text view is shown while the adapter holds no rows, which includes the case
        // where no badge is known yet.
        mList.setEmptyView(ButterKnife.findById(view, R.id.empty_text_view));
        mAdapter = new ConversationsAdapter(getActivity());
        mList.setAdapter(mAdapter);
        mList.setOnItemClickListener(this::onConversationClick);

        // combineLatest emits only after both streams have emitted once. After that it recomputes
        // the whole list on each badge or message update, and results are moved to the main thread
        // before they touch the adapter.
        addViewSubscription(Observable.combineLatest(badgeDataset.getUpdates(), chatDataset.getUpdates(),
                ConverstationsFragment::lastMessages)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showConversations,
                        throwable -> Timber.e(throwable, "conversations load error")));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only triggers a refresh; the returned messages are ignored here because they reach the
        // list through chatDataset.getUpdates().
        addResumeSubscription(chatDataset.update().subscribe(
                messages -> { },
                throwable -> Timber.e(throwable, "conversations update error")));
    }

    /**
     * The newest message of each conversation of my badge, newest conversation first.
     */
    static Conversations lastMessages(Badge myBadge, List<Message> messages) {
        // Without a badge or messages the result is empty; myBadgeId is null when there is no
        // badge.
        final Conversations result = new Conversations();
        result.myBadgeId = myBadge == null ? null : myBadge.id;
        if (myBadge == null || messages == null) {
            return result;
        }
        final List<Message> sorted = new ArrayList<>(messages);
        // Sorts a copy, newest first, so the caller's list is left unchanged.
        Collections.sort(sorted, (a, b) -> b.entry.createdAt.compareTo(a.entry.createdAt));
        // A LinkedHashMap keeps insertion order. The first message stored for an opponent is that
        // opponent's newest, and the conversations stay newest first. For example, m1 (t=1, me to
        // A), m2 (t=3, B to me) and m3 (t=2, A to me) sort to m2, m3, m1 and give [m2 for B, m3
        // for A].
        final Map<String, Message> byOpponent = new LinkedHashMap<>();
        for (Message message : sorted) {
            final Badge opponent = opponentOf(myBadge.id, message);
            // Messages without both badges give a null opponent and are skipped; later, older
            // messages to a known opponent are ignored.
            if (opponent != null && !byOpponent.containsKey(opponent.id)) {
                byOpponent.put(opponent.id, message);
            }
        }
        result.messages.addAll(byOpponent.values());
        return result;
    }

    static Badge opponentOf(String myBadgeId, Message message) {
        if (message.entry == null || message.entry.fromBadge == null || message.entry.toBadge == null) {
            return null;
        }
        return myBadgeId.equals(message.entry.fromBadge.id) ? message.entry.toBadge : message.entry.fromBadge;
    }

    final void showConversations(Conversations conversations) {
        mMyBadgeId = conversations.myBadgeId;
        // The badge id must be set before addAll, because adding rows can redraw them, and getView
        // needs the id to pick the opponent.
        mAdapter.setMyBadgeId(mMyBadgeId);
        mAdapter.clear();
        mAdapter.addAll(conversations.messages);
    }

    final void onConversationClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows only hold messages whose opponent was non-null in lastMessages, so the clicked row
        // always yields a badge.
        final Badge opponent = opponentOf(mMyBadgeId, mAdapter.getItem(position));
        getBaseActivity().switchContent(new ChatFragmentBuilder(mMyBadgeId, opponent).build());
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.conversations);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    /**
     * Result of lastMessages: my badge id plus one newest message per opponent, ordered newest
     * first.
     */
    static final class Conversations {
        String myBadgeId;
        final List<Message> messages = new ArrayList<>();
    }

    /**
     * Rows of two lines: the other badge's name and the latest message.
     */
    static final class ConversationsAdapter extends ArrayAdapter<Message> {
        private String mMyBadgeId;

        ConversationsAdapter(Context context) {
            // text1 is the field ArrayAdapter fills by default. getView below overwrites it with
            // the opponent's name.
            super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
        }

        void setMyBadgeId(String myBadgeId) {
            mMyBadgeId = myBadgeId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view = super.getView(position, convertView, parent);
            final Message message = getItem(position);
            final Badge opponent = opponentOf(mMyBadgeId, message);
            final TextView name = (TextView) view.findViewById(android.R.id.text1);
            final TextView text = (TextView) view.findViewById(android.R.id.text2);
            // Missing first or last names become empty strings and the joined text is trimmed, so
            // a lone last name "Ng" shows as "Ng", not " Ng".
            name.setText(opponent == null || opponent.attrs == null ? ""
                    : TextUtils.join(" ", new String[]{nonNull(opponent.attrs.firstName), nonNull(opponent.attrs.lastName)}).trim());
            text.setText(message.entry.text);
            return view;
        }

        private static String nonNull(String value) {
            return value == null ? "" : value;
        }
    }
}
