package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.InteractiveMap;

import java.util.List;

/**
 * Interactive maps with booths, one tab per map.
 */
public class InteractiveMapFeature extends Feature {

    /**
     * Null when the feature has no maps.
     */
    public List<InteractiveMap> maps;
}
