package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.Streamable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Reads a paged source (newest first) chunk by chunk. The cursor of the next chunk is the id of
 * the last item read; an empty chunk ends the source. Loaded ranges are merged into the last list.
 */
public class ItemStreamer<T extends Identifiable, R extends Streamable<T>> {

    /**
     * Gives the chunk after the item with the given id (null: the first chunk).
     */
    public interface CursorObservableFunc<R> extends Func1<String, Observable<R>> {
    }

    /**
     * Load the items after fromId (null: from the newest) until toId is read, then amount more.
     * Without toId, amount items are read; a negative amount without toId reads one chunk.
     */
    public static class LoadAction {
        public final String fromId;
        public final String toId;
        public final int amount;

        public LoadAction(String fromId, String toId, int amount) {
            this.fromId = fromId;
            this.toId = toId;
            this.amount = amount;
        }
    }

    private final CursorObservableFunc<R> mCursorFunc;
    private final PublishSubject<LoadAction> mRequests = PublishSubject.create();
    /**
     * This holds the last merged list and starts empty. It is volatile so that a list stored by
     * one request's chain is seen by the next one.
     */
    private volatile List<T> mCurrent = Collections.emptyList();

    private ItemStreamer(CursorObservableFunc<R> cursorFunc) {
        mCursorFunc = cursorFunc;
    }

    public static <T extends Identifiable, R extends Streamable<T>> ItemStreamer<T, R> createStreamer(
            CursorObservableFunc<R> cursorFunc) {
        return new ItemStreamer<>(cursorFunc);
    }

    public ReactivePersistenceEngine.Updatable<List<T>, LoadAction> getUpdatable() {
        return StreamUpdatable.create(this);
    }

    /**
     * Emits the first amount items, then the list again after each updateFromTo.
     */
    public Observable<List<T>> getStream(int amount) {
        // startWith makes the first request load amount items from the newest. concatMap handles
        // requests one at a time, so each one starts from the list the previous one left in
        // mCurrent.
        return mRequests
                .startWith(new LoadAction(null, null, amount))
                .concatMap(action -> applyToStream(Observable.just(mCurrent), action));
    }

    public void updateFromTo(String fromId, String toId, int amount) {
        mRequests.onNext(new LoadAction(fromId, toId, amount));
    }

    Observable<List<T>> applyToStream(Observable<List<T>> stream, LoadAction next) {
        // Only the first list of the stream is used; take(1) makes the update complete after one
        // merge.
        return stream.take(1).concatMap(list -> updateList(list, next));
    }

    /**
     * Loads the range the action names and merges it into lastValue. Without an action, the first
     * chunk is loaded.
     */
    Observable<List<T>> updateList(List<T> lastValue, LoadAction action) {
        // A null lastValue becomes an empty list so that applyLoadActionTo can index it.
        mCurrent = lastValue != null ? lastValue : Collections.<T>emptyList();

        // A missing action becomes amount -1 with no toId, which loads exactly one chunk.
        final LoadAction loadAction = action != null ? action : new LoadAction(null, null, -1);

        return load(loadAction)
                .toList()
                .map(ApplyLoadActionFunc.create(this, loadAction));
    }

    Observable<T> load(final LoadAction action) {
        // With a negative amount and no toId, the cursor function is called once from fromId and
        // no further chunks follow.
        if (action.toId == null && action.amount < 0) {
            return mCursorFunc.call(action.fromId)
                    .flatMapIterable(ItemStreamer::unwrapStreamable);
        }

        // defer gives each subscription its own counter. A counter shared across subscriptions
        // would carry the count over.
        return Observable.defer(() -> {
            // The counter is -1 until toId is seen, then counts the items after it. For example,
            // with toId "c", amount 2 and items a,b,c,d,e, the counter is 0 at c, 1 at d and 2 at
            // e, where reading stops. takeUntil also passes the item it stops on, so amount 0
            // without toId still yields one item. If toId is never seen, reading runs until an
            // empty chunk.
            final int[] afterTarget = {action.toId == null ? 0 : -1};
            return loadFrom(action.fromId).takeUntil((T item) -> {
                if (afterTarget[0] < 0) {
                    if (action.toId.equals(item.getId())) {
                        afterTarget[0] = 0;
                    }
                } else {
                    afterTarget[0]++;
                }
                return afterTarget[0] >= 0 && afterTarget[0] >= action.amount;
            });
        });
    }

