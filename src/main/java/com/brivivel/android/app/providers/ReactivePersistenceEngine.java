/*
 * Keeps named values, each registered with an updater and a Jackson type, as JSON strings in one
 * of two SharedPreferences, mirrored by an in-memory cache. getCached reads the stored string and
 * returns the cached object when that string matches the one last written or parsed, and otherwise
 * parses it on the io scheduler. update feeds the cached value, or null, to the updater and stores
 * the result on the handler's thread only if no newer request for the same key has started.
 * getUpdatesFor merges the cached value, or a refresh when nothing is stored, with a fresh read
 * each time the preference observable fires. The mapper, both preference stores and the handler
 * are not set in this class and must be assigned before any read or update.
 */
package com.brivivel.android.app.providers;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

public class ReactivePersistenceEngine {

    @ForApplication
    protected SharedPreferences appPrefs;

    protected SharedPreferences prefs;
    protected ObjectMapper mapper;

    /**
     * mMemoryCache and mLastSharedPrefValues are always written together while holding the
     * mMemoryCache lock, so a string match in getCached means the cached object belongs to that
     * string.
     */
    private final Map<String, Object> mMemoryCache = new HashMap<>();
    /**
     * Registration per key; a later addItem with the same key replaces the earlier one.
     */
    private Map<String, UpdateRequest> mPersistableItemMap = new HashMap<>();
    /**
     * Start time of the latest update per key; written from the caller's thread and read on the
     * handler's thread, hence the concurrent map.
     */
    private Map<String, Long> mRequestTimes = new ConcurrentHashMap<>();
    /**
     * JSON last stored or parsed per key, compared with the stored string to skip parsing.
     */
    private Map<String, String> mLastSharedPrefValues = new HashMap<>();

    protected Handler handler;

    public interface Updatable<T, A> {
        /**
         * @param lastValue nullable
         * @param arg nullable
         * @return Observable which emits the updated value
         */
        Observable<T> update(T lastValue, A arg);
    }

    /**
     * The overloads without a persistent flag leave that choice to UpdateRequest.
     */
    public<T, A> void addItem(final String key,
                              final Updatable<T, A> updatable,
                              final JavaType type) {
        mPersistableItemMap.put(key, new UpdateRequest(this, updatable, type));
    }

    public<T, A> void addItem(final String key,
                              final Updatable<T, A> updatable,
                              final JavaType type,
                              final boolean persistent) {
        mPersistableItemMap.put(key, new UpdateRequest(this, updatable,
                type, persistent));
    }

    public<T> void addItem(final String key,
                           final Func1<T, Observable<T>> function,
                           final JavaType type) {
        // Adapts a one-argument function; the update argument is dropped.
        mPersistableItemMap.put(key, new UpdateRequest(this,
                (Updatable<T, Object>) (lastValue, arg) -> function.call(lastValue), type));
    }

    public<T> void addItem(final String key,
                           final Func1<T, Observable<T>> function,
                           final JavaType type,
                           final boolean persistent) {
        mPersistableItemMap.put(key, new UpdateRequest(this,
                (Updatable<T, Object>) (lastValue, arg) -> function.call(lastValue), type, persistent));
    }

    public void addItem(final String key, final Func0<Observable<?>> function, final JavaType type) {
        // Adapts a supplier; both the last value and the argument are dropped.
        mPersistableItemMap.put(key, new UpdateRequest(this,
                (Updatable) (lastValue, arg) -> function.call(), type));
    }

    public Observable getUpdatesFor(final String key) {
        // If nothing is stored, the "nothing was saved yet" error starts a refresh, and any error
        // left is swallowed so the merged stream keeps running. Each preference notification
        // re-reads this key on the computation scheduler, and concatMap keeps those reads in
        // order.
        return Observable.merge(
                getCached(key)
                        .onErrorResumeNext((Throwable e) -> update(key))
                        .onErrorResumeNext(Observable.empty()),
                RxUtils.getSharedPrefUpdateObservable(getPrefs(key), key)
                        .observeOn(rx.schedulers.Schedulers.computation())
                        .concatMap((String changedKey) -> getCached(key).onErrorResumeNext(Observable.empty())));
    }

    public Observable update(final String key) {
        return update(key, null);
    }

