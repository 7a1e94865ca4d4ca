/*
 * Adapter item-click listener bound to one SearchEngine and one Feature; each clicked item object
 * is forwarded untouched to SearchEngine.handleFeatureItemClick together with that feature.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter$OnItemClickListener;
import com.brivivel.android.app.model.features.base.Feature;

final class FeatureItemClickListener implements AbstractCustomViewAdapter$OnItemClickListener {
    private final SearchEngine engine;
    private final Feature feature;

    private FeatureItemClickListener(SearchEngine engine, Feature feature) {
        this.engine = engine;
        this.feature = feature;
    }

    /**
     * No cast happens here, so the item keeps whatever type the adapter reports.
     */
    @Override
    public void onItemClick(Object o) {
        engine.handleFeatureItemClick(feature, o);
    }

    public static AbstractCustomViewAdapter$OnItemClickListener create(SearchEngine e, Feature f) {
        return new FeatureItemClickListener(e, f);
    }
}
