// Stand-in for the event platform (the app's backend, which can't be had): the Twitter REST 1.1
// calls twitter4j makes (search, user timeline, update, retweet, favorite), from stored tweets.
package eventplatform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Answers the Twitter REST 1.1 calls from tweets held in memory. Unlike Twitter, the favorited and
 * retweeted flags and their counts are a single set shared by every caller, where Twitter keeps
 * them per user.
 */
class Twitter {
    private final Store s;
    private final List<ObjectNode> tweets = new ArrayList<>();
    private long nextId = 800000;

    Twitter(Store store) {
        this.s = store;
        for (JsonNode tweet : store.twitter.path("tweets")) {
            ObjectNode t = (ObjectNode) tweet;
            t.put("retweet_count", 0).put("favorite_count", 0).put("favorited", false).put("retweeted", false);
            tweets.add(t);
        }
    }

    // path: what follows ".../1.1/"; params: query and form parameters. Returns {status, body}.
    synchronized Object[] handle(String method, String path, Map<String, String> params) {
        if (path.equals("search/tweets.json")) {
            return ok(search(params));
        } else if (path.equals("statuses/user_timeline.json")) {
            return ok(userTimeline(params));
        } else if (path.equals("statuses/update.json") && method.equals("POST")) {
            String text = params.get("status");
            // Only a missing or empty status is refused here, while Twitter also rejects a
            // duplicate or over-long status.
            if (text == null || text.isEmpty()) {
                return error(403, 170, "Missing required parameter: status.");
            }
            return ok(statusJson(add(me().path("id").asLong(), text)));
        } else if (path.startsWith("statuses/retweet/") && method.equals("POST")) {
            ObjectNode original = find(path.substring("statuses/retweet/".length()).replace(".json", ""));
            if (original == null) {
                return error(404, 144, "No status found with that ID.");
            }
            if (original.path("retweeted").asBoolean()) {
                return error(403, 327, "You have already retweeted this Tweet.");
            }
            original.put("retweeted", true).put("retweet_count", original.path("retweet_count").asInt() + 1);
            ObjectNode retweet = add(me().path("id").asLong(),
                    "RT @" + user(original.path("user").asLong()).path("screen_name").asText() + ": "
                            + original.path("text").asText());
            retweet.put("retweet_of", original.path("id").asLong());
            return ok(statusJson(retweet));
        } else if ((path.equals("favorites/create.json") || path.equals("favorites/destroy.json"))
                && method.equals("POST")) {
            ObjectNode tweet = find(params.get("id"));
            if (tweet == null) {
                return error(404, 144, "No status found with that ID.");
            }
            boolean create = path.equals("favorites/create.json");
            if (create == tweet.path("favorited").asBoolean()) {
                return error(403, 139, create ? "You have already favorited this status." : "Not favorited.");
            }
            tweet.put("favorited", create).put("favorite_count", tweet.path("favorite_count").asInt() + (create ? 1 : -1));
            return ok(statusJson(tweet));
        } else if (path.startsWith("statuses/show/")) {
            ObjectNode tweet = find(path.substring("statuses/show/".length()).replace(".json", ""));
            return tweet == null ? error(404, 144, "No status found with that ID.") : ok(statusJson(tweet));
        } else if (path.equals("statuses/show.json")) {
            ObjectNode tweet = find(params.get("id"));
            return tweet == null ? error(404, 144, "No status found with that ID.") : ok(statusJson(tweet));
        } else if (path.equals("account/verify_credentials.json")) {
            return ok(userJson(me()));
        }
        return error(404, 34, "Sorry, that page does not exist.");
    }

    private static Object[] ok(JsonNode body) {
        return new Object[]{200, body.toString()};
    }

    private static Object[] error(int status, int code, String message) {
        ObjectNode body = Store.F.objectNode();
        body.putArray("errors").addObject().put("code", code).put("message", message);
        return new Object[]{status, body.toString()};
    }

    private JsonNode me() {
        return s.twitter.path("me");
    }

    private JsonNode user(long id) {
        if (me().path("id").asLong() == id) {
            return me();
        }
        for (JsonNode user : s.twitter.path("users")) {
            if (user.path("id").asLong() == id) {
                return user;
            }
        }
        // An unknown user id falls back to the signed-in user here, where Twitter answers an
        // unknown user with a 404 error.
        return me();
    }

    private ObjectNode find(String id) {
        for (ObjectNode tweet : tweets) {
            if (tweet.path("id").asText().equals(id)) {
                return tweet;
            }
        }
        return null;
    }

    private ObjectNode add(long userId, String text) {
        ObjectNode tweet = Store.F.objectNode();
        tweet.put("id", ++nextId).put("user", userId).put("text", text).put("created_at", Store.now())
                .put("retweet_count", 0).put("favorite_count", 0).put("favorited", false).put("retweeted", false);
        tweets.add(tweet);
        return tweet;
    }

    // Newest first, below max_id when given, at most count.
    private List<ObjectNode> select(Map<String, String> params, String query, String screenName) {
        List<ObjectNode> result = new ArrayList<>();
        long maxId = params.containsKey("max_id") ? Long.parseLong(params.get("max_id")) : Long.MAX_VALUE;
        long sinceId = params.containsKey("since_id") ? Long.parseLong(params.get("since_id")) : 0;
        // The default of 15 applies to the user timeline as well as to search, and no upper limit
        // is applied, whereas Twitter defaults the user timeline to 20 and caps count on each
        // endpoint.
        int count = params.containsKey("count") ? Integer.parseInt(params.get("count")) : 15;
        for (int i = tweets.size() - 1; i >= 0; i--) {
            ObjectNode tweet = tweets.get(i);
            long id = tweet.path("id").asLong();
            if (id <= maxId && id > sinceId && result.size() < count
                    && (query == null || matches(tweet, query))
                    && (screenName == null || screenName.equalsIgnoreCase(
                    user(tweet.path("user").asLong()).path("screen_name").asText()))) {
                result.add(tweet);
            }
        }
        return result;
    }

