/*
 * Holds all of the user's chat messages as a ReactiveDataset under "chat_messages". Messages are
 * fetched in chunks by an ItemStreamer that calls SocialProvider.chatFetch with the id of the last
 * message. load() casts its arg to an ItemStreamer.LoadAction, the same type update() builds from
 * its bounds. getConversationUpdates narrows every emitted list to the messages with one badge. It
 * also drops those not after the newest clear marker found among the BriefcaseHelper's
 * ChatClearBriefcase entries.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * All chat messages of the user (chat.fetch, newest first, paged by the last message id), and
 * the conversation with one badge out of them, without the messages the user cleared.
 */
public class ChatReactiveDataset extends ReactiveDataset<List<Message>> {

    private final SocialProvider socialProvider;
    private final BriefcaseHelper briefcaseHelper;
    private final ItemStreamer<Message, Streamable<Message>> mStreamer;

    public ChatReactiveDataset(SharedPreferences prefs, ObjectMapper mapper, Handler handler,
                               SocialProvider socialProvider, BriefcaseHelper briefcaseHelper) {
        super(prefs, mapper, handler, "chat_messages",
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Message.class));
        this.socialProvider = socialProvider;
        this.briefcaseHelper = briefcaseHelper;
        // socialProvider is assigned above first, so a chunk fetch started through the streamer
        // finds it set.
        mStreamer = ItemStreamer.createStreamer(this::fetchChunk);
    }

    Observable<Streamable<Message>> fetchChunk(String lastMessageId) {
        return socialProvider.chatFetch(lastMessageId).map(ChatReactiveDataset::toChunk);
    }

    /**
     * The returned Streamable just hands back response.items each time it is asked.
     */
    static Streamable<Message> toChunk(final ChatMessagesResponse response) {
        return () -> response.items;
    }

    @Override
    Observable<List<Message>> load(List<Message> lastValue, Object arg) {
        // arg must be an ItemStreamer.LoadAction or null. Any other type throws
        // ClassCastException. The cached lastValue is passed along to the streamer's updatable.
        return mStreamer.getUpdatable().update(lastValue, (ItemStreamer.LoadAction) arg);
    }

    /**
     * Loads the messages after fromId (null: from the newest) until toId, then amount more.
     */
    public Observable<List<Message>> update(String fromId, String toId, int amount) {
        return update(new ItemStreamer.LoadAction(fromId, toId, amount));
    }

    public Observable<List<Message>> getConversationUpdates(final String badgeId) {
        return getUpdates().map(messages -> conversation(badgeId, messages));
    }

    /**
     * First picks the clear marker: the greatest non-null version, by String comparison, among the
     * ChatClearBriefcase entries for this badge. For example, versions "m05" and "m12" give "m12".
     * It then keeps each message whose entry involves the badge and whose id is null or compares
     * greater than the marker. With marker "m12", ids "m07" and "m12" are dropped and "m13" is
     * kept. The comparison is lexicographic, so "9" sorts after "10".
     */
    List<Message> conversation(String badgeId, List<Message> messages) {
        String clearedUpTo = null;
        for (ChatClearBriefcase clear : briefcaseHelper.getBriefcasesByType(ChatClearBriefcase.class)) {
            // A null badgeId matches no marker, and withBadge rejects every message for it, so the
            // result is empty.
            if (badgeId != null && badgeId.equals(clear.getBadgeId()) && clear.attrs.version != null
                    && (clearedUpTo == null || clear.attrs.version.compareTo(clearedUpTo) > 0)) {
                clearedUpTo = clear.attrs.version;
            }
        }

        final List<Message> result = new ArrayList<>();
        // A null message list yields an empty list, not null.
        if (messages == null) {
            return result;
        }
        for (Message message : messages) {
            // Messages without an entry are skipped first, because withBadge dereferences
            // message.entry.
            if (message.entry == null || !withBadge(message, badgeId)) {
                continue;
            }
            // A message with a null id is kept even when a marker exists.
            if (clearedUpTo != null && message.id != null && message.id.compareTo(clearedUpTo) <= 0) {
                continue;
            }
            result.add(message);
        }
        return result;
    }

    /**
     * True when the badge is the sender or the recipient. A null badge on either side, or a null
     * badgeId, counts as no match.
     */
    static boolean withBadge(Message message, String badgeId) {
        return (message.entry.fromBadge != null && badgeId != null && badgeId.equals(message.entry.fromBadge.id))
                || (message.entry.toBadge != null && badgeId != null && badgeId.equals(message.entry.toBadge.id));
    }
}
