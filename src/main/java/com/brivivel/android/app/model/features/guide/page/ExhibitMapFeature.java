/*
 * Lists exhibit map images as pages: getItems gives the parsed maps, and getPageQueryFragment
 * names ExhibitMapQueryFragment as the fragment built for every map, whose arguments come from
 * ExhibitMap.getArgs.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.fragments.guide.ExhibitMapQueryFragment;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.ExhibitMap;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

/**
 * Exhibit map images, one page per map.
 */
public class ExhibitMapFeature extends PagenableFeature<ExhibitMap> {

    public List<ExhibitMap> maps;

    @Override
    public List<ExhibitMap> getItems() {
        // Returns the stored list itself, in JSON order; it is null when the JSON has no maps key.
        return maps;
    }
    @JsonIgnore
    @Override
    public Class getPageQueryFragment() {
        return ExhibitMapQueryFragment.class;
    }
}
