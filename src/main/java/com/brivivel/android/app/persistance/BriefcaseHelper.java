/*
 * Keeps the user's briefcases as one JSON array in SharedPreferences, mirrored in an in-memory
 * list, and keeps that list in step with a server through SocialProvider. Local edits go through
 * saveLocal, which persists first and then uploads in the background, storing the revision the
 * server returns. sync fetches entries newer than the highest stored revision, merges them with
 * local ones by id, persists the result and uploads entries that still lack a revision. Readers
 * either query the cached list or subscribe to getBriefcaseObservable, which re-reads storage
 * whenever the key changes.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import timber.log.Timber;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@AppStageScope
public class BriefcaseHelper {

    /**
     * The whole list lives under this one key, and getBriefcaseObservable listens for changes to
     * the same key.
     */
    private static final String LOCAL_BRIEFCASES_KEY = "local_briefcases";

    @ForApplication
    private final SharedPreferences mSharedPreferences;
    private final ObjectMapper mMapper;
    private final SocialProvider mSocialProvider;

    /**
     * Replaced by every loadFromStorage call and written back by saveToStorage; it is null only
     * until the first load.
     */
    private List<Briefcase> inMemoryCopy;

    public BriefcaseHelper(@ForApplication SharedPreferences sharedPreferences, ObjectMapper mapper, SocialProvider socialProvider) {
        mSharedPreferences = sharedPreferences;
        mMapper = mapper;
        mSocialProvider = socialProvider;
    }

    public synchronized void saveLocal(Briefcase briefcase) {
        // Reloading first applies the edit to the latest persisted list rather than to a possibly
        // stale cache.
        loadFromStorage();
        int index = -1;
        for (int i = 0; i < inMemoryCopy.size(); i++) {
            Briefcase existingBriefcase = inMemoryCopy.get(i);
            if (existingBriefcase.id.equals(briefcase.id)) {
                index = i;
                break;
            }
        }
        // Removing and then appending moves an updated briefcase to the end, e.g. saving id "b"
        // into [a, b, c] gives [a, c, b].
        if (index != -1) {
            inMemoryCopy.remove(index);
        }
        inMemoryCopy.add(briefcase);
        saveToStorage();
        // The upload gets a 10 second timeout and up to two retries; its errors are swallowed, so
        // the local write stands either way.
        mSocialProvider.briefcaseSave(briefcase)
                .timeout(10L, TimeUnit.SECONDS)
                .retry(2L)
                .subscribe(ids -> {
                    // The callback runs later and possibly on another thread, so it takes the same
                    // monitor and reloads storage, because the cache may have been replaced
                    // meanwhile; the revision ids[1] goes both into the passed object and into
                    // every stored entry with the same id.
                    synchronized (BriefcaseHelper.this) {
                        briefcase.rev = ids[1];
                        for (Briefcase stored : loadFromStorage()) {
                            if (stored.id.equals(briefcase.id)) {
                                stored.rev = ids[1];
                            }
                        }
                        saveToStorage();
                    }
                }, e -> {
                    // server errors are ignored, the briefcase stays stored locally
                });
    }

    /**
     * Loads the briefcases changed since the latest known revision, merges them with the local ones,
     * stores the result and uploads the briefcases that have no revision yet.
     */
    public Observable<List<Briefcase>> sync() {
        // The highest stored revision, compared with String.compareTo, is where the server fetch
        // starts; with nothing stored it is null.
        List<Briefcase> alreadyLoaded = loadFromStorage();
        String latestRevLoaded = alreadyLoaded == null || alreadyLoaded.size() == 0
                ? null
                : Collections.max(alreadyLoaded, (first, second) -> first.rev.compareTo(second.rev)).rev;

        return syncAllBriefcases(latestRevLoaded)
                .toList()
                //merge server briefcases with local ones
                .map(mergedFromServer -> merge(mergedFromServer, alreadyLoaded))
                .flatMap(mergedFromServer -> {
                    //save
                    List<Briefcase> briefcasesWithoutRev = new ArrayList<Briefcase>();
                    // Entries with a null or empty revision have never been accepted by the
                    // server, so they are collected for upload after the merged list is saved.
                    synchronized (BriefcaseHelper.this) {
                        inMemoryCopy = mergedFromServer;
                        saveToStorage();
                    
                        for (Briefcase b: mergedFromServer) {
                            if (TextUtils.isEmpty(b.rev)) {
                                briefcasesWithoutRev.add(b);
                            }
                        }
                    }
                    Observable<List<Briefcase>> tObservable;

                    // When every entry already has a revision, the merged list is emitted without
                    // any server call.
                    if (briefcasesWithoutRev.isEmpty()) {
                        tObservable = Observable.just(mergedFromServer);
                    } else {
                        // All revision-less entries are saved inside one SocialProvider
                        // transaction; doOnNext writes the returned id and revision into the same
                        // objects held by mergedFromServer, which is why that list is persisted
                        // again afterwards.
                        tObservable = mSocialProvider.inTransaction(Observable.from(briefcasesWithoutRev)
                                .flatMap(briefcase -> mSocialProvider.briefcaseSave(briefcase)  //try to save them on server
                                        .doOnNext(ids -> {    //store id and rev returned by server
                                            briefcase.id = ids[0];
                                            briefcase.rev = ids[1];
                                        }))
                                .last())
                                .map(_ignore -> mergedFromServer)
                                .doOnNext(savedList -> { //again, overwrite with rev&id
                                    synchronized (BriefcaseHelper.this) {
                                        inMemoryCopy = savedList;
                                        saveToStorage();
                                    }
                                })
                                .onErrorReturn(e -> {
                                    // On failure only a log entry is written and the merged list
                                    // is still emitted; the unsaved entries keep no stored
                                    // revision, so the next sync picks them up again.
                                    Timber.e(e, "Can not save briefcase on server");
                                    return mergedFromServer;
                                });
                    }
                    return tObservable;
                });
    }

    /**
     * For each server briefcase the local one with the same id wins only if its timestamp is
     * larger, ties going to the server; matched local entries are removed so each is used once,
     * and unmatched ones are appended. Example: server [A t=5], local [A t=9, B] gives [local A,
     * B].
     */
    private static List<Briefcase> merge(List<Briefcase> mergedFromServer, List<Briefcase> alreadyLoaded) {
        List<Briefcase> newList = new ArrayList<Briefcase>();
        List<Briefcase> lclList = new ArrayList<Briefcase>(alreadyLoaded);
        for (Briefcase b: mergedFromServer) {
            String id = b.id;
            Briefcase theLatest = b;
            for (Briefcase lclB: lclList) {
                if (lclB.id.equals(id)) {
                    theLatest = (theLatest.timestamp < lclB.timestamp) ? lclB : b;
                    // The break right after the removal ends the loop before the iterator is used
                    // again.
                    lclList.remove(lclB);
                    break;
                }
            }
            newList.add(theLatest);
        }
        //all the rests are to be added here
        newList.addAll(lclList);
        return newList;
    }

    private Observable<Briefcase> syncAllBriefcases(String version) {

        // Paging is left to RxUtils.loadAllfromLastRev, given a fetch for one batch after a
        // revision and a function reading each briefcase's revision; null items are dropped from
        // every response.
        return RxUtils.loadAllfromLastRev(version,
                rev -> mSocialProvider.briefcaseSync(rev).map(rsp -> Utils.filterNotNull(rsp.items)),
                obj -> obj.rev);
    }

    public Observable<List<Briefcase>> getBriefcaseObservable() {
        // Emits the stored list once on subscription, read on the io scheduler, and again after
        // each change to the key, with every emission passed through RxUtils.emptyIfNull.
        return Observable.merge(
                Observable.defer(() -> Observable.just(loadFromStorage())).subscribeOn(Schedulers.io()),
                RxUtils.getSharedPrefUpdateObservable(mSharedPreferences, LOCAL_BRIEFCASES_KEY).observeOn(Schedulers.io()).map(key -> loadFromStorage())
        ).map(RxUtils.emptyIfNull());
    }


    public synchronized List<Briefcase> loadFromStorage() {
        try {
            // A missing key reads as "[]", so a fresh install yields an empty list; any parse
            // failure is rethrown unchecked.
            String storedLocalBriefcases = mSharedPreferences.getString(LOCAL_BRIEFCASES_KEY, "[]");
            inMemoryCopy = mMapper.readValue(storedLocalBriefcases,
                    mMapper.getTypeFactory().constructCollectionType(ArrayList.class, Briefcase.class));
            Utils.filterNotNull(inMemoryCopy);
            return inMemoryCopy;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Storage is read only on first use; the live cached list is returned, not a copy, so changes
     * by the caller end up in the next saveToStorage.
     */
    public synchronized List<Briefcase> getBriefcases() {
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }
        return inMemoryCopy;
    }

    /**
     * isInstance also matches subclasses of clazz, and it guards the unchecked cast.
     */
    public synchronized <T extends Briefcase> List<T> getBriefcasesByType(Class<T> clazz) {
        List<T> result = new ArrayList<>();
        for (Briefcase briefcase : getBriefcases()) {
            if (clazz.isInstance(briefcase)) {
                result.add((T) briefcase);
            }
        }
        return result;
    }

    /**
     * The callback runs while this helper's monitor is held.
     */
    public synchronized <T extends Briefcase> void forEach(Class<T> clazz, Action1<T> call) {
        for (Briefcase briefcase : getBriefcases()) {
            if (clazz.isInstance(briefcase)) {
                call.call((T) briefcase);
            }
        }
    }

    private synchronized void saveToStorage() {
        try {
            String storedLocalBriefcases = mMapper.writeValueAsString(inMemoryCopy);
            // apply() updates the preferences in memory at once and writes to disk in the
            // background, which is also what triggers getBriefcaseObservable.
            mSharedPreferences.edit().putString(LOCAL_BRIEFCASES_KEY, storedLocalBriefcases).apply();
        } catch (JsonProcessingException e) {
            Timber.e(e, "problem saving local briefcases");
            throw new RuntimeException(e);
        }
    }

    /**
     * True only for a FollowBriefcase targeting this id whose hidden status is false; hidden
     * follows are skipped.
     */
    public synchronized boolean isBookmarked(Bookmarkable bookmarkable) {
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }
        for (Briefcase briefcase : inMemoryCopy) {
            if (briefcase instanceof FollowBriefcase) {
                FollowBriefcase followBriefcase = (FollowBriefcase)briefcase;
                if (bookmarkable.getId().equals(followBriefcase.attrs.targetId) && !followBriefcase.hidden.status) {
                    return true;
                }
            }
        }
        return false;
    }

    public void clearNotification(Notification notification) {
        // The cleared notification is stored and uploaded like any other briefcase through
        // saveLocal.
        saveLocal(new NotificationClearBriefcase(notification.getEvent(), notification.getId()));
    }

    /**
     * Same lookup as isBookmarked, but over ScheduleBriefcase entries matched by session id.
     */
    public boolean isInMySchedule(Session session) {
        if (inMemoryCopy == null) {
            inMemoryCopy = loadFromStorage();
        }
        for (Briefcase briefcase : inMemoryCopy) {
            if (briefcase instanceof ScheduleBriefcase) {
                ScheduleBriefcase scheduleBriefcase = (ScheduleBriefcase)briefcase;
                if (session.getId().equals(scheduleBriefcase.attrs.session) && !scheduleBriefcase.hidden.status) {
                    return true;
                }
            }
        }
        return false;
    }
}
