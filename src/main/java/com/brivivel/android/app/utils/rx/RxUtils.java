/*
 * Wraps callback-based Android and library APIs into RxJava 1 Observables: Picasso image loads,
 * OkHttp calls, local broadcasts and SharedPreferences listeners. Each wrapper registers its
 * callback when subscribed and first adds a subscription that cancels the request or unregisters
 * the callback on unsubscribe. Error handling is built on one operator, mapError, which swaps a
 * stream's terminal error through wrapErrors; explainErrors and explainRpcErrors supply the
 * mappings. The rest are stream combinators: chunked paging that feeds each chunk's largest id
 * into the next load, a search that refilters item streams per query, and a scroll tracker that
 * emits items which newly appear and stay for three seconds.
 */
package com.brivivel.android.app.utils.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.drasanex.lib.SocialPerson;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.CompositeException;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@SuppressWarnings("unchecked")
public class RxUtils {

    /**
     * Builds a flat map of the person's account fields, serializes it to JSON and sends it through
     * rpc.profileSettings under the key "<network name>_metadata". The RPC's Observable is
     * returned unchanged, so its result and errors reach the caller.
     */
    public static Observable<String> saveSocialMetadata(final SocialPerson user,
                                                               final int socialProvider,
                                                               final SocialProvider rpc,
                                                               final ObjectMapper objectMapper) {
        final Map<String, String> settings = new HashMap<>();
        final String setting = Utils.getBrivivelSocialNetworkById(socialProvider).name() + "_metadata";

        settings.put("accountID", user.id);
        settings.put("first_name", user.firstName);
        settings.put("last_name", user.lastName);

        String nickname = user.nickname;
        if (TextUtils.isEmpty(nickname)) {
            // Fallback when the nickname is null or empty, e.g. first "Ann", last "Lee" gives "Ann
            // Lee".
            nickname = user.firstName + " " + user.lastName;
        }

        settings.put("nickname", nickname);

        // LinkedIn also stores the profile URL
        if (socialProvider == com.drasanex.lib.SocialNetworkClient.LINKEDIN) {
            settings.put("profileURL", user.profileURL);
        }

        if (setting != null) {
            try {
                // A serialization failure is returned as an error Observable rather than thrown,
                // so callers see every failure in onError.
                final String metadata = objectMapper.writeValueAsString(settings);
                return rpc.profileSettings(setting, metadata);
            } catch (JsonProcessingException e) {
                return Observable.error(e);
            }
        }

        return Observable.just("Not ok");
    }

    @Deprecated
    public static <T, R> List<R> traverse(
            List<T> list, Func1<Observable<T>, Observable<R>> collectFunc) {

        // A null list is treated as empty; toList collects everything collectFunc emits and
        // toBlocking().first() blocks the calling thread until the source completes, rethrowing
        // any stream error there.
        return (List<R>) collectFunc.call(Observable.from(list == null ? Collections.<T>emptyList() : list))
                .toList()
                .toBlocking()
                .first();
    }

    public static Observable<String> getSharedPrefUpdateObservable(final SharedPreferences sharedPreferences,
                                                                      final String key) {
        // Emits the key on every change to that one preference, using one shared-preferences
        // listener per subscription.
        return fromSharedPreferencesChanges(sharedPreferences)
                .filter(matchesKey(key));
    }

    private static Func1<String, Boolean> matchesKey(final String key) {
        return new Func1<String, Boolean>() {
            @Override
            public Boolean call(String resultKey) {
                // The comparison is null-safe, since some Android versions report a null key
                // when preferences are cleared.
                return TextUtils.equals(resultKey, key);
            }
        };
    }

    public static Observable<Bitmap> loadImage(final Context context, final String uri) {
        // Picasso's get() loads synchronously, so it runs on the io scheduler; each subscription
        // starts a new load and emits one bitmap, then completes.
        return async(() -> loadBitmap(context, uri), Schedulers.io());
    }

    static Bitmap loadBitmap(Context context, String uri) {
        try {
            return Picasso.with(context)
                    .load(uri)
                    .get();
        } catch (Exception e) {
            // Wrapped so the checked failure escapes the lambda; defer in async turns it into
            // onError.
            throw new RuntimeException(e);
        }
    }

