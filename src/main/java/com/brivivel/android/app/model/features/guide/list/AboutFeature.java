/*
 * Holds the About feature's text sections as parsed from JSON and hands them out as its item list,
 * so code written against HasItems can show them.
 */
package com.brivivel.android.app.model.features.guide.list;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The About feature: a list of text sections.
 */
public class AboutFeature extends Feature implements HasItems<AboutSection> {

    public List<AboutSection> sections;

    /**
     * A missing array becomes an empty list.
     */
    @JsonProperty("sections")
    public void setSections(List<AboutSection> sections) {
        // Jackson calls this setter only when the JSON has the key; without it the field stays
        // null, and getItems returns whichever list is stored.
        this.sections = Utils.emptyIfNull(sections);
    }

    @Override
    public List<AboutSection> getItems() {
        return sections;
    }
}
