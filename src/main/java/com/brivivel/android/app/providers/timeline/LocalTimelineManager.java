/*
 * Three lists of state are guarded by the instance lock: pending local items in mFakes, the latest
 * edit per content id in mEdits, and refused creates in mFailed. Every change emits on mChanges,
 * which makes timeline() and getFakeUpdates() recompute. createPost and createPhoto add a local
 * item, send it through SocialProvider, and on success give it the server id and share it to each
 * network. On error the item is marked FAILED, and a FailedAction is queued whose retry resends
 * the same object and whose cancel drops it. An edit is stored before it is sent and removed after
 * a timeline refresh that follows its success.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineDisplayGroup;
import com.brivivel.android.app.model.timeline.TimeLinePhoto;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePost;
import com.brivivel.android.app.model.timeline.TimeLinePostContentEntry;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okio.BufferedSource;
import okio.Okio;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Posts, photos and edits made on this device: shown at once (pending), sent to the server, then
 * shared to the chosen networks. Refused ones are kept as FailedActions until retried or dropped.
 */
@AppStageScope
public class LocalTimelineManager {

    /**
     * Never assigned in this class, so they must be set before any method here runs.
     */
    SocialProvider socialProvider;
    ReactiveDataFacade dataFacade;
    OkHttpClient okHttpClient;
    Context context;

    /**
     * Pending local items, newest first because addFake inserts at index 0.
     */
    private final List<AbstractTimeLineContentItem> mFakes = new ArrayList<>();
    /**
     * Holds one edit per content id. A newer edit of the same id replaces the older one, and the
     * older one's later success or cancel then leaves the map alone (see removeEdit).
     */
    private final Map<String, ContentEditAction> mEdits = new HashMap<>();
    private final List<FailedAction> mFailed = new ArrayList<>();
    /**
     * Starts with a null value, so a new subscriber to timeline() or getFakeUpdates() gets output
     * at once. The value itself carries nothing.
     */
    private final BehaviorSubject<Void> mChanges = BehaviorSubject.create((Void) null);

    /**
     * The server timeline with the pending local items on top; a local item is dropped once the
     * server list holds its id (for photos: a display group holding the photo).
     */
    public Observable<List<AbstractTimeLineContentItem>> timeline() {
        // combineLatest reruns withFakes on every server update and on every local change.
        return Observable.combineLatest(dataFacade.getTimelineUpdates(), mChanges, this::withFakes);
    }

    /**
     * Synchronized because it removes confirmed items from mFakes while other threads may add to
     * the list.
     */
    synchronized List<AbstractTimeLineContentItem> withFakes(List<AbstractTimeLineContentItem> items, Void __) {
        final List<AbstractTimeLineContentItem> serverItems =
                items != null ? items : Collections.<AbstractTimeLineContentItem>emptyList();
        final List<String> serverIds = new ArrayList<>();
        for (AbstractTimeLineContentItem item : serverItems) {
            serverIds.add(idOf(item));
            // Photo ids inside display groups are collected as well, because finishPhotoSend gives
            // a local group the id of its photo.
            if (item instanceof TimeLineDisplayGroup && ((TimeLineDisplayGroup) item).entry != null) {
                for (TimeLinePhoto photo : ((TimeLineDisplayGroup) item).entry) {
                    serverIds.add(photo.id);
                }
            }
        }

        final List<AbstractTimeLineContentItem> result = new ArrayList<>();
        // The loop runs over a copy because confirmed items are removed from mFakes inside it. An
        // item with no id yet is never dropped here. A FAILED item is hidden but kept for retry or
        // cancel.
        for (AbstractTimeLineContentItem fake : new ArrayList<>(mFakes)) {
            if (fake.id != null && serverIds.contains(fake.id)) {
                mFakes.remove(fake);
            } else if (isShown(fake)) {
                result.add(fake);
            }
        }
        // Local items come first, then the server list in its own order. Fakes [P1 with no id, P2
        // with id x] and server items [x, y] give [P1, x, y], and P2 leaves mFakes.
        result.addAll(serverItems);
        return result;
    }

    /**
     * Emits the refused posts and edits at once and after every change.
     */
    public Observable<List<FailedAction>> getFakeUpdates() {
        return mChanges.map(FakeUpdatesFunction.create(this));
    }