    public static Observable<Bitmap> loadImageBitmapObservable(final Context context,
                                                                  final Uri uri) {
        // Uses Picasso's asynchronous into(target) instead of get(); the target emits a bitmap or
        // an error but never signals completion, so the stream ends by unsubscribing.
        return Observable.create(subscriber -> subscribeBitmap(context, uri, subscriber));
    }

    static void subscribeBitmap(Context context, Uri uri, Subscriber<? super Bitmap> subscriber) {
        final SubscriberTarget subscriberTarget = new SubscriberTarget(subscriber);

        // Cancellation is registered before the load starts, so unsubscribing at any point, even
        // before a cached bitmap is delivered, cancels this target's request.
        subscriber.add(rx.subscriptions.Subscriptions.create(() -> cancelImageRequest(context, subscriberTarget)));

        Picasso.with(context)
                .load(uri)
                .into(subscriberTarget);
    }

    static void cancelImageRequest(Context context, Target target) {
        Picasso.with(context).cancelRequest(target);
    }

    public static Func1<Object, Boolean> notNull = item -> item != null;

    static Boolean isNotNull(Object item) {
        return item != null;
    }

    /**
     * A null iterable yields an Observable that completes at once without items.
     */
    public static <T> Observable<T> safeFrom(Iterable<T> iterable) {
        if (iterable == null) {
            return Observable.empty();
        }

        return Observable.from(iterable);
    }

    public static <T> Func1<List<T>, List<T>> emptyIfNull() {
        // Meant for map(): a null list becomes an immutable empty list, so downstream code must
        // not add to the result.
        return RxUtils::nullToEmpty;
    }

    static <T> List<T> nullToEmpty(List<T> list) {
        if (list == null) {
            return Collections.emptyList();
        }

        return list;
    }

    /**
     * Loads chunks one after another, each time continuing from the greatest chunk id of the
     * previous chunk, until an empty chunk arrives.
     */
    public static <T> Observable<T> loadAllfromLastRev(String lastRev,
                                                          Func1<String, Observable<List<T>>> loadNested,
                                                          Func1<T, String> getChunkId) {
        // Items are ordered by the ids getChunkId returns, through Utils.compareBy; the largest
        // item per this order supplies the next revision.
        final Comparator<T> comparator = Utils.compareBy(getChunkId::call);
        // The outer Observable emits one inner Observable per non-empty chunk and concat
        // subscribes to them in order, flattening the pages into one item stream.
        return Observable.concat(Observable.<Observable<T>>create(subscriber -> subscribeAllChunks(lastRev, loadNested,
                getChunkId, comparator, subscriber)));
    }

    static <T> void subscribeAllChunks(String lastRev,
                                Func1<String, Observable<List<T>>> loadNested,
                                Func1<T, String> getChunkId,
                                Comparator<T> comparator,
                                Subscriber<? super Observable<T>> subscriber) {
        subscribeToNestedChunks(lastRev, loadNested, getChunkId, comparator, subscriber);
    }

    private static <T> void subscribeToNestedChunks(String since,
                                                    Func1<String, Observable<List<T>>> onLoadByRev,
                                                    Func1<T, String> getChunkId,
                                                    Comparator<T> comparator,
                                                    Subscriber<? super Observable<T>> subscriber) {
        // Each load's subscription is added to the outer subscriber, so unsubscribing cancels
        // whichever page is still loading; the next load is started from inside the previous
        // load's callback.
        subscriber.add(
                onLoadByRev.call(since)
                        .subscribe(chunk -> onChunk(subscriber, getChunkId, comparator, onLoadByRev, chunk),
                                throwable -> onChunkError(subscriber, throwable))
        );
    }

