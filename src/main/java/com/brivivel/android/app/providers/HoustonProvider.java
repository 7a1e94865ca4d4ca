/*
 * Supplies the app configuration as one shared stream. It first emits the saved config, taken from
 * persistence or, when nothing is stored, from the bundled config.json. It then emits configs
 * fetched from the network with the current access code. Later fetches are triggered through the
 * requests subject, at most once per 30 seconds unless forced, and a failed reload is sent to
 * errors() before falling back to the saved config. Each fetched config is encrypted and
 * persisted, and a 304 reply returns the saved copy. The class also sends demo requests,
 * event-card queries and access-code checks, and turns a 403 "Invalid Access Code" reply into
 * SecurityRestException. HoustonProvider_MembersInjector must fill its fields before any call.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ApiKey;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.EventCardResponse;
import com.brivivel.android.app.persistance.PersistenceManager;
import com.brivivel.android.app.rest.RestClient;
import com.brivivel.android.app.rest.SecurityRestException;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;
import retrofit.client.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.Observable.Operator;

@AppStageScope
public class HoustonProvider {

    private static final String TAG = "App config provider";

    /**
     * Minimum gap between fetches that are not forced.
     */
    private static final long SYNC_DURATION_SECONDS = 30;

    PersistenceManager persistenceManager;

    RestClient restClient;

    ObjectMapper objectMapper;

    @ApiKey
    String apiKey;

    @EventId
    String eventId;

    Context context;

    AppMetadataHelper metadataHelper;

    AccessManager accessManager;

    /**
     * nanoTime of the last fetch trigger.
     */
    private volatile long configLastUpdateTime;

    /**
     * Each emission starts one network reload inside the config stream.
     */
    private final PublishSubject<Void> requests = PublishSubject.create();
    private final PublishSubject<Throwable> errors = PublishSubject.create();

    private Observable<AppStageConfig> mConfigObservable;

    public synchronized Observable<AppStageConfig> getApplicationConfig() {
        // The first call builds the stream and forces a trigger, and later calls trigger only
        // after 30 seconds. PublishSubject does not deliver a trigger sent before anything
        // subscribes; the loadLatest() branch in createAppObservable performs the first load on
        // subscription.
        if (mConfigObservable == null) {
            mConfigObservable = createAppObservable();
            update(true);
        } else {
            update(false);
        }

        return mConfigObservable;
    }

    private Observable<AppStageConfig> createAppObservable() {
        // A null saved config is filtered out here, and errors from the first network load are
        // swallowed. replay(1).refCount() gives late subscribers the latest config and drops the
        // upstream when nobody is subscribed.
        return Observable.merge(
                getSavedConfigObservable().filter(HoustonProvider::isPresent).subscribeOn(Schedulers.io()),
                Observable.merge(
                        loadLatest()
                                .onErrorResumeNext(Observable.empty()),
                        requests.flatMap(this::reloadOnError)
                )
        )
                .observeOn(AndroidSchedulers.mainThread())
                .replay(1)
                .refCount();
    }

    static Boolean isPresent(AppStageConfig appStageConfig) {
        return appStageConfig != null;
    }

    Observable<AppStageConfig> reloadOnError(Void __) {
        return loadLatest()
                .doOnError(errors::onNext)
                .onErrorResumeNext(this::fallbackToSaved)
                ;
    }

    Observable<AppStageConfig> fallbackToSaved(Throwable __) {
        return Observable.just(getSavedConfig());
    }

    public Observable<AppStageConfig> getSavedConfigObservable() {
        return Observable
                .defer(this::readSavedConfig)
                .subscribeOn(Schedulers.io());
    }

    Observable<AppStageConfig> readSavedConfig() {
        timber.log.Timber.d("subscribing to saved config", new Object[0]);
        AppStageConfig savedConfig = getSavedConfig();
        return Observable.just(savedConfig);
    }

    public Observable<AppStageConfig> pullAndCache() {
        timber.log.Timber.d("pull and cache", new Object[0]);
        return loadLatest();
    }

    private static boolean checkNotModified(final Throwable throwable) {
        // True only for a RetrofitError that carries an HTTP response with status 304; an error
        // without a response gives false.
        if (throwable instanceof RetrofitError) {
            RetrofitError castIt = (RetrofitError) throwable;

            if (castIt.getResponse() != null) {
                return (castIt.getResponse().getStatus() == 304);
            }
        }

        return false;
    }

    private AppStageConfig getSavedConfig() {
        // Stored text is read first. If it is empty, the bundled asset is used only when there is
        // no event id or the app is in single mode; otherwise null is returned. Any exception is
        // logged and returns null.
        android.util.Log.d(TAG, "reading saved config");
        AppStageConfig appStageConfig = null;

        try {

            String savedConfig = persistenceManager.getAppConfig();
            if (!TextUtils.isEmpty(savedConfig)) {

                // parse saved config
                String decrypted = Utils.isEncrypted(savedConfig) ?
                        Utils.decrypt(savedConfig) : savedConfig;

                appStageConfig = objectMapper
                        .readValue(decrypted, AppStageConfig.class);

                appStageConfig.postParseValidate();

            } else if (eventId == null || metadataHelper.isSingle()) {
                // cache it from assets
                AssetManager assetManager = context.getAssets();

                InputStream inputStream = assetManager.open("config.json");

                String assetsConfig = okio.Okio
                        .buffer(okio.Okio.source(inputStream))
                        .readUtf8();

                // What gets persisted is always the encrypted form: an encrypted asset is stored
                // unchanged, and a plain one is encrypted first.
                String saveToPersistence = assetsConfig;

                if (Utils.isEncrypted(assetsConfig)) {
                    timber.log.Timber.tag(TAG).d("asset config is encrypted");
                    assetsConfig = Utils.decrypt(assetsConfig);
                } else {
                    timber.log.Timber.tag(TAG).d("asset config is decrypted");
                    // store it encrypted
                    saveToPersistence = Utils.encrypt(assetsConfig);
                }

                appStageConfig = objectMapper
                        .readValue(assetsConfig, AppStageConfig.class);

                appStageConfig.postParseValidate();

                // save it as well
                persistenceManager.saveApplicationConfig(
                        saveToPersistence,
                        appStageConfig.snapshot
                );
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "can not read saved config", new Object[0]);
        }

        return appStageConfig;
    }

    private Observable<AppStageConfig> loadLatest() {
        android.util.Log.d(TAG, "loading from network");
        // make a version call
        return appStageConfig("" + persistenceManager.getCurrentApplicationVersion())
                .doOnNext(HoustonProvider::logLoaded);
    }

    static void logLoaded(AppStageConfig appStageConfig) {
        android.util.Log.d(TAG, "loaded from network");
    }

    private synchronized void update(boolean force) {
        long instant = System.nanoTime();
        // Example: a trigger at time t followed by a call at t+29.9s gives toSeconds 29 and is
        // skipped, while a call at t+30s fires.
        if (force ||
                (TimeUnit.NANOSECONDS.toSeconds(instant - configLastUpdateTime) >= SYNC_DURATION_SECONDS)) {

            // The stamp is updated before emitting, and synchronized keeps concurrent callers from
            // firing twice in one window.
            configLastUpdateTime = instant;
            requests.onNext((Void) null);
        }
    }

    public Observable<Boolean> refresh() {
        // Emits true at once, then false when the next config arrives or the stream ends or fails.
        // skip(1) drops the value the shared stream replays to this subscriber, and materialize
        // turns an error into a normal notification.
        Observable<Boolean> refreshed = Observable
                .merge(
                        Observable.just(true),

                        getApplicationConfig()
                                .skip(1)
                                .first()
                                .materialize()
                                .map(HoustonProvider::toFalse)
                )
                .cache()
                .observeOn(AndroidSchedulers.mainThread());

        update(true);

        return refreshed;
    }

    static Boolean toFalse(rx.Notification ignored) {
        return false;
    }

    // hub.requestDemo
    public Observable<Boolean> requestADemo(final String appId, final String deviceType,
                                            final String phone, final String email) {

        // The current access code authorizes the request, and a 403 is mapped as above. Status 200
        // gives true; any other status, or any error after it is logged, gives false.
        return accessManager
                .authorizeRequest(accessCode -> sendDemoRequest(
                        appId, deviceType, phone, email, accessCode
                ))
                .lift(mapAccessError())
                .map(HoustonProvider::isOk)
                .onErrorReturn(HoustonProvider::logDemoFailure)
        ;
    }

    Observable<Response> sendDemoRequest(String appId, String deviceType,
                                         String phone, String email, String accessCode) {
        RpcRequest rpcRequest = new RpcRequest("hub.requestDemo", appId, deviceType, phone, email);
        return restClient.requestADemo(rpcRequest, apiKey, accessCode);
    }

    static Boolean isOk(Response response) {
        return response.getStatus() == 200;
    }

    static Boolean logDemoFailure(Throwable err) {
        timber.log.Timber.e(err, "request a demo failed", new Object[0]);
        return false;
    }

    public Observable<Throwable> errors() {
        return errors.asObservable();
    }

    private Observable<AppStageConfig> appStageConfig(String appVersion) {
        // Fetches the config using the access code currently held by AccessManager.
        return accessManager.authorizeRequest(accessToken -> appStageConfigWithToken(
                appVersion, accessToken
        ));
    }

    Observable<AppStageConfig> appStageConfigWithToken(String appVersion, String accessToken) {
        return appStageConfig(appVersion, accessToken);
    }

    private Observable<AppStageConfig> appStageConfig(String appVersion, String accessToken) {
        RpcRequest request = new RpcRequest("hub.snapshot.fetch");
        return restClient.latestSnapshot(
                request,
                apiKey,
                metadataHelper.isSingle() ? null : eventId,
                appVersion,
                accessToken
        )
        .lift(mapAccessError())
        .observeOn(Schedulers.computation())
        .doOnNext(this::cacheResponse)
        .onErrorResumeNext(this::fallbackOnNotModified)
        ;
    }

    /**
     * The config is persisted before postParseValidate runs; a serialization failure only logs,
     * and validation still happens.
     */
    void cacheResponse(final AppStageConfig appStageConfig) {
        try {
            String encrypted = Utils.encrypt(objectMapper.writeValueAsString(appStageConfig));
            timber.log.Timber.tag(TAG).d("response config encrypted");
            persistenceManager.saveApplicationConfig(encrypted, appStageConfig.snapshot);
        } catch (JsonProcessingException e) {
            android.util.Log.d(TAG, "can not save config");
        }

        appStageConfig.postParseValidate();
    }

    /**
     * A 304 means the server has nothing newer, so the saved config is emitted instead; any other
     * error passes through.
     */
    Observable<AppStageConfig> fallbackOnNotModified(Throwable err) {
        Observable<AppStageConfig> result;
        if (checkNotModified(err)) {
            result = Observable.just(getSavedConfig());
        } else {
            result = Observable.error(err);
        }

        return result;
    }

    Observable<Map<String, EventCardResponse>> fetchEventCards(Map<String, Integer> versions,
                                                               String accessCode) {

        RpcRequest request = new RpcRequest("hub.snapshot.eventCard", versions);

        return restClient.eventCards(request, apiKey, accessCode);
    }

    public Observable<Map<String, EventCardResponse>> eventCards(Map<String, Integer> versions) {
        return accessManager.authorizeRequest(accessCode -> fetchEventCards(versions, accessCode))
                .lift(mapAccessError());
    }

    public Observable<String> updateAppAccessCode(String accessCode) {
        // AccessManager hashes the code and passes the hash to loadWithAccessCode, which fetches
        // the config with version "0" and emits that same hash. Retrofit errors are unwrapped to
        // their cause.
        return accessManager.authorizeNewToken(
                this::loadWithAccessCode, accessCode
        ).lift(RxUtils.mapError(HoustonProvider::unwrapRetrofitError));
    }

    static String keepAccessCode(final String accessCode, final AppStageConfig appStageConfig) {
        return accessCode;
    }

    Observable<String> loadWithAccessCode(final String accessCode) {
        return appStageConfig("0", accessCode)
                .map(config -> keepAccessCode(accessCode, config))
                ;
    }

    static Throwable unwrapRetrofitError(final Throwable throwable) {
        // A RetrofitError that wraps a cause, such as an I/O failure, is replaced by that cause;
        // anything else is returned unchanged.
        if (throwable instanceof RetrofitError && throwable.getCause() != null) {
            return throwable.getCause();
        }

        return throwable;
    }

    private static <T> Operator<T, T> mapAccessError() {
        return RxUtils.mapError(HoustonProvider::translateAccessError);
    }

    static Throwable translateAccessError(Throwable err) {
        // Only a 403 whose body contains "Invalid Access Code" becomes SecurityRestException,
        // holding the body text and status. Any other error, including a failure while reading the
        // body or a RetrofitError with no response, comes back unchanged through the catch.
        try {
            if (err instanceof RetrofitError) {
                Response raw = ((RetrofitError) err).getResponse();

                if (raw.getStatus() == 403) {
                    okio.BufferedSource wrap = okio.Okio.buffer(okio.Okio.source(raw.getBody().in()));
                    String text = wrap.readUtf8();

                    wrap.close();

                    if (text.contains("Invalid Access Code")) {
                        err = new SecurityRestException(text, raw.getStatus());
                    }
                }
            }
        } catch (Exception __) {
            // do nothing
        }

        return err;
    }
}