    synchronized List<FailedAction> fakeUpdates(Void __) {
        // Refused creates come first, followed by edits in FAILED state. The edits are wrapped in
        // new FailedActions on every call, in the unspecified order of the map.
        final List<FailedAction> result = new ArrayList<>(mFailed);
        for (ContentEditAction edit : mEdits.values()) {
            if (isFailedEdit(edit)) {
                result.add(toFailedAction(edit));
            }
        }
        return result;
    }

    public synchronized ContentEditAction getContentEdit(String id) {
        return mEdits.get(id);
    }

    public void createPost(final String text, final List<Attachment> mentions, final List<com.drasanex.lib.SocialNetworkClient> networks) {
        // myAttendee turns an error into null, and sendPost still runs: the post is sent but never
        // shown locally.
        myAttendee().subscribe(owner -> {
            final TimeLinePost post = new TimeLinePost();
            // The id stays null until the server answers, so withFakes cannot match the post to a
            // server item before then.
            post.id = null;
            post.fake = true;
            post.status = SendingStatus.SENDING;
            post.entry = new TimeLinePostContentEntry();
            post.entry.attrs = new TimeLinePostContentEntry.PostAttrs();
            post.entry.attrs.text = text;
            fillEntry(post.entry, owner, mentions);
            if (owner != null) {
                addFake(post);
            }
            sendPost(post, text, mentions, networks);
        });
    }

    void sendPost(final TimeLinePost post, final String text, final List<Attachment> mentions,
                  final List<com.drasanex.lib.SocialNetworkClient> networks) {
        socialProvider.timelineCreatePost(text, mentions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> {
                    // ids[0] is the new content id. Once a timeline update lists it, withFakes
                    // drops this local copy.
                    post.id = ids[0];
                    post.status = SendingStatus.NONE;
                    refreshTimeline(null);
                    // Sharing starts only after the server has accepted the post. Each network has
                    // its own subscription and error handler, so one failing network does not stop
                    // the others.
                    for (com.drasanex.lib.SocialNetworkClient network : networks) {
                        SocialManagerUtils.sendMessageObservable(network, text)
                                .subscribe(IntegerTimelineAction.create(network), TimelineErrorConsumer.create(network));
                    }
                }, error -> failed(post, text, () -> {
                    post.status = SendingStatus.SENDING;
                    retried(post);
                    sendPost(post, text, mentions, networks);
                }));
    }

    public void createPhoto(final String text, final Uri photoUri, final List<Attachment> mentions,
                            final List<com.drasanex.lib.SocialNetworkClient> networks) {
        // zip needs both the owner and the photo bytes. If the read fails, the combiner never
        // runs, so no local item is added and nothing is sent.
        Observable.zip(myAttendee(), readBytes(photoUri), (owner, bytes) -> {
            final TimeLinePhoto photo = new TimeLinePhoto();
            photo.fake = true;
            photo.status = SendingStatus.SENDING;
            photo.entry = new TimeLinePhotoContentEntry();
            photo.entry.attrs = new TimeLinePhotoContentEntry.PhotoAttrs();
            photo.entry.attrs.title = text;
            photo.entry.attrs.localImageUri = photoUri;
            fillEntry(photo.entry, owner, mentions);

            final TimeLineDisplayGroup group = new TimeLineDisplayGroup();
            group.fake = true;
            group.status = SendingStatus.SENDING;
            // A mutable list holding one item: the group shown locally contains just this photo.
            group.entry = new ArrayList<>(Collections.singletonList(photo));
            if (owner != null) {
                addFake(group);
            }
            sendPhoto(group, photo, bytes, mentions, networks);
            // The group is returned only to complete zip; all the work is done inside the
            // combiner.
            return group;
        }).subscribe(RxUtils.nop());
    }

