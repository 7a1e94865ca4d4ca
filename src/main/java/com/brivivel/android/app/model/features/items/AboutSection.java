/*
 * One About section parsed from JSON; search matches its title and the plain text of its HTML
 * content, and its priority map feeds sorting.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * One section of the About feature: a title and its HTML content.
 */
public class AboutSection implements SearchableItem, HasPriority {

    public String id;
    public String type = "about-section";
    public String title;
    public String content;

    public Map<String, Double> priority;

    @Override
    public List<String> searchBy() {
        // Gives a fixed-size list of exactly two entries; title may be null, which SearchableItem
        // allows.
        return Arrays.asList(title, Utils.htmlToText(content));
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        // Lists that render items with toString show the title.
        return title;
    }
}