    static <T> void onChunk(Subscriber<? super Observable<T>> subscriber,
                     Func1<T, String> getChunkId,
                     Comparator<T> comparator,
                     Func1<String, Observable<List<T>>> onLoadByRev,
                     List<T> chunk) {
        // An empty chunk is the only end signal. Example: lastRev "r0" loads items with ids "3"
        // and "5", the next load is asked for since "5", and when that returns [] the stream
        // completes.
        if (chunk.size() == 0) {
            subscriber.onCompleted();
        } else {
            subscriber.onNext(Observable.from(chunk));
            // After the consumer unsubscribes (e.g. downstream take) no further page is requested.
            if (!subscriber.isUnsubscribed()) {
                subscribeToNestedChunks(getChunkId.call(Collections.max(chunk, comparator)),
                        onLoadByRev, getChunkId, comparator, subscriber);
            }
        }
    }

    static <T> void onChunkError(Subscriber<? super Observable<T>> subscriber, Throwable throwable) {
        // Any load error ends the whole paging stream; pages already emitted stay delivered.
        subscriber.onError(throwable);
    }

    /**
     * Flips a boolean stream; a null value throws on unboxing.
     */
    public static final Func1<Boolean, Boolean> not = value -> !value;

    static Boolean negate(Boolean value) {
        return !value;
    }

    public static Observable<Response> fromOkCall(Call call) {
        // unsubscribeOn moves call.cancel() to the io scheduler, so unsubscribing from the main
        // thread does not run the cancel there.
        return Observable.<Response>create(subscriber -> subscribeOkCall(call, subscriber)).unsubscribeOn(Schedulers.io());
    }