    void sendPhoto(final TimeLineDisplayGroup group, final TimeLinePhoto photo, final byte[] bytes,
                   final List<Attachment> mentions, final List<com.drasanex.lib.SocialNetworkClient> networks) {
        final String caption = photo.entry.attrs.title;
        // The bytes are captured by the retry closure, so a retry encodes them again without
        // rereading the Uri.
        Observable.just(bytes)
                .map(this::encodePhoto)
                .flatMap(base64 -> socialProvider.timelineCreatePhoto("image/jpeg", base64, mentions))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendPhotoDisplayConsumer.create(this, group, photo, networks, bytesTimelineItems(bytes)),
                        error -> failed(group, caption, () -> {
                            group.status = SendingStatus.SENDING;
                            retried(group);
                            sendPhoto(group, photo, bytes, mentions, networks);
                        }));
    }

    /**
     * The photo is on the server: it takes its id, the timeline is reloaded and the saved photo
     * file is shared to each network.
     */
    void finishPhotoSend(TimeLineDisplayGroup group, TimeLinePhoto photo, List<com.drasanex.lib.SocialNetworkClient> networks,
                         Observable<File> photoFile, String[] ids) {
        photo.id = ids[0];
        // Group and photo share the server id, so withFakes can match the group through a photo id
        // listed inside a server display group.
        group.id = ids[0];
        photo.status = SendingStatus.NONE;
        group.status = SendingStatus.NONE;
        // content.photo.create takes no caption: it is sent as the new photo's first edit
        if (!TextUtils.isEmpty(photo.entry.attrs.title)) {
            // ids[1], when present, is passed as the revision. The edit is flagged as a photo, so
            // sendEdit uses timelineEditPhoto.
            edit(photo.id, ids.length > 1 ? ids[1] : null, photo.entry.attrs.title, photo.entry.attachments, true);
        }
        refreshTimeline(null);
        for (com.drasanex.lib.SocialNetworkClient network : networks) {
            photoFile.flatMap(PhotoFileFunction.create(network, photo))
                    .subscribe(IntegerTimelineAction.create(network), TimelineErrorConsumer.create(network));
        }
    }

    String encodePhoto(byte[] bytes) {
        // NO_WRAP keeps the encoded image free of line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    Observable<File> bytesTimelineItems(byte[] bytes) {
        return RxUtils.saveTempFile(bytes, context).cache();
    }

    static Observable<Integer> photoFileItem(com.drasanex.lib.SocialNetworkClient network, TimeLinePhoto photo, File file) {
        return SocialManagerUtils.sendPhotoObservable(network, photo.entry.attrs.title, file);
    }

    TimeLinePhoto photoWithUrl(TimeLinePhoto photo, String url) {
        photo.entry.attrs.url = url;
        return photo;
    }

    static void integerAction(com.drasanex.lib.SocialNetworkClient network, Integer networkId) {
        timber.log.Timber.d("shared to network %s", networkId);
    }

    static void shareFailed(com.drasanex.lib.SocialNetworkClient network, Throwable error) {
        timber.log.Timber.e(error, "can not share to network %s", network.getId());
    }

    /**
     * Sends a new text (caption for photos); the edit shows in place of the server copy meanwhile.
     */
    public void edit(final String id, final String rev, final String text, final List<? extends Attachment> mentions,
                     final boolean photo) {
        // mentions must not be null. The list is copied, so later changes by the caller do not
        // reach the request.
        final ContentEditAction edit = new ContentEditAction(id, rev, text, new ArrayList<Attachment>(mentions), photo);
        // retry and cancel close over this edit object, so they act on it even after a newer edit
        // of the same id has replaced it in the map.
        edit.retry = () -> {
            edit.status = SendingStatus.SENDING;
            changed();
            sendEdit(edit);
        };
        edit.cancel = () -> removeEdit(edit);

        // This replaces any earlier edit for the id. That older edit's callbacks then find a
        // different object in removeEdit and leave the map unchanged.
        synchronized (this) {
            mEdits.put(id, edit);
        }
        changed();
        sendEdit(edit);
    }

    void sendEdit(final ContentEditAction edit) {
        final Observable<String[]> request = edit.photo
                ? socialProvider.timelineEditPhoto(edit.id, null, edit.text, edit.attachments)
                : socialProvider.timelineEditPost(edit.id, edit.text, null, edit.attachments);

        request.observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> {
                    // ids[1], when present, is the new revision and is kept on the edit.
                    if (ids.length > 1) {
                        edit.rev = ids[1];
                    }
                    edit.status = SendingStatus.NONE;
                    changed();
                    // The edit is shown until a timeline refresh requested with its id succeeds.
                    // If that refresh fails, the edit stays in the map with status NONE.
                    refreshTimeline(edit.id).subscribe(items -> removeEdit(edit), error -> { });
                }, error -> {
                    // A FAILED edit is listed by getFakeUpdates, with its retry and cancel.
                    edit.status = SendingStatus.FAILED;
                    changed();
                });
    }

    synchronized void removeEdit(ContentEditAction edit) {
        // Identity check: only the edit currently stored for the id is removed, so a stale edit's
        // success or cancel cannot drop a newer one. changed() fires either way.
        if (mEdits.get(edit.id) == edit) {
            mEdits.remove(edit.id);
        }
        changed();
    }

    Boolean isFailedEdit(ContentEditAction edit) {
        return edit.status == SendingStatus.FAILED;
    }

    static FailedAction toFailedAction(ContentEditAction edit) {
        return new FailedAction(edit.text, edit.retry, edit.cancel);
    }

    Boolean isShown(AbstractTimeLineContentItem item) {
        return item.status != SendingStatus.FAILED;
    }

    static String idOf(AbstractTimeLineContentItem item) {
        return item.getId();
    }

    static String attendeeTimelineKey(Attendee attendee) {
        return attendee != null ? attendee.id : null;
    }

    private void fillEntry(com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry entry,
                           Attendee owner, List<? extends Attachment> mentions) {
        // Each entry gets a random local: id; the item's own id stays unset until the server
        // answers.
        entry.id = "local:" + UUID.randomUUID();
        entry.owner = owner;
        entry.createdAt = new Date();
        entry.updatedAt = entry.createdAt;
        entry.hidden = Hidden.shown();
        entry.attachments = new ArrayList<Attachment>(mentions);
    }

    private Observable<Attendee> myAttendee() {
        return dataFacade.getMyAttendeeUpdates()
                .first()
                .onErrorReturn(error -> null)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<byte[]> readBytes(final Uri uri) {
        // The read runs on the io scheduler. Any failure is rethrown unchecked, so the subscriber
        // gets it as an error.
        return RxUtils.async(() -> {
            try {
                InputStream in = context.getContentResolver().openInputStream(uri);
                BufferedSource source = Okio.buffer(Okio.source(in));
                try {
                    return source.readByteArray();
                } finally {
                    // Closing the buffered source also closes the stream under it.
                    source.close();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<List<AbstractTimeLineContentItem>> refreshTimeline(String untilId) {
        return dataFacade.updateTimeline(null, untilId, -1);
    }

    private synchronized void addFake(AbstractTimeLineContentItem fake) {
        mFakes.add(0, fake);
        changed();
    }

    private void failed(final AbstractTimeLineContentItem fake, String text, final rx.functions.Action0 retry) {
        // A one-element array lets the retry and cancel lambdas refer to the FailedAction they
        // belong to, which does not exist yet when they are written.
        final FailedAction[] holder = new FailedAction[1];
        holder[0] = new FailedAction(text,
                () -> {
                    // Both paths first remove this action from mFailed, so it is listed at most
                    // once. Retry then resends, and cancel also removes the local item.
                    dropFailed(holder[0]);
                    retry.call();
                },
                () -> {
                    dropFailed(holder[0]);
                    synchronized (this) {
                        mFakes.remove(fake);
                    }
                    changed();
                });
        synchronized (this) {
            // Status and list change under one lock, so withFakes and fakeUpdates never see a
            // FAILED item without its action.
            fake.status = SendingStatus.FAILED;
            mFailed.add(holder[0]);
        }
        changed();
    }

    private synchronized void dropFailed(FailedAction action) {
        mFailed.remove(action);
    }

    /**
     * Only signals a change. The caller has already set the status back to SENDING, so withFakes
     * shows the item again.
     */
    private void retried(AbstractTimeLineContentItem fake) {
        changed();
    }

    private void changed() {
        // Each call emits one more null, which recomputes timeline() and getFakeUpdates() for
        // their current subscribers.
        mChanges.onNext(null);
    }
}
