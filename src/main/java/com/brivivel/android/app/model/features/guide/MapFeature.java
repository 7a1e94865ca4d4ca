/*
 * Map feature holding places and their groups as parsed from JSON. After parsing,
 * postParseValidate tags every place with this feature's id, orders places, gives each group a pin
 * icon, links places to groups by group id, and orders groups by name with the uncategorized group
 * last. Places are then served as items, bookmarkable items and, as a copy, taggable items.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.utils.DataUtils;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapFeature extends Feature
        implements BookmarkableFeature<Place>,
        HasItems<Place>, HasTaggableItems {

    public static final rx.functions.Func2<Group, Group, Integer> GROUPS_SORT_FUNC = GroupSortFunction.getInstance();

    public final List<Place> places;
    public final List<Group> groups;

    // the uncategorized group always goes last, the others are ordered by name
    static Integer compareGroups(Group g1, Group g2) {
        // Needs non-null ids on both groups and non-null names when neither is uncategorized.
        // Example: Food, Bars and an id_uncategorized group sort as Bars, Food, then the
        // uncategorized one.
        return g1.id.equals("id_uncategorized") ? 1 :
                (g2.id.equals("id_uncategorized") ? -1 : g1.name.compareTo(g2.name));
    }

    @JsonCreator
    public MapFeature(@JsonProperty("places") List<Place> places,
                      @JsonProperty("groups") List<Group> groups,
                      @JsonProperty("sorting") String sorting) {
        this.places = Utils.emptyIfNull(places);
        this.groups = Utils.emptyIfNull(groups);
        this.sorting = sorting;
    }

    @Override
    public void postParseValidate() {
        super.postParseValidate();

        // setupGroups links places to group objects, so sorting groups afterwards only reorders
        // the list and leaves those links intact.
        setupPlaces();
        setupGroupIcons();
        setupGroups();
        sortGroups();
    }

    private void setupPlaces() {
        for (Place place : places) {
            place.featureId = id;
        }

        Collections.sort(places, new DataUtils$PriorityComparator(sorting));
    }

    private void sortGroups() {
        Collections.sort(groups, FuncComparator.create(GROUPS_SORT_FUNC));
    }

    private void setupGroupIcons() {
        for (Group group : groups) {
            group.iconId = DataUtils.getPinDrawableFromGroup(group);
        }
    }

    private void setupGroups() {
        try {
            Map<String, Group> groupsMap = new HashMap<>();

            for (Group group : groups) {
                // If two groups share an id, the later one in the list wins.
                groupsMap.put(group.id, group);
            }

            for (Place place : places) {
                // Places with no group id, or one naming no known group, get no group or
                // placeholder icon here.
                if (place.getGroupId() != null) {
                    Group group = groupsMap.get(place.getGroupId());
                    if (group != null) {
                        place.setPlaceGroup(group);
                        place.placeholderIcon = group.name;
                    }
                }
            }
        } catch (Exception ex) {
            // An exception stops linking at that point and is only logged; later places stay
            // unlinked and postParseValidate continues with sortGroups.
            timber.log.Timber.e(ex, "can not setup groups for places");
        }
    }

    @Override
    public List<Place> getBookmarkableItems() {
        return places;
    }

    @Override
    public List<Place> getItems() {
        return places;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // Returns a new list, so callers may change it without touching places; getItems and
        // getBookmarkableItems return the live list.
        return new ArrayList<Taggable>(places);
    }
}