    static void subscribeOkCall(final Call call,  final Subscriber<? super Response> subscriber) {
        subscriber.add(rx.subscriptions.BooleanSubscription.create(call::cancel));
        // enqueue runs the request on OkHttp's own threads, so callbacks arrive there, not on the
        // subscribing thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Request request, IOException error) {
                // After unsubscribe the cancel itself triggers a failure; the check drops it
                // instead of delivering an error nobody listens to.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(error);
                }
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(response);

                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onCompleted();
                        }
                    }
                } catch (Exception e) {
                    // An exception thrown by a downstream onNext is reported as this stream's
                    // error.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onError(e);
                    }
                }
            }
        });
    }


    public static <T> Observable.Operator<T, T> doOnUnsubscribe(Action0 action) {
        // Adds the action as a subscription of the downstream subscriber and hands that same
        // subscriber upstream, so items pass unchanged and the action runs when that subscriber is
        // unsubscribed.
        return subscriber -> unsubscribeAction(action, subscriber);
    }

    static <T> Subscriber unsubscribeAction(Action0 action, Subscriber subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(action));
        return subscriber;
    }

    public static <T> Observable<T> explainErrors(Observable<T> sourceObservable) {
        // Every error is replaced: JsonRpcException becomes an ExplainedException carrying the
        // server's message, anything else, including an ExplainedException, is wrapped in a
        // RuntimeException.
        return sourceObservable
                .lift(
                        RxUtils.<T>mapError(
                                RxUtils::explainError));
    }

    static Throwable explainError(Throwable error) {
        if (error instanceof JsonRpcException) {
            return new ExplainedException(((JsonRpcException) error).mRpcError.message, error);
        } else {
            return new RuntimeException(error);
        }
    }

    public static Observer<Object> nop() {
        // Ignores all events including errors, so subscribing with it does not raise RxJava's
        // OnErrorNotImplementedException.
        return new Observer<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Object o) {

            }
        };
    }

    public static <T> Observable<T> async(Func0<T> fn, Scheduler scheduler) {
        // defer delays fn until subscription and repeats it for each subscriber; subscribeOn runs
        // it on the scheduler, and an exception from fn arrives as onError.
        return Observable.<T>defer(() -> callAsync(fn)).subscribeOn(scheduler);
    }

    static <T> Observable<T> callAsync(Func0<T> fn) {
        return Observable.just(fn.call());
    }

    public static <T> Observable<T> async(Func0<T> fn) {
        // Defaults to the computation scheduler; blocking work such as file or network access
        // passes Schedulers.io(), as loadImage and saveTempFile do.
        return async(fn, Schedulers.computation());
    }

    static Subscriber wrapErrors(
            final Func1<Throwable, Throwable> f,
            final Subscriber subscriber) {

        // Subscriber(subscriber) shares the downstream subscription list, so unsubscribing either
        // side unsubscribes both.
        return new Subscriber(subscriber) {

                @Override
                public void onCompleted() {
                    subscriber.onCompleted();
                }

                @Override
                public void onError(Throwable throwable) {
                    try {
                        subscriber.onError(f.call(throwable));
                    } catch (Throwable ex) {

                        // If the mapper itself throws, both errors are kept, the mapper's
                        // exception first, so the original failure is not lost.
                        subscriber.onError(
                                new CompositeException(
                                        "can not map exception",
                                        Arrays.asList(ex, throwable)
                                )
                        );
                    }
                }

                @Override
                public void onNext(Object item) {
                    subscriber.onNext(item);
                }
            };
    }

    public static <T> Observable.Operator<T, T> mapError(final Func1<Throwable, Throwable> f) {
        return subscriber -> wrapErrors(f, subscriber);
    }

    public static <T extends SearchableItem>
    Observable<Observable<T>> search(Observable<String> queries,
                                              Observable<Observable<T>> items) {

        // Nothing is emitted until both queries and items have emitted; then each new distinct
        // query or new item Observable emits a freshly filtered Observable of the latest items.
        return Observable.combineLatest(
                queries.distinctUntilChanged(),
                items,
                RxUtils::filterBy
        );
    }

    static <T extends SearchableItem>
    Observable<T> filterBy(String query, Observable<T> items) {
        // A null query means no filtering; the returned Observable filters lazily on each
        // subscription.
        return query != null ?
            items.filter(item -> matchItem(query, item)) :
            items;
    }

    static boolean matchItem(String query, SearchableItem item) {
        return Utils.match(query, item);
    }

    public static Observable<File> saveTempFile(byte[] data, Context context) {
        // Writes the bytes on the io scheduler and emits the written file; any failure arrives as
        // onError.
        return async(() -> writeTempFile(context, data), Schedulers.io());
    }

    static File writeTempFile(Context context, byte[] data) {
        try {
            File file = Utils.cretateTmpFile(context);
            OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
            okio.ByteString.of(data).write(os);
            os.close();

            return file;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static <T> Observable.Operator<T, T> explainRpcErrors(
            final String... errorInTextErrorMessagePairs) {

        // The error is mapped once, at stream termination; errors that are not JsonRpcException
        // pass through unchanged.
        return RxUtils.mapError(
                error -> explainRpc(errorInTextErrorMessagePairs, error));
    }

    /**
     * Pairs of (text in the rpc error message, message to show); an odd last entry is
     * used for any other rpc error.
     */
    static Throwable explainRpc(
            String[] errorInTextErrorMessagePairs,
            Throwable error) {

        if (error instanceof JsonRpcException) {
            JsonRpcException ex = (JsonRpcException) error;
            String message = ex.mRpcError.message;

            // The loop stops before the last index, so an odd trailing entry is never taken as a
            // match key. Example with ("not found", "No such user", "Try later"): a message "user
            // not found" gives "No such user", "timeout" gives "Try later"; the first matching
            // pair wins.
            for (int i = 0; i < errorInTextErrorMessagePairs.length - 1; i += 2) {
                String rpcError = errorInTextErrorMessagePairs[i];
                String correctMessage = errorInTextErrorMessagePairs[i + 1];

                if (message.contains(rpcError)) {
                    return new ExplainedException(correctMessage, error);
                }
            }

            if (errorInTextErrorMessagePairs.length % 2 == 1) {
                return new ExplainedException(
                        errorInTextErrorMessagePairs[errorInTextErrorMessagePairs.length - 1],
                        error);
            }

            // Even-length arguments with no match leave the rpc error as it was.
            return error;
        }

        return error;
    }

    public static Observable<Intent> fromLocalBroadcast(
            Context context, IntentFilter intentFilter) {

        // Emits every matching local broadcast and never completes; the receiver lives only as
        // long as the subscription.
        return Observable.create(subscriber -> registerReceiver(context, intentFilter, subscriber));
    }

    static void registerReceiver(
            Context context, IntentFilter intentFilter,
            final Subscriber<? super Intent> subscriber) {

        final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);

        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                subscriber.onNext(intent);
            }
        };

        // Cleanup is added before registering, so an already unsubscribed subscriber unregisters
        // immediately instead of leaking the receiver.
        subscriber.add(rx.subscriptions.Subscriptions.create(
                () -> unregisterReceiver(manager, receiver)));

        manager.registerReceiver(receiver, intentFilter);
    }

    static void unregisterReceiver(LocalBroadcastManager manager, BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public static Observable<String> fromSharedPreferencesChanges(final SharedPreferences preferences) {
        // Emits the key of each changed preference; each subscription registers its own listener.
        return Observable.create(subscriber -> registerPrefListener(preferences, subscriber));
    }

    static void registerPrefListener(
            final SharedPreferences preferences,
            final Subscriber<? super String> subscriber) {

        SharedPreferences.OnSharedPreferenceChangeListener listener =
                (changedPreferences, key) -> onPrefChanged(subscriber, changedPreferences, key);

        // The cleanup lambda holds the listener strongly for the life of the subscription, which
        // SharedPreferences, keeping listeners only weakly, does not do.
        subscriber.add(rx.subscriptions.Subscriptions.create(
                () -> unregisterPrefListener(preferences, listener)));

        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    static void onPrefChanged(Subscriber<? super String> subscriber,
                              SharedPreferences preferences, String key) {
        subscriber.onNext(key);
    }

    static void unregisterPrefListener(
            SharedPreferences preferences,
            SharedPreferences.OnSharedPreferenceChangeListener listener) {

        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * The list is a buffer of [previous, current]; the result is the items of current not equal to
     * any in previous, e.g. [A,B] then [B,C,D] gives [C,D].
     */
    static Iterable diffLists(List list) {
        List<Object> before = (List<Object>)list.get(0);
        List<Object> after = (List<Object>)list.get(1);
        List<Object> diff = new ArrayList(after);
        diff.removeAll(before);

        return diff;
    }

    // emits the item after 3 seconds unless a later list no longer contains it
    static Observable timerFor(Observable startItem, Object item) {
        // delay runs on the computation scheduler; any later list lacking the item cancels the
        // pending emission.
        return Observable.just(item)
                .delay(3L, TimeUnit.SECONDS)
                .takeUntil(startItem.filter(list -> notInList(item, (List<Object>) list)));
    }

    /**
     * Emits the items that appear among the scrollable items after a scroll event
     * and stay there for 3 seconds.
     */
    public static <T> Observable<T> visibleScrollableItems(
            Observable<?> scrollEvents,
            Func0<Observable<T>> scrollableItems) {

        // Each scroll event fetches the current item list, equal consecutive lists are dropped,
        // and publish lets the diffing and the timers share one subscription. Example: [A,B] then
        // [A,B,C] starts a timer for C; if [A,B] arrives within 3 seconds C is dropped, otherwise
        // C is emitted. Items of the very first list are never emitted, as they have no earlier
        // list to differ from.
        return scrollEvents
                .flatMap(event -> scrollableItems.call().toList())
                .distinctUntilChanged()
                .publish(items -> visibleItems(items))
                .subscribeOn(Schedulers.computation());
    }

    static Observable visibleItems(Observable items) {
        return items
                .buffer(2, 1)
                .flatMapIterable(lists -> diffLists((List) lists))
                .flatMap(item -> timerFor(items, item));
    }

    static boolean notInList(Object item, List<Object> list) {
        return !list.contains(item);
    }

    /**
     * Needed to allow {@link Observable} keep a hard reference
     * for loaded bitmap till job is done.
     *
     */
    public static class SubscriberTarget implements Target {

        /**
         * Downstream subscriber; this reference lives as long as the target.
         */
        private final Subscriber<? super Bitmap> subscriber;

        SubscriberTarget(Subscriber<? super Bitmap> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // Results arriving after unsubscribe are dropped rather than sent to a finished
            // subscriber.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(bitmap);
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            if (!subscriber.isUnsubscribed()) {
                // Picasso's error drawable is discarded; subscribers get only a generic error.
                subscriber.onError(new RuntimeException("Image loading error"));
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // no-op
        }
    }
}
