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

/**
 * Keeps one value per key in memory and in SharedPreferences (JSON), with an updater per key. Keys
 * must be registered with addItem before use.
 */
public class ReactivePersistenceEngine {

    @ForApplication
    protected SharedPreferences appPrefs;

    protected SharedPreferences prefs;
    protected ObjectMapper mapper;

    /**
     * mMemoryCache is valid for a key only while mLastSharedPrefValues holds the exact string
     * currently stored; getCached compares the two to skip re-parsing.
     */
    private final Map<String, Object> mMemoryCache = new HashMap<>();
    private Map<String, UpdateRequest> mPersistableItemMap = new HashMap<>();
    /**
     * Concurrent map: written at update start and read from the handler callback.
     */
    private Map<String, Long> mRequestTimes = new ConcurrentHashMap<>();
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
     * Without the persistent flag an item is stored in the stage preferences.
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
        mPersistableItemMap.put(key, new UpdateRequest(this,
                (Updatable) (lastValue, arg) -> function.call(), type));
    }

    /**
     * Emits the cached value, or starts an update if nothing is cached or the cache can't be read.
     * Afterwards it re-reads the cache on every preference change for this key.
     */
    public Observable getUpdatesFor(final String key) {
        return Observable.b(
                getCached(key)
                        .k((Throwable e) -> update(key))
                        .h(Observable.b()),
                RxUtils.getSharedPrefUpdateObservable(getPrefs(key), key)
                        .a(rx.g.h.b())
                        .a((String changedKey) -> getCached(key).h(Observable.b())));
    }

    public Observable update(final String key) {
        return update(key, null);
    }

    /**
     * The timestamp marks this as the latest request for the key. Results of older requests
     * arriving later are dropped.
     */
    public Observable update(final String key, final Object arg) {
        final long timestamp = System.currentTimeMillis();
        mRequestTimes.put(key, timestamp);

        final Updatable updatable = mPersistableItemMap.get(key).updatable;

        // A missing or unreadable cache becomes a null last value, so the updater always runs.
        final Observable observable = getCached(key)
                .l((Throwable e) -> null)
                .g((Object lastValue) -> updatable.update(lastValue, arg))
                .a(rx.a.b.c_2.a(handler))
                .c((Object result) -> {
                    // only the latest request for the key may store its result
                    if (mRequestTimes.get(key).equals(timestamp)) {
                        try {
                            final String serialized = mapper.writeValueAsString(result);
                            // Memory cache and last-value string are set before the preferences
                            // write. A following getCached then matches the string and reuses the
                            // memory object instead of parsing again.
                            mMemoryCache.put(key, result);
                            mLastSharedPrefValues.put(key, serialized);
                            // commit() is retried until it reports success, which blocks the
                            // handler thread while it fails.
                            while (!getPrefs(key).edit().putString(key, serialized).commit()) {
                                g.a.a_2.a("changes didn't committed for key %s, retrying...", key);
                            }
                        } catch (JsonProcessingException e) {
                            g.a.a_2.b(e, "can not save updated result %s for key %s", result, key);
                        }
                    } else {
                        g.a.a_2.a("result received, but request is outdated. key %s", key);
                    }
                })
                .a(rx.g.h.b())
                .e();

        // Subscribed here at once, so the update runs even if the caller never subscribes. The
        // returned observable unsubscribes this internal subscription when the caller
        // unsubscribes.
        final Subscription subscription = observable.a((Object result) -> {
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                g.a.a_2.b(throwable, "error happened while updating '%s'", key);
            }
        });

        return observable.a(() -> subscription.b_());
    }

    private Observable<Object> getCached(final String key) {
        final String cachedValue;
        if (getPrefs(key).contains(key)) {
            cachedValue = getPrefs(key).getString(key, null);
            // The string "null" is what a null result serializes to; it is emitted as a stored
            // null rather than as nothing saved.
            if ("null".equals(cachedValue)) {
                return Observable.b((Object) null);
            }
        } else {
            cachedValue = null;
        }

        if (cachedValue == null) {
            return Observable.b(new RuntimeException("nothing was saved yet"));
        } else {
            if (cachedValue.equals(mLastSharedPrefValues.get(key))) {
                return Observable.b(mMemoryCache.get(key));
            } else {
                return RxUtils.async(() -> readCached(cachedValue, key), rx.g.h.c());
            }
        }
    }

    /**
     * On a parse failure the stored entry is removed so the next read reports nothing saved, and
     * the error is rethrown.
     */
    Object readCached(final String cachedValue, final String key) {
        try {
            final Object result =  mapper.readValue(cachedValue,
                    mPersistableItemMap.get(key).type);

            mMemoryCache.put(key, result);
            mLastSharedPrefValues.put(key, cachedValue);

            return result;
        } catch (Exception e) {
            Log.e("Persistence", "error happened", e);
            getPrefs(key).edit().remove(key).apply();
            throw new RuntimeException(e);
        }
    }

    public SharedPreferences getPrefs(final String key) {
        return mPersistableItemMap.get(key).persistent ? appPrefs : prefs;
    }
}
