/*
 * Supplies timeline items created on the device rather than by the server; at present the only one
 * is a login item, added while there is no profile. customItemUpdates combines profile updates
 * with a map of per-item dates kept as JSON in SharedPreferences and rebuilds the list on either
 * change. getOrCreateDate stores a date the first time a key is looked up and writes the whole map
 * back, so an item keeps its first timestamp across restarts. The protected fields are not set in
 * this class and must be assigned before customItemUpdates is called.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.custom.LoginTimelineItem;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.MapType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TimeLine items that not came from server, but depend on curent user.
 * F.e. "create account" item.
 */
public class TimeLineCustomItemsProvider {

    /**
     * Preferences key holding the JSON map from item key to date.
     */
    private static final String CUSTOM_ITEMS_TIMESTAMPS = "custom_times_timestamps";
    /**
     * Key inside that map for the login item's date.
     */
    private static final String LOGIN_CUSTOM_ITEM_DATE = "login_custom_item_date";

    protected ReactiveDataFacade dataFacade;
    protected SharedPreferences preferences;
    protected ObjectMapper mapper;

    /**
     * @return emits new items on profile or saved dates changes
     */
    public rx.Observable<List<TimeLineItem>> customItemUpdates() {
        return rx.Observable.combineLatest(dataFacade.getProfileUpdates(),
                                  getSavedDatesUpdates(),
                                  CustomItemsZipper.create(this));
    }

    /**
     * Returns an empty list when a profile exists; with a null profile it adds one login item
     * dated through LoginItemFunction for the login key.
     */
    final List<TimeLineItem> buildCustomItems(Profile p, Map<String, Date> deletedDates) {
        List<TimeLineItem> customItems = new ArrayList<>(4);

        //login item
        final rx.functions.Func1 dateLookup =
                LoginItemFunction.create(this, deletedDates);

        if (p == null) {
            Date loginItemDate = (Date) dateLookup.call(LOGIN_CUSTOM_ITEM_DATE);
            customItems.add(new LoginTimelineItem(loginItemDate));
        }

        return customItems;
    }

    /**
     * Mutates the given map: the first lookup of a key stores the current time and persists the
     * whole map, while later lookups return the stored date. If serialization fails, the new date
     * lives only in this map.
     */
    final Date getOrCreateDate(Map<String, Date> deletedDates, String key) {
        Date date = deletedDates.get(key);
        if (date == null) {
            date = new Date();
            deletedDates.put(key, date);
            try {
                String json = mapper.writeValueAsString(deletedDates);
                preferences.edit()
                        .putString(CUSTOM_ITEMS_TIMESTAMPS, json)
                        .apply();
            } catch (JsonProcessingException e) {
                //ignore
            }
        }
        return date;
    }

    /**
     * just(key) forces an initial read on subscription before any preference change occurs, and
     * observeOn moves the parsing onto the io scheduler.
     */
    private rx.Observable<Map<String, Date>> getSavedDatesUpdates() {
        return rx.Observable
                .merge(rx.Observable.just(CUSTOM_ITEMS_TIMESTAMPS),
                                    RxUtils.getSharedPrefUpdateObservable(preferences,
                                            CUSTOM_ITEMS_TIMESTAMPS))
                .observeOn(rx.schedulers.Schedulers.io())
                .map(SavedDatesParser.create(this));
    }

    /**
     * A missing key reads as "{}" and yields an empty map; a parse failure also yields a new empty
     * HashMap. Either way the map can be changed, which getOrCreateDate relies on.
     */
    final Map<String, Date> readSavedDates(String key) {
        String json = preferences.getString(key, "{}");
        Map<String, Date> deletedDates = null;
        try {
            MapType type = mapper.getTypeFactory()
                    .constructMapType(HashMap.class, String.class, Date.class);
            deletedDates = mapper.readValue(json, type);
        } catch (IOException e) {
            deletedDates = new HashMap<>();
        }
        return deletedDates;
    }
}
