/*
 * Builds the message list for one conversation by combining server messages from chatDataset with
 * locally pending fake messages, sorted newest first. send adds a fake and re-emits the list, then
 * sends the text through socialProvider unless the disabled flag is true. On success the fake
 * receives the server id, and it is dropped from the pending list once the server list contains
 * that id. setData must run before chatUpdates or send, since both read the context, badge and
 * opponent id it sets. updateRequests emits -1 on each status change and on each successful send.
 */
package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class ChatController {

    SocialProvider socialProvider;

    ChatReactiveDataset chatDataset;

    private Context ctx;
    private Badge mMyBadge;
    private String mOponentBadgeId;
    /**
     * Defaults to true, so a send before setData fails with the messaging-disabled error.
     */
    private Observable<Boolean> mIsMessagesDisabled = Observable.just(true);
    private List<ChatController$FakeMessage> fakes = new ArrayList<>();
    private String lastRealMessageId;
    /**
     * Seeded with a value so combineLatest emits as soon as the first server list arrives.
     */
    private BehaviorSubject<Void> fakeUpdates = BehaviorSubject.create((Void) null);
    public PublishSubject<Integer> updateRequests = PublishSubject.create();

    public void setData(Context ctx, Badge myBadge, String oponentBadgeId,
                        Observable<Boolean> isDisabled) {

        this.ctx = ctx;
        mMyBadge = myBadge;
        mOponentBadgeId = oponentBadgeId;
        mIsMessagesDisabled = isDisabled;
    }

    public Observable<List<Message>> chatUpdates() {
        // Either source emitting recomputes the merged list; the final flatMap unwraps the
        // sorted-list observable that mergeFakes returns.
        return Observable.combineLatest(
                chatDataset.getConversationUpdates(mOponentBadgeId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::rememberLastRealMessage),
                fakeUpdates,
                this::mergeFakes
        )
        .flatMap(rx.internal.util.UtilityFunctions.identity());
    }

    void rememberLastRealMessage(List l) {
        final List<Message> list = (List<Message>) l;
        if (list.size() > 0) {
            // The first element's id is kept as the anchor that onSendSucceeded passes to
            // chatDataset.update.
            lastRealMessageId = list.get(0).id;
        }
    }

    Observable<List<Message>> mergeFakes(List list, Void __) {
        // Drops each fake whose server id appears in the real list. A fake with no id yet never
        // matches, because msg.id.equals(null) is false, and break removes at most one fake per
        // real message.
        for (Message msg : (List<Message>) list) {
            for(int i = 0; i < fakes.size(); i++) {
                ChatController$FakeMessage fake = fakes.get(i);
                if (msg.id.equals(fake.id)) {
                    fakes.remove(i);
                    break;
                }
            }
        }

        return Observable.merge(Observable.from((List<Message>) list), Observable.from(fakes))
                .toSortedList(ChatController::newestFirst);
    }

    static Integer newestFirst(Message message, Message message1) {
        // Arguments are reversed to sort descending: a message from 10:05 sorts before one from
        // 10:00.
        return message1.entry.createdAt.compareTo(message.entry.createdAt);
    }

    public void send(String text) {
        ChatController$FakeMessage fake = new ChatController$FakeMessage(this, text, mMyBadge);
        fakes.add(fake);
        fakeUpdates.onNext((Void) null);
        sendMessage(fake);
    }

    public void cancel(ChatController$FakeMessage failedMessage) {
        fakes.remove(failedMessage);
        fakeUpdates.onNext((Void) null);
    }

    static Boolean disabledFlag(ChatController$FakeMessage fakeMessage, Boolean aBoolean) {
        return aBoolean;
    }

    private void sendMessage(final ChatController$FakeMessage fakeMessage) {
        Observable
                .just(fakeMessage)
                .zipWith(mIsMessagesDisabled, ChatController::disabledFlag)
                .flatMap(isDisabled -> sendOrFail(fakeMessage, isDisabled))
                .observeOn(AndroidSchedulers.mainThread())
                .map(ids -> storeServerId(fakeMessage, ids))
                .lift(RxUtils.explainRpcErrors(
                        "Recipient disabled messaging.",
                        ctx.getString(R.string.recepient_disabled_messaging)
                ))
                .subscribe(this::onSendSucceeded, err -> onSendFailed(fakeMessage, err));
    }

    Observable<String[]> sendOrFail(ChatController$FakeMessage fakeMessage, Boolean isDisabled) {
        if (isDisabled) {
            return Observable
                    .error(new ExplainedException(ctx.getString(
                            R.string.messaging_disabled_error_message
                    )));
        } else {
            return socialProvider.chatSend(mMyBadge.id, mOponentBadgeId, fakeMessage.entry.text);
        }
    }

    String storeServerId(ChatController$FakeMessage fakeMessage, String[] strings) {
        // The first element of the reply becomes the fake's id; the mergeFakes check matches on
        // it, and the list is re-emitted with that id.
        fakeMessage.id = strings[0];
        fakeUpdates.onNext((Void) null);
        return strings[0];
    }

    void onSendSucceeded(String __) {
        updateRequests.onNext(-1);
        // Asks the dataset to update from the newest known server message id, with -1 as the
        // amount.
        chatDataset.update(null, lastRealMessageId, -1);
    }

    void onSendFailed(final ChatController$FakeMessage fakeMessage, Throwable err) {
        // The fake stays in fakes with error status, so isFailed reports it until retry or cancel
        // is called.
        fakeMessage.status = ChatController$MessageStatus.error;
        updateRequests.onNext(-1);

        Utils.userError(ctx, err, ctx.getString(R.string.cant_send_message_error), "send message error");
    }

    public void retry(final ChatController$FakeMessage failedMessage) {
        failedMessage.status = ChatController$MessageStatus.sending;
        updateRequests.onNext(-1);

        sendMessage(failedMessage);
    }

    public void loadOlder(String topMessageId, rx.functions.Action0 onLoad) {
        // Loads 30 messages above topMessageId; onLoad runs on the main thread when the load
        // completes or fails.
        final int amount = 30;
        chatDataset.update(null, topMessageId, amount)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(onLoad)
                .subscribe(RxUtils.nop());
    }

    public static boolean isFailed(Message message) {
        // Only pending fakes can fail; server messages always return false.
        return message instanceof ChatController$FakeMessage &&
                ((ChatController$FakeMessage) message).status == ChatController$MessageStatus.error;
    }
}
