package com.brivivel.android.app.data;

/**
 * An item of a guide feature, reported to analytics by its feature id, type and id.
 */
public interface GuideItem extends Identifiable {
    /**
     * Groups the item under its guide feature in analytics events.
     */
    String getFeatureId();

    String getType();
}
