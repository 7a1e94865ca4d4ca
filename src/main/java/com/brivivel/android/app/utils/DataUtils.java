/*
 * Turns flat lists of sponsors, speakers, exhibitors and event cards into SortedData sections for
 * display, and maps place group names to map-pin drawables. Each sort method picks a grouping from
 * the feature's sorting string and builds two things: a groups list giving section order and a map
 * from group name to items. It then drops sections left empty. sortEvents works differently: it
 * splits out past events, orders month sections by start date and sorts the cards within each
 * section. The package-private compare helpers at the end serve as its comparators.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.confl01ki5.R;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class DataUtils {

    /**
     * Group name used when items are not split up; it is then the only entry in both the groups
     * list and the data map.
     */
    public static final String MANUAL = "MANUAL";

    public static DataUtils$SortedData<Sponsor> sortSponsors(Context context, List<Sponsor> data, SponsorsFeature sponsorsFeature) {

        DataUtils$SortedData<Sponsor> result = new DataUtils$SortedData<>();

        // Sorting must be non-null, since switching on a null String throws NullPointerException;
        // any value not listed falls to the single MANUAL section.
        switch (sponsorsFeature.sorting) {
            case "level":
                // levels
                result.groups = new ArrayList<>();

                result.data = new HashMap<>();
                // With no levels configured, level sorting falls back to one MANUAL section
                // holding the input list itself, not a copy.
                if (sponsorsFeature.levels == null || sponsorsFeature.levels.isEmpty()) {
                    result.groups.add(MANUAL);

                    result.data.put(MANUAL, data);
                } else {
                    List<Group> groups = sponsorsFeature.levels;
                    // Sorts the feature's own levels list in place by ascending "manual" priority,
                    // so section order follows priority and the feature stays reordered for later
                    // callers.
                    Collections.sort(groups, new DataUtils$PriorityComparator<Group>());
                    for (Group group : groups) {
                        result.groups.add(group.name);
                        // If two levels share a name, the second one's list replaces the first in
                        // the map while the name is added to groups again.
                        result.data.put(group.name, new ArrayList<Sponsor>());
                        for (Sponsor sponsor : data) {
                            if (group.id.equals(sponsor.getGroupId())) {
                                result.data.get(group.name).add(sponsor);
                            }
                        }
                    }
                    // Only items whose group id is exactly "id_uncategorized" land in the
                    // localized uncategorized section, which is placed last; items whose id
                    // matches no level and is not that value appear in no section.
                    result.groups.add(context.getString(R.string.uncategorized));
                    result.data.put(context.getString(R.string.uncategorized), new ArrayList<Sponsor>());

                    for (Sponsor sponsor : data) {
                        if ("id_uncategorized".equals(sponsor.getGroupId())) {
                            result.data.get(context.getString(R.string.uncategorized)).add(sponsor);
                        }
                    }
                }
                break;
            case "company":
                // company
                result.groups = new ArrayList<>();
                result.data = new HashMap<>();
                for (Sponsor sponsor : data) {
                    String key;
                    if (TextUtils.isEmpty(sponsor.company)) {
                        key = "<None>";
                    } else {
                        // The key is the upper-cased first character, so "acme" and "Apex" both go
                        // under "A".
                        key = (sponsor.company.charAt(0) + "").toUpperCase();
                    }
                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Sponsor>());
                    }
                    result.data.get(key).add(sponsor);
                }
                // Natural String order puts "<None>" after digit keys and before letter keys,
                // since '<' lies between them in character codes.
                Collections.sort(result.groups);
                break;
            // Unlike the company case, website groups are not sorted and stay in the order in
            // which their first sponsor appears.
            case "website":
                // website
                result.groups = new ArrayList<>();
                result.data = new HashMap<>();
                for (Sponsor sponsor : data) {
                    String key;
                    if (TextUtils.isEmpty(sponsor.website)) {
                        key = "<None>";
                    } else {
                        key = (sponsor.website.charAt(0) + "").toUpperCase();
                    }
                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Sponsor>());
                    }
                    result.data.get(key).add(sponsor);
                }
                break;
            default:
                //manual
                result.groups = new ArrayList<>();
                result.groups.add(MANUAL);
                result.data = new HashMap<>();
                result.data.put(MANUAL, data);
                break;
        }

        // Empty sections are collected first and removed afterwards, because removing from groups
        // while iterating it would throw ConcurrentModificationException; an empty input in a
        // MANUAL section leaves no groups at all.
        List<String> remove = new ArrayList<>();
        for (String group : result.groups) {
            if (result.data.get(group).isEmpty()) {
                remove.add(group);
            }
        }

        for (String group : remove) {
            result.data.remove(group);
            result.groups.remove(group);
        }
        return result;
    }

    /**
     * Same scheme as sortSponsors, applied to speakers: "group" uses the feature's groups,
     * "firstName" and "lastName" group by initial, and anything else gives one MANUAL section.
     */
    public static DataUtils$SortedData<Speaker> groupSpeakers(Context context, List<Speaker> data, SpeakersFeature speakersFeature) {
        DataUtils$SortedData<Speaker> result = new DataUtils$SortedData<>();
        switch (speakersFeature.sorting) {
            case "group":
                //group
                result.groups = new ArrayList<>();
                result.data = new HashMap<>();
                // With no groups configured, the result is one MANUAL section holding the input
                // list.
                if (speakersFeature.groups == null || speakersFeature.groups.isEmpty()) {
                    result.groups.add(MANUAL);
                    result.data.put(MANUAL, data);
                } else {
                    List<Group> groups = speakersFeature.groups;
                    // Sorts the feature's groups list in place, as in the sponsor level case.
                    Collections.sort(groups, new DataUtils$PriorityComparator<Group>());
                    for (Group group : groups) {
                        result.groups.add(group.name);
                        result.data.put(group.name, new ArrayList<Speaker>());
                        for (Speaker speaker : data) {
                            if (group.id.equals(speaker.getGroupId())) {
                                result.data.get(group.name).add(speaker);
                            }
                        }
                    }
                    result.groups.add(context.getString(R.string.uncategorized));
                    result.data.put(context.getString(R.string.uncategorized), new ArrayList<Speaker>());

                    for (Speaker speaker : data) {
                        if ("id_uncategorized".equals(speaker.getGroupId())) {
                            result.data.get(context.getString(R.string.uncategorized)).add(speaker);
                        }
                    }
                }
                break;
            case "firstName":
                //sort by the first letter of the first name
                result.groups = new ArrayList<>();
                result.data = new HashMap<>();
                for (Speaker speaker : data) {
                    String key;
                    if (TextUtils.isEmpty(speaker.firstName)) {
                        // Speakers with no first name get the empty key, which sorts before every
                        // other initial.
                        key = "";
                    } else {
                        key = (speaker.firstName.charAt(0) + "").toUpperCase();
                    }
                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Speaker>());
                    }
                    result.data.get(key).add(speaker);
                }
                Collections.sort(result.groups);
                break;
            case "lastName":
                //sort by the first letter of the last name
                result.groups = new ArrayList<>();
                result.data = new HashMap<>();
                for (Speaker speaker : data) {
                    String key;
                    if (TextUtils.isEmpty(speaker.lastName)) {
                        key = "";
                    } else {
                        key = (speaker.lastName.charAt(0) + "").toUpperCase();
                    }
                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Speaker>());
                    }
                    result.data.get(key).add(speaker);
                }
                Collections.sort(result.groups);
                break;
            default:
                result.groups = new ArrayList<>();
                result.groups.add(MANUAL);

                result.data = new HashMap<>();
                result.data.put(MANUAL, data);
                break;
        }

        List<String> remove = new ArrayList<>();
        for (String group : result.groups) {
            if (result.data.get(group).isEmpty()) {
                remove.add(group);
            }
        }

        for (String group : remove) {
            result.data.remove(group);
            result.groups.remove(group);
        }
        return result;
    }

    /**
     * Exhibitors are grouped by company initial or by the feature's categories; any other sorting
     * value gives one MANUAL section.
     */
    public static DataUtils$SortedData<Exhibitor> sortExhibitors(Context context, List<Exhibitor> data, ExhibitorsFeature exhibitorsFeature) {
        DataUtils$SortedData<Exhibitor> result = new DataUtils$SortedData<>();
        switch (exhibitorsFeature.sorting) {
            case "company":
                //sort by the first letter of the company name
                result.groups = new ArrayList<>();
                result.data = new HashMap<>();
                for (Exhibitor item : data) {
                    String key;
                    if (TextUtils.isEmpty(item.company)) {
                        // An empty company gives the empty key, which sorts first, unlike the
                        // "<None>" key that sponsors use.
                        key = "";
                    } else {
                        key = (item.company.charAt(0) + "").toUpperCase();
                    }
                    if (!result.groups.contains(key)) {
                        result.groups.add(key);
                        result.data.put(key, new ArrayList<Exhibitor>());
                    }
                    result.data.get(key).add(item);
                }
                Collections.sort(result.groups);
                break;
            case "category":
                //group
                result.groups = new ArrayList<>();
                result.data = new HashMap<>();
                if (exhibitorsFeature.categories == null || exhibitorsFeature.categories.isEmpty()) {
                    result.groups.add(MANUAL);
                    result.data.put(MANUAL, data);
                } else {
                    List<Group> groups = exhibitorsFeature.categories;
                    Collections.sort(groups, new DataUtils$PriorityComparator<Group>());
                    for (Group group : groups) {
                        result.groups.add(group.name);
                        result.data.put(group.name, new ArrayList<Exhibitor>());
                        for (Exhibitor exhibitor : data) {
                            if (group.id.equals(exhibitor.getGroupId())) {
                                result.data.get(group.name).add(exhibitor);
                            }
                        }
                    }
                    // The uncategorized section is added after the sorted categories and is filled
                    // only from items with group id "id_uncategorized".
                    result.groups.add(context.getString(R.string.uncategorized));
                    result.data.put(context.getString(R.string.uncategorized), new ArrayList<Exhibitor>());

                    for (Exhibitor exhibitor : data) {
                        if ("id_uncategorized".equals(exhibitor.getGroupId())) {
                            result.data.get(context.getString(R.string.uncategorized)).add(exhibitor);
                        }
                    }
                }
                break;
            default:
                result.groups = new ArrayList<>();
                result.groups.add(MANUAL);

                result.data = new HashMap<>();
                result.data.put(MANUAL, data);
                break;
        }

        List<String> remove = new ArrayList<>();
        for (String group : result.groups) {
            if (result.data.get(group).isEmpty()) {
                remove.add(group);
            }
        }

        for (String group : remove) {
            result.data.remove(group);
            result.groups.remove(group);
        }
        return result;
    }

    public static int getPinDrawableFromGroup(Group group) {

        // Delegates on the group's name, so group must be non-null.
        return getPinDrawableFromGroupName(group.name);
    }

    /**
     * Picks a map-pin drawable by the first matching keyword in the lower-cased name, checked in a
     * fixed order; null, empty, blank or unmatched names get the venue pin.
     */
    public static int getPinDrawableFromGroupName(String name) {

        int pinId = R.drawable.map_pin_venue;

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name.trim())) {
            String nameLowerCase = name.toLowerCase();
            // Order matters because earlier keywords win: "Hotel Bar" gets the hotel pin and "Food
            // bar" the fast-food pin. Matching is by substring, so "barn" also matches "bar".
            if (nameLowerCase.contains("hotel")) {

                pinId = R.drawable.map_pin_hotel;
            } else if (nameLowerCase.contains("venue")) {

                pinId = R.drawable.map_pin_venue;
            } else if (nameLowerCase.contains("restaurant")) {

                pinId = R.drawable.map_pin_restaurant;
            } else if (nameLowerCase.contains("food")) {

                pinId = R.drawable.map_pin_fast_food;
            } else if (nameLowerCase.contains("coffee")) {

                pinId = R.drawable.map_pin_coffee;
            } else if (nameLowerCase.contains("bar")) {

                pinId = R.drawable.map_pin_bar;
            } else if (nameLowerCase.contains("attraction")) {

                pinId = R.drawable.map_pin_local_attraction;
            } else if (nameLowerCase.contains("sights")) {

                pinId = R.drawable.map_pin_sights;
            } else if (nameLowerCase.contains("arts")) {

                pinId = R.drawable.map_pin_art;
            } else if (nameLowerCase.contains("nightlife")) {

                pinId = R.drawable.map_pin_night_life;
            } else if (nameLowerCase.contains("health and wellness")) {

                pinId = R.drawable.map_pin_medicine;
            } else if (nameLowerCase.contains("transport")) {

                pinId = R.drawable.map_pin_transport;
            }
        }

        return pinId;
    }

    /**
     * Groups event cards into month sections by start date, followed by a trailing past-events
     * section. A card is past when it has an end date and today is after it; every other card
     * groups under its formatted start month, or under the empty key when its start date is
     * missing.
     */
    public static DataUtils$SortedData<ReactiveDataFacade.EventCardTuple> sortEvents(Context context, List<ReactiveDataFacade.EventCardTuple> items) {
        LocalDate now = LocalDate.now();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        DataUtils$SortedData<ReactiveDataFacade.EventCardTuple> result = new DataUtils$SortedData<>();
        // For each month section, records the start date of the first card that created it,
        // ordered with a missing date last; this key order later becomes the section order.
        TreeMap<LocalDate, String> dates = new TreeMap<>(DataUtils::compareDateTimes);

        // Only for the exact ru_RU default locale, month names come from the months string array
        // instead of the platform's symbols.
        if (Locale.getDefault().equals(new Locale("ru", "RU"))) {
            DateFormatSymbols symbols = new DateFormatSymbols();
            symbols.setMonths(context.getResources().getStringArray(R.array.months));
            dateFormat.setDateFormatSymbols(symbols);
        }

        result.groups = new ArrayList<>();

        result.data = new HashMap<>();

        List<ReactiveDataFacade.EventCardTuple> past = new ArrayList<>();

        for (ReactiveDataFacade.EventCardTuple item : items) {
            // The end date is compared with today's local date, so a card ending today is not yet
            // past.
            if (item.second.endDate != null && now.isAfter(item.second.endDate)) {
                past.add(item);
            } else {
                // The LocalDate is taken at start of day in the system zone and converted to
                // java.util.Date, so that SimpleDateFormat can render it as the full month name
                // followed by the year.
                String key = item.second.startDate != null ?
                        dateFormat.format(DateTimeUtils.toDate(item.second.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
                        : "";
                // A new month section is created by its first card, which also records that card's
                // start date in dates.
                if (!result.groups.contains(key)) {
                    result.groups.add(key);
                    result.data.put(key, new ArrayList<ReactiveDataFacade.EventCardTuple>());
                    dates.put(item.second.startDate, key);

                }
                result.data.get(key).add(item);
            }
        }
        List<String> remove = new ArrayList<>();
        for (String group : result.groups) {
            if (result.data.get(group).isEmpty()) {
                remove.add(group);
            }
        }

        for (String group : remove) {
            result.data.remove(group);
            result.groups.remove(group);
        }

        // groups is rebuilt from dates, so sections appear in chronological month order rather
        // than input order, because any date in an earlier month compares below any date in a
        // later one; the empty-key section for missing dates comes last.
        result.groups = new ArrayList<>();

        for (LocalDate date : dates.keySet()) {
            String groupName = dates.get(date);
            if (groupName == null) {
                groupName = "";
            }
            result.groups.add(groupName);
        }

        Comparator<ReactiveDataFacade.EventCardTuple> cardComparator = DataUtils::compareEventStartDates;

        // Sorting by name first and then by start date works because Collections.sort is stable:
        // cards with equal start dates stay in lower-cased name order.
        for (String group : result.groups) {
            List<ReactiveDataFacade.EventCardTuple> data = result.data.get(group);
            //sort by name
            Collections.sort(data, Utils.compareBy(DataUtils::eventNameKey));

            //sort by date
            Collections.sort(data, cardComparator);
        }

        //add old events
        if (!past.isEmpty()) {
            String oldEvent = context.getString(R.string.past_events);
            result.groups.add(oldEvent);
            // Past events go last with the newest start first; reversing the comparator also moves
            // cards with no start date ahead of dated ones.
            Collections.sort(past, Collections.reverseOrder(cardComparator));
            result.data.put(oldEvent, past);
        }
        return result;
    }

    /**
     * Orders dates ascending and treats null as later than any date, so a TreeMap key with no date
     * sorts last.
     */
    static int compareDateTimes(LocalDate d1, LocalDate d2) {
        if (d1 != null) {
            return d2 != null? d1.compareTo(d2) : -1;
        } else {
            return 1;
        }
    }

    /**
     * Same null-last ascending order as compareDateTimes, applied to the cards' start dates.
     */
    static int compareEventStartDates(ReactiveDataFacade.EventCardTuple e1, ReactiveDataFacade.EventCardTuple e2) {
        if (e1.second.startDate != null) {
            return e2.second.startDate != null? e1.second.startDate.compareTo(e2.second.startDate ) : -1;
        } else {
            return 1;
        }
    }

    /**
     * Case-insensitive sort key taken from the card's name; the name must be non-null.
     */
    static String eventNameKey(ReactiveDataFacade.EventCardTuple e) {
        return e.second.name.toLowerCase();
    }
}