    public Observable update(final String key, final Object arg) {
        // A later call overwrites this time, so an earlier call's result is still emitted but not
        // stored; calls at 100 ms and 120 ms leave only the 120 ms result stored. Two calls in the
        // same millisecond both store.
        final long timestamp = System.currentTimeMillis();
        mRequestTimes.put(key, timestamp);

        // Throws NullPointerException for a key that was never registered.
        final Updatable updatable = mPersistableItemMap.get(key).updatable;

        // A missing or unreadable stored value becomes a null last value for the updater.
        final Observable observable = getCached(key)
                .onErrorReturn((Throwable e) -> null)
                .flatMap((Object lastValue) -> updatable.update(lastValue, arg))
                .observeOn(rx.android.schedulers.HandlerScheduler.from(handler))
                .doOnNext((Object result) -> {
                    // only the latest request for the key may store its result
                    if (mRequestTimes.get(key).equals(timestamp)) {
                        try {
                            // Serializes before taking the lock, then updates the memory cache and
                            // the string together, and repeats the synchronous commit until it
                            // reports success.
                            final String serialized = mapper.writeValueAsString(result);
                            synchronized (mMemoryCache) {
                                mMemoryCache.put(key, result);
                                mLastSharedPrefValues.put(key, serialized);
                            }
                            while (!getPrefs(key).edit().putString(key, serialized).commit()) {
                                timber.log.Timber.d("changes didn't committed for key %s, retrying...", key);
                            }
                        } catch (JsonProcessingException e) {
                            timber.log.Timber.e(e, "can not save updated result %s for key %s", result, key);
                        }
                    } else {
                        timber.log.Timber.d("result received, but request is outdated. key %s", key);
                    }
                })
                .observeOn(rx.schedulers.Schedulers.computation())
                .cache();

        // Subscribes at once so the refresh runs even if the caller never subscribes; cache()
        // shares that single run with the returned observable. Errors are only logged here.
        final Subscription subscription = observable.subscribe((Object result) -> {
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                timber.log.Timber.e(throwable, "error happened while updating '%s'", key);
            }
        });

        // Unsubscribing from the returned observable also ends the internal subscription.
        return observable.doOnUnsubscribe(() -> subscription.unsubscribe());
    }

    private Observable<Object> getCached(final String key) {
        final String cachedValue;
        // A stored "null" is the serialized form of a null result and is emitted as null instead
        // of being parsed.
        if (getPrefs(key).contains(key)) {
            cachedValue = getPrefs(key).getString(key, null);
            if ("null".equals(cachedValue)) {
                return Observable.just((Object) null);
            }
        } else {
            cachedValue = null;
        }

        if (cachedValue == null) {
            // A missing key is reported as an error, which getUpdatesFor and update treat as "no
            // value yet".
            return Observable.error(new RuntimeException("nothing was saved yet"));
        } else {
            synchronized (mMemoryCache) {
                if (cachedValue.equals(mLastSharedPrefValues.get(key))) {
                    return Observable.just(mMemoryCache.get(key));
                } else {
                    return RxUtils.async(() -> readCached(cachedValue, key), rx.schedulers.Schedulers.io());
                }
            }
        }
    }

    Object readCached(final String cachedValue, final String key) {
        try {
            // On any parse failure the stored entry is removed, so the next read reports nothing
            // saved, and the error is rethrown.
            final Object result =  mapper.readValue(cachedValue,
                    mPersistableItemMap.get(key).type);

            synchronized (mMemoryCache) {
                mMemoryCache.put(key, result);
                mLastSharedPrefValues.put(key, cachedValue);
            }

            return result;
        } catch (Exception e) {
            Log.e("Persistence", "error happened", e);
            getPrefs(key).edit().remove(key).apply();
            throw new RuntimeException(e);
        }
    }

    public SharedPreferences getPrefs(final String key) {
        // The flag recorded for the key selects appPrefs when true and prefs otherwise.
        return mPersistableItemMap.get(key).persistent ? appPrefs : prefs;
    }

    // Bodies of the addItem, getUpdatesFor and update lambdas, used by the small updater classes.

    static Observable applyFunction(final Func1 function, final Object lastValue, final Object arg) {
        // Calls the function with the last value only.
        return (Observable) function.call(lastValue);
    }

    static Observable applySupplier(final Func0 function, final Object lastValue, final Object arg) {
        return (Observable) function.call();
    }

    Observable updateOnMissingCache(final String key, final Throwable e) {
        // The error is discarded and a refresh of the key starts.
        return update(key);
    }

    Observable cachedOnChange(final String key, final String changedKey) {
        // Reads the registered key regardless of which key the notification carried.
        return getCached(key).onErrorResumeNext(Observable.empty());
    }

    static Object nullOnError(final Throwable e) {
        return null;
    }

    static Observable applyUpdatable(final Updatable updatable, final Object arg, final Object lastValue) {
        // Parameters come in the order updatable, arg, lastValue, but update is called with
        // lastValue first.
        return updatable.update(lastValue, arg);
    }

    /**
     * Stores the result only if it answers the latest request for the key.
     */
    void saveIfLatest(final String key, final long timestamp, final Object result) {
        if (mRequestTimes.get(key).equals(timestamp)) {
            try {
                final String serialized = mapper.writeValueAsString(result);
                synchronized (mMemoryCache) {
                    mMemoryCache.put(key, result);
                    mLastSharedPrefValues.put(key, serialized);
                }
                // The commit is repeated until it reports success, like the write in update.
                while (!getPrefs(key).edit().putString(key, serialized).commit()) {
                    timber.log.Timber.d("changes didn't committed for key %s, retrying...", key);
                }
            } catch (JsonProcessingException e) {
                timber.log.Timber.e(e, "can not save updated result %s for key %s", result, key);
            }
        } else {
            timber.log.Timber.d("result received, but request is outdated. key %s", key);
        }
    }

    static void ignoreResult(final Object result) {
    }

    static void unsubscribe(final Subscription subscription) {
        subscription.unsubscribe();
    }
}
