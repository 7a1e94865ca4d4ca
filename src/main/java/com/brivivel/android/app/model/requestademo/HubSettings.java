/*
 * Per-hub switches read from JSON. Plain booleans cover hidden profile fields, login and
 * access-code options, and social features. Four rating features (show average, reviews, stars,
 * anonymous reviews) are looked up per item through a shared fallback chain. The chain checks the
 * item's own id first, then its type, then a "default" entry, and finally treats the feature as
 * enabled.
 */
package com.brivivel.android.app.model.requestademo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HubSettings {

    /**
     * Key looked up in a defaults map when there is no entry for the item's type.
     */
    private static final String DEFAULT = "default";

    @JsonProperty("application")
    public String application;

    @JsonProperty("event")
    public String event;

    @JsonProperty("hide_profile_company")
    public boolean hideProfileCompany;

    @JsonProperty("hide_profile_location")
    public boolean hideProfileLocation;

    @JsonProperty("hide_profile_website")
    public boolean hideProfileWebsite;

    @JsonProperty("hide_profile_bio")
    public boolean hideProfileBio;

    @JsonProperty("hide_profile_position")
    public boolean hideProfilePosition;

    @JsonProperty("hide_profile_email")
    public boolean hideProfileEmail;

    @JsonProperty("hide_profile_phone")
    public boolean hideProfilePhone;

    @JsonProperty("force_login")
    public boolean forceLogin;

    @JsonProperty("show_powered_by")
    public boolean showPoweredBy;

    @JsonProperty("show_precreated_profiles")
    public boolean showPrecreatedProfiles;

    @JsonProperty("access_code_enabled")
    public boolean accessCode;

    @JsonProperty("access_code_help_text")
    public String accessCodeHelpMsg;

    @JsonProperty("access_code_help_email")
    public String accessCodeHelpEmail;

    /**
     * The rating maps start empty, so when the JSON omits them each lookup falls through to the
     * next level instead of hitting a null map.
     */
    @JsonProperty("ratings_show_average")
    public Map<String, Boolean> showAverage = Collections.emptyMap();

    @JsonProperty("ratings_show_average_defaults")
    public Map<String, Boolean> showAverageDefaults = Collections.emptyMap();

    @JsonProperty("ratings_allow_reviews")
    public Map<String, Boolean> allowReview = Collections.emptyMap();

    @JsonProperty("ratings_allow_reviews_defaults")
    public Map<String, Boolean> allowReviewDefaults = Collections.emptyMap();

    @JsonProperty("ratings_allow_stars")
    public Map<String, Boolean> allowStars = Collections.emptyMap();

    @JsonProperty("ratings_allow_stars_defaults")
    public Map<String, Boolean> allowStarsDefaults = Collections.emptyMap();

    @JsonProperty("ratings_allow_anonymous_reviews")
    public Map<String, Boolean> allowAnonymous = Collections.emptyMap();

    @JsonProperty("ratings_allow_anonymous_reviews_defaults")
    public Map<String, Boolean> allowAnonymousDefaults = Collections.emptyMap();

    /**
     * The social toggles start true, so a missing JSON key means the feature is on. The booleans
     * above it start false.
     */
    @JsonProperty("facebook_connections")
    public boolean facebookConnections = true;

    @JsonProperty("google_login")
    public boolean googleLogin = true;

    @JsonProperty("linkedin_sharing")
    public boolean linkedinSharing = true;

    @JsonProperty("linkedin_connections")
    public boolean linkedinConnections = true;

    @JsonProperty("twitter_login")
    public boolean twitterLogin = true;

    @JsonProperty("linkedin_login")
    public boolean linkedinLogin = true;

    @JsonProperty("facebook_sharing")
    public boolean facebookSharing = true;

    @JsonProperty("twitter_connections")
    public boolean twitterConnections = true;

    @JsonProperty("recent_news")
    public boolean recentNews = true;

    @JsonProperty("twitter_sharing")
    public boolean twitterSharing = true;

    @JsonProperty("recent_tweets")
    public boolean recentTweets = true;

    @JsonProperty("recent_badges")
    public boolean recentBadges = true;

    @JsonProperty("google_connections")
    public boolean googleConnections = true;

    @JsonProperty("google_sharing")
    public boolean googleSharing = true;

    @JsonProperty("facebook_login")
    public boolean facebookLogin = true;

    @JsonProperty("hashtags")
    public List<String> hashtags = Collections.emptyList();

    /**
     * Resolves a Boolean in four steps: entries by item id, then defaults by type, then defaults
     * under "default", then true. The final fallback means unboxing never sees null. For example,
     * with entries empty and defaults {"session": false, "default": true}, id "a1" with type
     * "session" gives false, while type "speaker" gives true through "default".
     */
    private boolean get(Map<String, Boolean> entries, Map<String, Boolean> defaults, String id, String type) {
        Boolean entry = entries.get(id);
        if (entry == null) {
            entry = defaults.get(type);
            if (entry == null) {
                entry = defaults.get(DEFAULT);
                if (entry == null) {
                    entry = true;
                }
            }
        }
        return entry;
    }

    /**
     * Each public check pairs one per-id map with its matching defaults map, so all four features
     * follow the same fallback order.
     */
    public boolean showAverage(String id, String type) {
        return get(showAverage, showAverageDefaults, id, type);
    }

    public boolean allowReview(String id, String type) {
        return get(allowReview, allowReviewDefaults, id, type);
    }

    public boolean allowStars(String id, String type) {
        return get(allowStars, allowStarsDefaults, id, type);
    }

    public boolean allowAnonymous(String id, String type) {
        return get(allowAnonymous, allowAnonymousDefaults, id, type);
    }
}
