/*
 * Keeps the app's access code in the default shared preferences and turns it into a stream that
 * emits the stored value once and then again after each change to that key. authorizeRequest takes
 * the current value from a shared, replaying stream and passes it to a request function.
 * authorizeNewToken hashes a candidate code, runs a request with it, and stores the hashed code
 * only if no later call to authorizeNewToken has started in the meantime. It tells calls apart
 * with the nanoTime stamp in lastTestRequestTime.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@AppStageScope
public class AccessManager {

    private static final String ACCESS_CODE_KEY = "access_code";

    private final SharedPreferences mSharedPreferences;

    /**
     * Stamp of the latest authorizeNewToken call; volatile because results are checked on other
     * threads than the one that sets it.
     */
    private volatile long lastTestRequestTime;

    private Observable<String> accessTokenObservable;

    public AccessManager(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // replay(1).refCount() shares one upstream subscription among all current subscribers and
        // hands the last code to late ones; when the last subscriber leaves, the upstream is
        // dropped and later subscribers read preferences again.
        accessTokenObservable = getAccessTokenUpdates().replay(1).refCount();
    }

    public Observable<String> getAccessTokenUpdates() {
        // The first branch emits the stored code once, which is null when nothing is stored, with
        // read errors turned into an empty stream; the second re-reads preferences each time the
        // key changes.
        return Observable.merge(
                getSaved().onErrorResumeNext(Observable.empty()),
                RxUtils.getSharedPrefUpdateObservable(mSharedPreferences, ACCESS_CODE_KEY)
                        .observeOn(Schedulers.computation())
                        .flatMap(this::savedAccessToken)
        );
    }

    Observable savedAccessToken(String whatever) {
        return getSaved();
    }

    public <T> Observable<T> authorizeRequest(Func1<String, Observable<T>> request) {
        // take(1) makes each request use the code current at subscribe time and ignore later
        // changes to it.
        return accessTokenObservable
                .take(1)
                .flatMap(request::call)
        ;
    }

    <T> Observable<T> authorizeNewToken(Func1<String, Observable<T>> request, String accessCode) {
        // Example: call A stamps t1 and call B stamps t2, so the field holds t2; when A's result
        // arrives, saveIfCurrent sees t1 != t2 and does not store A's code.
        final long reason = System.nanoTime();
        lastTestRequestTime = reason;

        // Hashing runs off the caller's thread, and the request receives the hashed code. cache()
        // lets the internal subscription and the caller share one execution instead of sending the
        // request twice.
        Observable<T> actualRequest = RxUtils.async(() -> hashAccessCode(accessCode))
                .flatMap(hashedCode -> requestAccessToken(request, reason, hashedCode))
                .cache();

        // Subscribing here starts the request even if the caller never subscribes; errors are only
        // logged on this path.
        Subscription subscription = actualRequest.subscribe(AccessManager::ignoreResult, AccessManager::logTokenUpdateError);
        // When the caller unsubscribes, the internal subscription is cancelled too.
        return actualRequest.doOnUnsubscribe(subscription::unsubscribe);
    }

    static String hashAccessCode(String arg) {
        return Utils.hashAccessCode(arg);
    }

    <T> Observable<T> requestAccessToken(Func1<String, Observable<T>> request,
                                         final long startTime, String accessCode) {

        return request
                .call(accessCode)
                .doOnNext(result -> saveIfCurrent(startTime, accessCode, result))
        ;
    }

    // only the most recent token request may store its access code
    void saveIfCurrent(long startTime, String accessCode, Object __) {
        if (lastTestRequestTime == startTime) {
            // commit() writes synchronously. The changed key is the one getAccessTokenUpdates
            // watches.
            mSharedPreferences
                    .edit()
                    .putString(ACCESS_CODE_KEY, accessCode)
                    .commit();

            timber.log.Timber.d("access token updated", new Object[0]);
        } else {
            timber.log.Timber.d("access token update request is stale", new Object[0]);
        }
    }

    static void ignoreResult(Object o) {
        // do nothing
    }

    static void logTokenUpdateError(Throwable err) {
        timber.log.Timber.e(err, "error happened while updating access token");
    }

    public String getSavedAccessToken() {
        // Blocks the calling thread; single() yields the stored code, or null when none is stored.
        return getSaved()
                .toBlocking()
                .single();
    }

    private Observable<String> getSaved() {
        // defer delays the preferences read until subscription, so each subscriber sees the value
        // stored at that moment.
        return Observable.defer(this::loadSavedToken);
    }

    Observable<String> loadSavedToken() {
        timber.log.Timber.d("subscribing to saved token", new Object[0]);
        String accessCode = mSharedPreferences.getString(ACCESS_CODE_KEY, null);
        return Observable.just(accessCode);
    }
}
