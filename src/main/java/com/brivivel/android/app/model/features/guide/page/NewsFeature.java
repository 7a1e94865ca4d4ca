/*
 * Models news as pageable RSS feeds, one page per NewsFeed. getPageQueryFragment names
 * NewsQueryFragment for every page, and each feed's getArgs packs its URL, type and id into the
 * Bundle that page's fragment reads. Each feed also carries a priority map for sorting.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.content.Context;
import android.os.Bundle;

import com.brivivel.android.app.fragments.guide.NewsQueryFragment;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.PagenableItem;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;
import java.util.Map;

/**
 * News from RSS feeds, one page per feed.
 */
public class NewsFeature extends PagenableFeature<NewsFeature.NewsFeed> {

    public List<NewsFeed> feeds;

    /**
     * Returns the stored list itself, in JSON order, or null when the JSON has no feeds key.
     */
    @Override
    public List<NewsFeed> getItems() {
        return feeds;
    }
    @JsonIgnore
    @Override
    public Class getPageQueryFragment() {
        return NewsQueryFragment.class;
    }

    /**
     * One RSS feed; its page gets the feed URL.
     */
    public static class NewsFeed implements PagenableItem, HasPriority {
        public String id;
        /**
         * Starts as the literal type name; a type value in the JSON replaces it.
         */
        public String type = "news-feed";
        public String title;
        public String url;
        public Map<String, Double> priority;
        @JsonIgnore
        @Override
        public Bundle getArgs() {
            // The keys are plain string literals, so the fragment reading them must use the same
            // text; PARAM_ARG holds the feed URL, which stays null if the JSON gave none.
            final Bundle args = new Bundle();
            args.putString("BaseQueryFragment.PARAM_ARG", url);
            args.putString("BaseQueryFragment.PARAM_TYPE", type);
            args.putString("BaseQueryFragment.PARAM_ID", id);
            return args;
        }

        @Override
        public String getPageTitle(Context context) {
            // The tab title is the JSON title as is; context is not used.
            return title;
        }

        @Override
        public Map<String, Double> getPriority() {
            return priority;
        }
    }
}
