/*
 * Holds a list of exhibitors and their category groups, built by Jackson through the constructor
 * and then prepared by postParseValidate. That call sorts the exhibitors and each exhibitor's
 * files, stamps every exhibitor with this feature's id and name, and then turns each exhibitor's
 * group id into a category name. getGroupName only reads that stored name, so grouping works only
 * after postParseValidate has run. The item, bookmarkable and taggable accessors all expose the
 * same exhibitor objects. isGrouped is true only when sorting is exactly "category".
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExhibitorsFeature extends Feature
        implements BookmarkableFeature<Exhibitor>, GroupedFeature<Exhibitor>, HasItems<Exhibitor>, HasTaggableItems {

    public List<Exhibitor> exhibitors;
    public List<Group> categories;

    @JsonCreator
    public ExhibitorsFeature(@JsonProperty("exhibitors") List<Exhibitor> exhibitors,
                             @JsonProperty("categories") List<Group> categories,
                             @JsonProperty("sorting") String sorting,
                             @JsonProperty("id") String id) {
        this.id = id;
        this.sorting = sorting;
        // The setup loops below iterate both lists directly with no null check of their own, so
        // they depend on these fields being set through Utils.emptyIfNull here.
        this.exhibitors = Utils.emptyIfNull(exhibitors);
        this.categories = Utils.emptyIfNull(categories);
    }

    @Override
    public void postParseValidate() {
        // Base validation runs first. Only then are the inherited id and name copied onto each
        // exhibitor.
        super.postParseValidate();
        setupExhibitors();
        setupGroups();
    }

    /**
     * Sorts exhibitors by priority and assigns the feature id and name to them
     */
    private void setupExhibitors() {
        // Sorts the exhibitors list in place, with a comparator built from the feature's sorting
        // value. Each exhibitor's files are then sorted with the comparator's no-argument form.
        Collections.sort(exhibitors, new DataUtils$PriorityComparator(sorting));

        for (Exhibitor exhibitor : exhibitors) {
            exhibitor.featureId = id;
            exhibitor.featureName = name;

            // A null or empty files list is left as it is.
            if (exhibitor.files != null && !exhibitor.files.isEmpty()) {
                Collections.sort(exhibitor.files, new DataUtils$PriorityComparator());
            }
        }
    }


    /**
     * Indexes categories by id and copies the matching category name into each exhibitor's
     * groupName. With duplicate ids, the later category wins. An exhibitor with a null or
     * unmatched id keeps its groupName unchanged. For example, category {id "a", name "Food"}
     * gives an exhibitor with id "a" the name "Food". Exhibitor.serializeCategory sets
     * Group.ID_UNCATEGORIZED for a missing category, and that id matches only if the feed defines
     * a category with it.
     */
    private void setupGroups() {
        try {
            Map<String, Group> groupHashMap = new HashMap<>();
            for (Group group : categories) {
                groupHashMap.put(group.id, group);
            }

            for (Exhibitor exhibitor : exhibitors) {
                if (exhibitor.getGroupId() != null) {
                    Group group = groupHashMap.get(exhibitor.getGroupId());
                    if (group != null) {
                        exhibitor.groupName = group.name;
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so postParseValidate still completes.
            // Exhibitors updated before the failure keep their names.
            Timber.e(e, "can not setup groups for places");
        }
    }

    @Override
    public List<Exhibitor> getItems() {
        return exhibitors;
    }

    @Override
    public List<Exhibitor> getBookmarkableItems() {
        return exhibitors;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // Returns a new list holding the same exhibitor objects, so adding to or removing from it
        // leaves the exhibitors field unchanged.
        return new ArrayList<Taggable>(exhibitors);
    }

    @Override
    public String getGroupName(Exhibitor item) {
        return item.groupName;
    }

    @Override
    public boolean isGrouped() {
        return "category".equals(sorting);
    }
}
