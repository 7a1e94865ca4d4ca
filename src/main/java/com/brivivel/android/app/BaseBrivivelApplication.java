/*
 * Sets up process-wide services when the application starts. It builds the system dependency
 * graph, installs leak watching and time-zone data, and registers an image loader whose download
 * progress is republished per URI. It also adds logging that forwards to two crash reporters, and
 * an Rx error handler. Per-stage dependency graphs are cached by type and schedule id through weak
 * references, so one graph is shared while something holds it and is rebuilt once it is collected
 * or the cache is reset. New stage graphs are built from systemComponent, which onCreate assigns.
 */
package com.brivivel.android.app;

import android.content.Context;
import android.net.Uri;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.util.Pair;

import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerSystemComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.fragments.guide.SocialNetworkHelper;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.HackyDownloader;
import com.brivivel.android.app.utils.ProgressDownloader;
import com.brivivel.confl01ki5.R;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.crittercism.app.Crittercism;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;
import timber.log.Timber;

public abstract class BaseBrivivelApplication extends MultiDexApplication {
    public static final String APP_IDENTIFIER = "com.brivivel.android.app";

    protected SystemComponent systemComponent;
    private RefWatcher mRefWatcher;

    public RefWatcher getRefWatcher() {
        return mRefWatcher;
    }

    /**
     * Keys are "type_scheduleId" strings; values are weak so the cache never keeps a graph alive,
     * and cleared references stay as keys until overwritten or reset.
     */
    private Map<String, WeakReference<AppStageComponent>> componentCache = new HashMap<>();

    /**
     * Synchronized with resetGraphs, so lookup, build and insert happen as one step for a given
     * key.
     */
    public synchronized AppStageComponent getOrCreateAppStageComponent(String type, String scheduleId){
        // A schedule id of "s_" plus the type counts as no schedule: type "event" with "s_event"
        // becomes null, giving key "event_null", the same key as passing null directly.
        if (("s_"+type).equals(scheduleId)){
            scheduleId = null;
        }
        String url = type + "_" + scheduleId;
        WeakReference<AppStageComponent> componentRef = componentCache.get(url);
        if (componentRef != null){
            AppStageComponent component = componentRef.get();
            if (component != null) {
                Timber.d("AppStageComponent cache hit!");
                return component;
            } else {
                Timber.d("AppStageComponent cache ref is dereferenced");
            }
        }

        // Reached on a miss or when the cached graph was collected; each new graph wraps the
        // shared systemComponent.
        AppStageComponent newComponent =
                DaggerAppStageComponent.builder()
                        .appModule(new AppModule(systemComponent))
                        .appStageModule(new AppStageModule(type, scheduleId))
                        .build();

        // Only a weak reference is stored, so callers must hold the returned component themselves
        // or a later call may build a fresh one.
        componentCache.put(url, new WeakReference<>(newComponent));

        return newComponent;
    }

    public static BaseBrivivelApplication getApp(final Context context) {
        // The cast throws ClassCastException if the process's application object is not a subclass
        // of this class.
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built first because every stage graph created later is derived from it.
        systemComponent = DaggerSystemComponent.builder()
                .systemModule(new SystemModule(this)).build();

        // The returned watcher is what getRefWatcher exposes.
        mRefWatcher = LeakCanary.install(this);
        AndroidThreeTen.init(this);

        initImageLoader();
        initLogging();
        initCrashReporting();
        initRxErrorHandler();

        KeenHelper.initializeKeen(this, "builderAppScope");
        SocialNetworkHelper.getManager(this);
    }

    protected void initRxErrorHandler(){
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                try {
                    // Only errors that throwIfFatal rethrows reach the catch and are logged with
                    // the current thread; other errors pass through this handler without logging.
                    Exceptions.throwIfFatal(e);
                } catch (Throwable t){
                    Timber.e(e, "Unhandled Rx error on thread %s", Thread.currentThread().toString());
                }
            }
        });
    }

    protected void initCrashReporting(){
        // init crittercism
        Crittercism.initialize(getApplicationContext(), getString(R.string.crittercism_key));

        // init crashlytics
        Fabric.with(
                new Fabric.Builder(this)
                        .appIdentifier(APP_IDENTIFIER)
                        .appInstallIdentifier(APP_IDENTIFIER)
                        .kits(
                                new Crashlytics.Builder()
                                        .core(
                                                new CrashlyticsCore.Builder()
                                                        .disabled(BuildConfig.DEBUG)
                                                        .build()
                                        )
                                        .build()
                        )
                        .build()
        );

        // set special flag of product type
        Crashlytics.getInstance().core.setBool("isStudio", BuildConfig.IS_STUDIO);

        // set crashlytics app id info
        Crashlytics.getInstance().core.setString("appId", getString(R.string.builder_app_id));
    }

    protected void initLogging(){
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Verbose and debug messages, such as the cache hit and miss traces above, never
                // reach the crash reporters.
                if (priority == Log.VERBOSE || priority == Log.DEBUG)
                    return;
                // Each remaining message becomes both a breadcrumb and a log line, and any
                // attached throwable is recorded as a handled exception in both reporters.
                Crittercism.leaveBreadcrumb(message);
                Crashlytics.getInstance().core.log(priority, tag, message);
                if (null != t) {
                    Crittercism.logHandledException(t);
                    Crashlytics.getInstance().core.logException(t);
                }
            }
        });
    }

    /**
     * Shared between the downloader callback, which pushes (uri, percent) pairs, and subscribers;
     * as a PublishSubject it does not replay, so subscribers see only progress emitted after they
     * subscribe.
     */
    private rx.subjects.PublishSubject<Pair<Uri, Integer>> mImageLoadingSubject = rx.subjects.PublishSubject.create();
    /**
     * Keeps only pairs for this URI, drops values under backpressure, and completes right after
     * emitting 100: for 40, 80, 100 the subscriber gets all three and then completion; if 100
     * never arrives, the stream stays open.
     */
    public Observable<Integer> getImageLoadingProgress(Uri uri){
        return mImageLoadingSubject
                .filter(p -> uri.equals(p.first))
                .onBackpressureDrop()
                .map(p -> p.second)
                .takeUntil(integer -> integer == 100);
    }

    protected void initImageLoader(){
        ProgressDownloader downloader =
                new ProgressDownloader(
                        new HackyDownloader(this, 1024 * 1024 * 50), (uri, progress) -> {
                    // Skips creating pairs when nobody is subscribed.
                    if (mImageLoadingSubject.hasObservers()){
                        mImageLoadingSubject.onNext(Pair.create(uri, progress));
                    }
                });
        // Picasso's singleton can be set only once, before any other use of Picasso.
        Picasso.setSingletonInstance(new Picasso.Builder(this)
                .downloader(downloader)
                .build());

    }

    /**
     *  Helper method to clear the component cache.
     */
    public synchronized void resetGraphs(){
        // Components already handed out stay usable, but the next lookup for any key builds a new
        // graph.
        componentCache.clear();
    }
}
