/*
 * Holds a list of sponsors and their levels, built by Jackson and then prepared by
 * postParseValidate. That call sorts the sponsors and their files, stamps each sponsor with this
 * feature's id and name, and then resolves each sponsor's levelId into processedLevel, which
 * getGroupName returns. The list fields are final, so their references never change after the
 * constructor, but both lists are still sorted or read in place. isGrouped is true only when
 * sorting is exactly "level".
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SponsorsFeature extends Feature
        implements BookmarkableFeature<Sponsor>, GroupedFeature<Sponsor>, HasItems<Sponsor>, HasTaggableItems {

    public final List<Sponsor> sponsors;
    public final List<Group> levels;

    @JsonCreator
    public SponsorsFeature(@JsonProperty("sponsors") List<Sponsor> sponsors,
                           @JsonProperty("levels") List<Group> levels,
                           @JsonProperty("id") String id,
                           @JsonProperty("sorting") String sorting) {
        this.id = id;
        this.sorting = sorting;
        // Passed through Utils.emptyIfNull because the setup loops iterate both lists without null
        // checks.
        this.levels = Utils.emptyIfNull(levels);
        this.sponsors = Utils.emptyIfNull(sponsors);

    }

    @Override
    public void postParseValidate() {
        // Base validation runs before the inherited id and name are copied onto each sponsor.
        super.postParseValidate();
        setupSponsors();
        setupSponsorLevels();
    }

    @Override
    public List<Sponsor> getItems() {
        return sponsors;
    }

    @Override
    public List<Sponsor> getBookmarkableItems() {
        return sponsors;
    }

    private void setupSponsors() {
        // Sorts sponsors in place with a comparator built from sorting. The files use the
        // comparator's no-argument form.
        Collections.sort(sponsors, new DataUtils$PriorityComparator(sorting));

        for (Sponsor sponsor : sponsors) {
            sponsor.featureId = id;
            sponsor.featureName = name;

            if (sponsor.files != null && !sponsor.files.isEmpty()) {
                Collections.sort(sponsor.files, new DataUtils$PriorityComparator());
            }
        }
    }

    private void setupSponsorLevels() {
        // This local map shadows the levels field, so the loop below must use this.levels to read
        // the parsed list.
        Map<String, Group> levels = new HashMap<>();
        for (Group group : this.levels) {
            levels.put(group.id, group);
        }
        for (Sponsor sponsor : sponsors) {
            // A sponsor with a null or unknown levelId keeps its current processedLevel. With
            // duplicate level ids, the last one wins.
            if (sponsor.levelId != null) {
                Group level = levels.get(sponsor.levelId);
                if (level != null) {
                    sponsor.processedLevel = level.name;
                }
            }
        }
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // Returns a new list of the same sponsor objects.
        return new ArrayList<Taggable>(sponsors);
    }

    @Override
    public String getGroupName(Sponsor item) {
        return item.processedLevel;
    }

    @Override
    public boolean isGrouped() {
        return "level".equals(sorting);
    }
}