    // "a OR b" matches either; otherwise every word must be in the text (or be the author as from:x).
    private boolean matches(ObjectNode tweet, String query) {
        String text = tweet.path("text").asText().toLowerCase(Locale.US);
        for (String alternative : query.split(" OR ")) {
            boolean all = true;
            for (String word : alternative.trim().toLowerCase(Locale.US).split("\\s+")) {
                if (word.startsWith("from:")) {
                    all &= user(tweet.path("user").asLong()).path("screen_name").asText()
                            .equalsIgnoreCase(word.substring(5));
                } else if (!word.isEmpty()) {
                    all &= text.contains(word);
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private JsonNode search(Map<String, String> params) {
        String query = params.get("q") == null ? "" : params.get("q");
        List<ObjectNode> found = select(params, query, null);
        ObjectNode body = Store.F.objectNode();
        ArrayNode statuses = body.putArray("statuses");
        for (ObjectNode tweet : found) {
            statuses.add(statusJson(tweet));
        }
        ObjectNode meta = body.putObject("search_metadata");
        long max = found.isEmpty() ? 0 : found.get(0).path("id").asLong();
        long min = found.isEmpty() ? 0 : found.get(found.size() - 1).path("id").asLong();
        // completed_in and since_id are fixed values here, and the query goes into refresh_url and
        // next_results without URL encoding, unlike Twitter.
        meta.put("completed_in", 0.001).put("max_id", max).put("max_id_str", String.valueOf(max))
                .put("since_id", 0).put("since_id_str", "0").put("query", query)
                .put("count", found.size()).put("refresh_url", "?since_id=" + max + "&q=" + query);
        if (!found.isEmpty() && !select(singleParam("max_id", String.valueOf(min - 1)), query, null).isEmpty()) {
            meta.put("next_results", "?max_id=" + (min - 1) + "&q=" + query + "&count=" + found.size());
        }
        return body;
    }

    private static Map<String, String> singleParam(String key, String value) {
        Map<String, String> map = new java.util.HashMap<>();
        map.put(key, value);
        return map;
    }

    private JsonNode userTimeline(Map<String, String> params) {
        String screenName = params.get("screen_name");
        if (screenName == null && params.containsKey("user_id")) {
            screenName = user(Long.parseLong(params.get("user_id"))).path("screen_name").asText();
        }
        ArrayNode body = Store.F.arrayNode();
        for (ObjectNode tweet : select(params, null, screenName == null ? me().path("screen_name").asText() : screenName)) {
            body.add(statusJson(tweet));
        }
        return body;
    }

    private static String twitterDate(String iso) {
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(Store.millis(iso)));
    }

    private ObjectNode userJson(JsonNode user) {
        ObjectNode json = Store.F.objectNode();
        // Twitter's own form (a "_normal" size suffix), which twitter4j's size getters rewrite
        String image = s.root + "/images/twitter-" + user.path("screen_name").asText() + "_normal.png";
        // Follower, friend and status counts are always 0 here and created_at is one fixed date
        // for every user, not the account's real figures.
        json.put("id", user.path("id").asLong()).put("id_str", user.path("id").asText())
                .put("name", user.path("name").asText()).put("screen_name", user.path("screen_name").asText())
                .put("profile_image_url", image).put("profile_image_url_https", image)
                .put("created_at", twitterDate("2020-01-01T00:00:00.000Z"))
                .put("followers_count", 0).put("friends_count", 0).put("statuses_count", 0)
                .put("lang", "en").put("protected", false).put("verified", false);
        return json;
    }

    private ObjectNode statusJson(ObjectNode tweet) {
        ObjectNode json = Store.F.objectNode();
        json.put("id", tweet.path("id").asLong()).put("id_str", tweet.path("id").asText())
                .put("text", tweet.path("text").asText())
                .put("created_at", twitterDate(tweet.path("created_at").asText()))
                .put("retweet_count", tweet.path("retweet_count").asInt())
                .put("favorite_count", tweet.path("favorite_count").asInt())
                .put("favorited", tweet.path("favorited").asBoolean())
                .put("retweeted", tweet.path("retweeted").asBoolean())
                .put("truncated", false).put("source", "web").put("lang", "en");
        json.set("user", userJson(user(tweet.path("user").asLong())));
        ObjectNode entities = json.putObject("entities");
        ArrayNode hashtags = entities.putArray("hashtags");
        String text = tweet.path("text").asText();
        for (int i = text.indexOf('#'); i >= 0; i = text.indexOf('#', i + 1)) {
            int end = i + 1;
            // Only letters and digits continue a hashtag, so an underscore ends it here, while
            // Twitter counts underscores as part of a hashtag.
            while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
                end++;
            }
            hashtags.addObject().put("text", text.substring(i + 1, end)).putArray("indices").add(i).add(end);
        }
        // urls and user_mentions stay empty even when the text has links or @ mentions, which
        // Twitter would list.
        entities.putArray("urls");
        entities.putArray("user_mentions");
        if (tweet.has("retweet_of")) {
            ObjectNode original = find(tweet.path("retweet_of").asText());
            if (original != null) {
                json.set("retweeted_status", statusJson(original));
            }
        }
        return json;
    }
}
