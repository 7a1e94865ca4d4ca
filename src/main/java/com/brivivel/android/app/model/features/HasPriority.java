package com.brivivel.android.app.model.features;

import java.util.Map;

/**
 * Priority values keyed by sorting name ("manual" by default), read by the priority comparator.
 */
public interface HasPriority {
    /**
     * May be null. NewsFeed and TwitterQuery return their field unchanged.
     */
    Map<String, Double> getPriority();
}
