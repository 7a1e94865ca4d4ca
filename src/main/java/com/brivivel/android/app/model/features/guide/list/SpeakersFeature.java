/*
 * Holds a list of speakers and their groups, built by Jackson and then prepared by
 * postParseValidate. That call sorts the speakers and each speaker's files, stamps every speaker
 * with this feature's id and name, and then maps each speaker's groupId to a group name. Unlike
 * the exhibitor version, the group mapping reads the groupId field directly and has no try/catch,
 * so an exception there propagates out of postParseValidate. isGrouped is true only when sorting
 * is exactly "group".
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.GroupedFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeakersFeature extends Feature
        implements BookmarkableFeature<Speaker>, GroupedFeature<Speaker>, HasItems<Speaker>, HasTaggableItems {

    public List<Speaker> speakers;
    public List<Group> groups;

    @JsonCreator
    public SpeakersFeature(@JsonProperty("speakers") List<Speaker> speakers,
                           @JsonProperty("id") String id,
                           @JsonProperty("sorting") String sorting,
                           @JsonProperty("groups") List<Group> groups) {
        this.id = id;
        this.sorting = sorting;
        // Both lists pass through Utils.emptyIfNull because the setup loops iterate them without
        // null checks.
        this.groups = Utils.emptyIfNull(groups);
        this.speakers = Utils.emptyIfNull(speakers);
    }

    @Override
    public void postParseValidate() {
        // Base validation runs before the inherited id and name are copied onto each speaker.
        super.postParseValidate();
        setupSpeakers();
        setupSpeakerGroups();
    }

    /**
     * Sorts speakers by priority and assigns the feature id and name to them
     */
    private void setupSpeakers() {
        // Sorts the speakers list in place using the feature's sorting value. The files are sorted
        // by the comparator's no-argument form.
        Collections.sort(speakers, new DataUtils$PriorityComparator(sorting));

        for (Speaker speaker : speakers) {
            speaker.featureId = id;
            speaker.featureName = name;

            if (speaker.files != null && !speaker.files.isEmpty()) {
                Collections.sort(speaker.files, new DataUtils$PriorityComparator());
            }
        }
    }

    /**
     * With duplicate group ids, the later group overwrites the earlier one in the map. A speaker
     * whose groupId is null or matches no group keeps its groupName unchanged. For example, group
     * {id "k", name "Keynote"} sets "Keynote" on every speaker with groupId "k".
     */
    private void setupSpeakerGroups() {
        Map<String, Group> groupHashMap = new HashMap<>();
        for (Group group : groups) {
            groupHashMap.put(group.id, group);
        }

        for (Speaker speaker : speakers) {
            if (speaker.groupId != null) {
                Group group = groupHashMap.get(speaker.groupId);
                if (group != null) {
                    speaker.groupName = group.name;
                }
            }
        }
    }

    @Override
    public List<Speaker> getItems() {
        return speakers;
    }

    @Override
    public List<Speaker> getBookmarkableItems() {
        return speakers;
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // Copies the speaker references into a new list, so changing its size does not touch the
        // speakers field.
        return new ArrayList<Taggable>(speakers);
    }

    @Override
    public String getGroupName(Speaker speaker) {
        return speaker.groupName;
    }

    @Override
    public boolean isGrouped() {
        // Grouping depends only on the sorting string, whether or not any groupName was resolved.
        return "group".equals(sorting);
    }
}
