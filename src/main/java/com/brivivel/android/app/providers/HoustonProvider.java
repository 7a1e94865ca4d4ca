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
import rx.a.b.AndroidSchedulers;
import rx.g.Schedulers;
import rx.h.PublishSubject;
import rx.h_2;

/**
 * Provides the app config: the saved copy first, then network results, and again after each
 * request.
 */
@AppStageScope
public class HoustonProvider {

    private static final String TAG = "App config provider";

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

    private volatile long configLastUpdateTime;

    private final PublishSubject<Void> requests = PublishSubject.v();
    private final PublishSubject<Throwable> errors = PublishSubject.v();

    private Observable<AppStageConfig> mConfigObservable;

    public synchronized Observable<AppStageConfig> getApplicationConfig() {
        // The first call builds the shared stream and forces a load; later calls reload only if 30
        // seconds have passed.
        if (mConfigObservable == null) {
            mConfigObservable = createAppObservable();
            update(true);
        } else {
            update(false);
        }

        return mConfigObservable;
    }

    private Observable<AppStageConfig> createAppObservable() {
        // Saved config emits at once if present; network loads follow. If the first load fails, it
        // emits nothing and does not end the stream.
        return Observable.b(
                getSavedConfigObservable().e(HoustonProvider::isPresent).b(Schedulers.c()),
                Observable.c(
                        loadLatest()
                                .h(Observable.b()),
                        requests.g(this::reloadOnError)
                )
        )
                .a(AndroidSchedulers.a())
                .c(1)
                .a();
    }

    static Boolean isPresent(AppStageConfig appStageConfig) {
        return appStageConfig != null;
    }

    /**
     * Reports reload errors through errors() and then emits the saved config, so the main stream
     * never ends with an error.
     */
    Observable<AppStageConfig> reloadOnError(Void __) {
        return loadLatest()
                .b(errors::a)
                .k(this::fallbackToSaved)
                ;
    }

    Observable<AppStageConfig> fallbackToSaved(Throwable __) {
        return Observable.b(getSavedConfig());
    }

    public Observable<AppStageConfig> getSavedConfigObservable() {
        return Observable
                .a(this::readSavedConfig)
                .b(Schedulers.c());
    }

    Observable<AppStageConfig> readSavedConfig() {
        g.a.a_2.a("subscribing to saved config", new Object[0]);
        AppStageConfig savedConfig = getSavedConfig();
        return Observable.b(savedConfig);
    }

    public Observable<AppStageConfig> pullAndCache() {
        g.a.a_2.a("pull and cache", new Object[0]);
        return loadLatest();
    }

    private static boolean checkNotModified(final Throwable throwable) {
        if (throwable instanceof RetrofitError) {
            RetrofitError castIt = (RetrofitError) throwable;

            if (castIt.getResponse() != null) {
                return (castIt.getResponse().getStatus() == 304);
            }
        }

        return false;
    }

    /**
     * Returns null on any read or parse failure. When nothing is saved and the app is single-event
     * or has no event id, the bundled config.json is used and stored encrypted.
     */
    private AppStageConfig getSavedConfig() {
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

                String assetsConfig = f.n
                        .a(f.n.a(inputStream))
                        .r();

                String saveToPersistence = assetsConfig;

                if (Utils.isEncrypted(assetsConfig)) {
                    g.a.a_2.a(TAG).a("asset config is encrypted");
                    assetsConfig = Utils.decrypt(assetsConfig);
                } else {
                    g.a.a_2.a(TAG).a("asset config is decrypted");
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
            g.a.a_2.b(e, "can not read saved config", new Object[0]);
        }

        return appStageConfig;
    }

    private Observable<AppStageConfig> loadLatest() {
        android.util.Log.d(TAG, "loading from network");
        // make a version call
        return appStageConfig("" + persistenceManager.getCurrentApplicationVersion())
                .c(HoustonProvider::logLoaded);
    }

    static void logLoaded(AppStageConfig appStageConfig) {
        android.util.Log.d(TAG, "loaded from network");
    }

