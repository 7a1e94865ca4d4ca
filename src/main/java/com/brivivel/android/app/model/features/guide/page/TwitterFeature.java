/*
 * Models Twitter searches as pageable queries, one page per TwitterQuery. getPageQueryFragment
 * names TwitterQueryFragment for every page, and each query's getArgs packs its search text, type
 * and id into the Bundle that page's fragment reads. Each query also carries a priority map for
 * sorting.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.fragments.guide.TwitterQueryFragment;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.PagenableItem;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.Map;

/**
 * Twitter searches, one page per query.
 */
public class TwitterFeature extends PagenableFeature<TwitterFeature.TwitterQuery> {

    public List<TwitterQuery> queries;

    /**
     * Returns the stored list itself, in JSON order, or null when the JSON has no queries key.
     */
    @Override
    public List<TwitterQuery> getItems() {
        return queries;
    }
    @JsonIgnore
    @Override
    public Class getPageQueryFragment() {
        return TwitterQueryFragment.class;
    }

    /**
     * One search query (e.g. a hashtag); its page gets the query text.
     */
    public static class TwitterQuery implements PagenableItem, HasPriority {
        public String id;
        /**
         * Starts as the literal type name; a type value in the JSON replaces it.
         */
        public String type = "twitter-query";
        public String title;
        public String query;
        public Map<String, Double> priority;
        @JsonIgnore
        @Override
        public Bundle getArgs() {
            // The keys are plain string literals that the fragment must read with the same text;
            // PARAM_ARG holds the search text rather than a URL, unlike a news feed.
            final Bundle args = new Bundle();
            args.putString("BaseQueryFragment.PARAM_ARG", query);
            args.putString("BaseQueryFragment.PARAM_TYPE", type);
            args.putString("BaseQueryFragment.PARAM_ID", id);
            return args;
        }

        @Override
        public String getPageTitle(Context context) {
            // The tab title is the JSON title, not the query text; context is not used.
            return title;
        }

        @Override
        public Map<String, Double> getPriority() {
            return priority;
        }
    }
}