    Observable<T> loadFrom(String sourceId) {
        return Observable.create(LoadFromOnSubscribe.create(this, sourceId));
    }

    void emitFrom(String sourceId, Subscriber<? super T> subscriber) {
        if (subscriber.isUnsubscribed()) {
            return;
        }
        // Only one chunk is taken per cursor call; the next chunk is requested once this one has
        // been emitted.
        mCursorFunc.call(sourceId)
                .take(1)
                .subscribe(NestedChunkAction.create(this, subscriber),
                        NestedChunkErrorAction.create(subscriber));
    }

    /**
     * Emits the chunk's items and asks for the next chunk; an empty chunk completes.
     */
    void onNestedChunk(Subscriber<? super T> subscriber, Streamable<T> nextChunk) {
        final List<T> items = unwrapStreamable(nextChunk);

        // An empty chunk ends the source.
        if (items.isEmpty()) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onCompleted();
            }
            return;
        }

        // The subscriber is checked before each item, so an unsubscribed one gets no more items
        // and no next chunk is fetched.
        for (T item : items) {
            if (subscriber.isUnsubscribed()) {
                return;
            }
            subscriber.onNext(item);
        }

        // The cursor for the next chunk is the id of the last item just emitted.
        emitFrom(items.get(items.size() - 1).getId(), subscriber);
    }

    static void onNestedChunkError(Subscriber<?> subscriber, Throwable throwable) {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onError(throwable);
        }
    }

    static <T> List<T> unwrapStreamable(Streamable<T> chunk) {
        // A null chunk or a null item list counts as empty, which ends paging.
        return chunk == null || chunk.getItems() == null
                ? Collections.<T>emptyList()
                : chunk.getItems();
    }

    /**
     * Puts the loaded range in place of the known items it covers: known items up to fromId, the
     * loaded ones, then the known items after the last loaded one.
     */
    List<T> applyLoadActionTo(LoadAction action, List<T> loaded) {
        final List<T> current = mCurrent;
        final List<T> result = new ArrayList<>();

        // head is -1 when fromId is null or unknown, so no known items are kept in front.
        int head = action.fromId == null ? -1 : indexOf(current, action.fromId);
        for (int i = 0; i <= head; i++) {
            result.add(current.get(i));
        }

        // Items whose id is already in the result are skipped. For example, with current
        // a,b,c,d,e, fromId b and loaded x,c, the result is a,b,x,c,d,e.
        for (T item : loaded) {
            if (indexOf(result, item.getId()) < 0) {
                result.add(item);
            }
        }

        if (!loaded.isEmpty()) {
            final int tail = indexOf(current, loaded.get(loaded.size() - 1).getId());
            // When the last loaded item is not among the known items, the known items after the
            // loaded range are dropped.
            if (tail >= 0) {
                for (int i = tail + 1; i < current.size(); i++) {
                    if (indexOf(result, current.get(i).getId()) < 0) {
                        result.add(current.get(i));
                    }
                }
            }
        } else if (action.toId != null || action.fromId != null) {
            for (int i = head + 1; i < current.size(); i++) {
                result.add(current.get(i));
            }
        }

        mCurrent = result;
        return result;
    }

    /**
     * Runs each list function over the data in turn.
     */
    static List applyActions(List<Func1<List, List>> actions, List data) {
        List result = data;
        for (Func1<List, List> action : actions) {
            result = action.call(result);
        }
        return result;
    }

    /**
     * The newer copy of an item wins.
     */
    static Identifiable merge(Identifiable first, Identifiable next) {
        // A null next keeps the first copy.
        return next != null ? next : first;
    }

    static LoadAction loadFromToItem(String fromId, Identifiable item) {
        // amount -1 stops reading at the named item itself.
        return new LoadAction(fromId, item.getId(), -1);
    }

    private static int indexOf(List<? extends Identifiable> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            final String itemId = items.get(i).getId();
            // Items with a null id never match, so a null id is never found.
            if (itemId != null && itemId.equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