    /**
     * The 30-second throttle uses nanoTime, which does not follow wall-clock changes. A forced
     * update also resets the timer.
     */
    private synchronized void update(boolean force) {
        long instant = System.nanoTime();
        if (force ||
                (TimeUnit.NANOSECONDS.toSeconds(instant - configLastUpdateTime) >= SYNC_DURATION_SECONDS)) {

            configLastUpdateTime = instant;
            requests.a((Void) null);
        }
    }

    /**
     * Emits true at once, then false after the next config or stream end, to drive a loading
     * indicator.
     */
    public Observable<Boolean> refresh() {
        Observable<Boolean> refreshed = Observable
                .b(
                        Observable.b(true),

                        getApplicationConfig()
                                .d(1)
                                .i()
                                .m()
                                .j(HoustonProvider::toFalse)
                )
                .e()
                .a(AndroidSchedulers.a());

        update(true);

        return refreshed;
    }

    static Boolean toFalse(rx.a_2 ignored) {
        return false;
    }

    // hub.requestDemo
    public Observable<Boolean> requestADemo(final String appId, final String deviceType,
                                            final String phone, final String email) {

        return accessManager
                .authorizeRequest(accessCode -> sendDemoRequest(
                        appId, deviceType, phone, email, accessCode
                ))
                .a(mapAccessError())
                .j(HoustonProvider::isOk)
                .l(HoustonProvider::logDemoFailure)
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
        g.a.a_2.b(err, "request a demo failed", new Object[0]);
        return false;
    }

    public Observable<Throwable> errors() {
        return errors.d();
    }

    /**
     * An empty or null saved version still goes out as a string, for example "null".
     */
    private Observable<AppStageConfig> appStageConfig(String appVersion) {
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
        .a(mapAccessError())
        .a(Schedulers.b())
        .c(this::cacheResponse)
        .k(this::fallbackOnNotModified)
        ;
    }

    void cacheResponse(final AppStageConfig appStageConfig) {
        try {
            String encrypted = Utils.encrypt(objectMapper.writeValueAsString(appStageConfig));
            g.a.a_2.a(TAG).a("response config encrypted");
            persistenceManager.saveApplicationConfig(encrypted, appStageConfig.snapshot);
        } catch (JsonProcessingException e) {
            android.util.Log.d(TAG, "can not save config");
        }

        appStageConfig.postParseValidate();
    }

    /**
     * HTTP 304 means the server copy is unchanged, so the saved config is returned instead of an
     * error.
     */
    Observable<AppStageConfig> fallbackOnNotModified(Throwable err) {
        Observable<AppStageConfig> result;
        if (checkNotModified(err)) {
            result = Observable.b(getSavedConfig());
        } else {
            result = Observable.b(err);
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
                .a(mapAccessError());
    }

    public Observable<String> updateAppAccessCode(String accessCode) {
        return accessManager.authorizeNewToken(
                this::loadWithAccessCode, accessCode
        ).a(RxUtils.mapError(HoustonProvider::unwrapRetrofitError));
    }

    static String keepAccessCode(final String accessCode, final AppStageConfig appStageConfig) {
        return accessCode;
    }

    /**
     * Version "0" asks for a full snapshot, so any valid code gets a config; a successful load
     * confirms the code.
     */
    Observable<String> loadWithAccessCode(final String accessCode) {
        return appStageConfig("0", accessCode)
                .j(config -> keepAccessCode(accessCode, config))
                ;
    }

    static Throwable unwrapRetrofitError(final Throwable throwable) {
        if (throwable instanceof RetrofitError) {
            return throwable.getCause();
        }

        return throwable;
    }

    private static <T> h_2<T, T> mapAccessError() {
        return RxUtils.mapError(HoustonProvider::translateAccessError);
    }

    /**
     * Turns a 403 whose body contains "Invalid Access Code" into SecurityRestException; every
     * other error, or failure to read the body, leaves the error as it was.
     */
    static Throwable translateAccessError(Throwable err) {
        try {
            if (err instanceof RetrofitError) {
                Response raw = ((RetrofitError) err).getResponse();

                if (raw.getStatus() == 403) {
                    f.f_2 wrap = f.n.a(f.n.a(raw.getBody().in()));
                    String text = wrap.r();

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
