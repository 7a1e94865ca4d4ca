// Stand-in for the event platform (the app's backend, which can't be had): the in-memory state,
// seeded from /eventplatform/seed.json, and the JSON shapes the app's model classes read.
package eventplatform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okio.Okio;

class Store {
    static final JsonNodeFactory F = JsonNodeFactory.instance;

    final ObjectMapper mapper = new ObjectMapper();
    final String root;

    ObjectNode app;
    final Map<String, ObjectNode> events = new LinkedHashMap<>();
    final Map<String, ObjectNode> profiles = new LinkedHashMap<>();
    final Map<String, ObjectNode> devices = new LinkedHashMap<>();
    final Map<String, ObjectNode> badges = new LinkedHashMap<>();
    final Map<String, ObjectNode> attendees = new LinkedHashMap<>();
    final Map<String, ObjectNode> content = new LinkedHashMap<>();
    final Map<String, ObjectNode> messages = new LinkedHashMap<>();
    final List<ObjectNode> stories = new ArrayList<>();
    final List<ObjectNode> badgeTags = new ArrayList<>();
    final List<ObjectNode> demoRequests = new ArrayList<>();
    // owner key ("profile:<id>" or "device:<id>") -> briefcase id -> briefcase as last saved
    final Map<String, Map<String, ObjectNode>> briefcases = new LinkedHashMap<>();
    // uploaded photos: name -> bytes, name -> mime type
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    final Map<String, String> uploadTypes = new LinkedHashMap<>();
    ObjectNode news;
    ObjectNode twitter;

    private long revCounter;
    private long idCounter;

    Store(String root) throws IOException {
        this.root = root;
        InputStream in = Store.class.getResourceAsStream("/eventplatform/seed.json");
        if (in == null) {
            throw new IOException("seed /eventplatform/seed.json is not on the class path");
        }
        String text;
        try {
            text = Okio.buffer(Okio.source(in)).readString(StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
        ObjectNode seed = (ObjectNode) mapper.readTree(text.replace("{base}", root));
        shiftTimes(seed, System.currentTimeMillis() - 3600000L - latest(seed, 0));
        load(seed);
    }

    // A multi-event application (seed-multievent.json): its settings laid over the application's,
    // and its further events.
    void serveMultiEvent() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/eventplatform/seed-multievent.json");
        if (in == null) {
            throw new IOException("seed /eventplatform/seed-multievent.json is not on the class path");
        }
        ObjectNode seed;
        try {
            seed = (ObjectNode) mapper.readTree(Okio.buffer(Okio.source(in)).readString(StandardCharsets.UTF_8).replace("{base}", root));
        } finally {
            in.close();
        }
        app.setAll((ObjectNode) seed.get("application"));
        for (JsonNode event : seed.path("events")) {
            events.put(event.path("id").asText(), (ObjectNode) event);
        }
    }

    private static boolean isInstant(JsonNode node) {
        return node.isTextual() && node.asText().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z");
    }

    private static long latest(JsonNode node, long max) {
        if (isInstant(node)) {
            return Math.max(max, millis(node.asText()));
        }
        for (JsonNode child : node) {
            max = latest(child, max);
        }
        return max;
    }

    // Seed activity (posts, chat, check-ins, news, tweets) is moved so that the newest of it lies an
    // hour before the start; schedule and card dates have no time zone mark and stay.
    private static void shiftTimes(JsonNode node, long offset) {
        Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> e = fields.next();
            if (isInstant(e.getValue())) {
                e.setValue(F.textNode(iso(millis(e.getValue().asText()) + offset)));
            } else {
                shiftTimes(e.getValue(), offset);
            }
        }
        if (node.isArray()) {
            for (int i = 0; i < node.size(); i++) {
                if (isInstant(node.get(i))) {
                    ((ArrayNode) node).set(i, F.textNode(iso(millis(node.get(i).asText()) + offset)));
                } else {
                    shiftTimes(node.get(i), offset);
                }
            }
        }
    }

    private void load(ObjectNode seed) {
        app = (ObjectNode) seed.get("application");
        for (JsonNode e : seed.path("events")) {
            ObjectNode event = (ObjectNode) e;
            events.put(event.path("id").asText(), event);
            for (JsonNode ad : event.path("ads")) {
                ((ObjectNode) ad).put("rev", nextRev());
            }
            for (JsonNode poll : event.path("polls")) {
                ((ObjectNode) poll).put("rev", nextRev()).set("votes", F.objectNode());
            }
        }
        for (JsonNode p : seed.path("profiles")) {
            ObjectNode profile = (ObjectNode) p;
            // the seed may hold sessions of the profile's other devices
            profile.put("rev", nextRev()).set("sessions", profile.has("sessions") ? profile.get("sessions") : F.objectNode());
            profiles.put(profile.path("id").asText(), profile);
        }
        for (JsonNode b : seed.path("badges")) {
            ((ObjectNode) b).put("rev", nextRev());
            badges.put(b.path("id").asText(), (ObjectNode) b);
        }
        for (JsonNode a : seed.path("attendees")) {
            ObjectNode attendee = (ObjectNode) a;
            attendee.put("rev", nextRev());
            if (!attendee.has("updatedAt")) {
                attendee.put("updatedAt", attendee.path("createdAt").asText());
            }
            attendees.put(attendee.path("id").asText(), attendee);
        }
        for (JsonNode t : seed.path("badgeTags")) {
            badgeTags.add(((ObjectNode) t).put("rev", nextRev()));
        }
        for (JsonNode c : seed.path("content")) {
            ObjectNode item = (ObjectNode) c;
            item.put("updatedAt", item.path("createdAt").asText());
            ArrayNode likes = F.arrayNode();
            for (JsonNode owner : item.path("likes")) {
                likes.add(F.objectNode().put("id", newId("like")).put("rev", nextRev())
                        .put("owner", owner.asText()).put("createdAt", item.path("createdAt").asText()));
            }
            item.set("likes", likes);
            for (JsonNode reply : item.path("replies")) {
                ((ObjectNode) reply).put("id", newId("reply")).put("rev", nextRev())
                        .put("updatedAt", reply.path("createdAt").asText());
            }
            if (!item.has("replies")) {
                item.set("replies", F.arrayNode());
            }
            if (!item.has("attachments")) {
                item.set("attachments", F.arrayNode());
            }
            item.put("rev", nextRev());
            content.put(item.path("id").asText(), item);
        }
        for (JsonNode m : seed.path("chat")) {
            ((ObjectNode) m).put("rev", nextRev());
            messages.put(m.path("id").asText(), (ObjectNode) m);
        }
        news = (ObjectNode) seed.get("news");
        twitter = (ObjectNode) seed.get("twitter");
    }

    // ---- ids, revs, dates

    synchronized String nextRev() {
        // zero-padded, so revs compare as strings in the order they were given
        return String.format("%010d", ++revCounter);
    }

    synchronized String newId(String prefix) {
        return prefix + "-" + Long.toString(++idCounter, 36) + UUID.randomUUID().toString().substring(0, 6);
    }

    static String now() {
        return iso(System.currentTimeMillis());
    }

    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static long millis(String iso) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(iso).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    static List<ObjectNode> newestFirst(List<ObjectNode> items, final String dateField) {
        Collections.sort(items, new Comparator<ObjectNode>() {
            @Override
            public int compare(ObjectNode a, ObjectNode b) {
                return b.path(dateField).asText().compareTo(a.path(dateField).asText());
            }
        });
        return items;
    }

    // The page after the item with the given id (newest-first lists); no cursor gives the first
    // page, an unknown cursor an empty one.
    static List<ObjectNode> pageAfter(List<ObjectNode> items, String cursorId, int size) {
        int from = 0;
        if (cursorId != null) {
            from = -1;
            for (int i = 0; i < items.size(); i++) {
                if (cursorId.equals(items.get(i).path("id").asText())) {
                    from = i + 1;
                }
            }
            if (from < 0) {
                return Collections.emptyList();
            }
        }
        return items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()));
    }

    // Items whose rev is greater than the given one, oldest change first.
    static List<ObjectNode> sinceRev(List<ObjectNode> items, String rev, int size) {
        List<ObjectNode> result = new ArrayList<>();
        for (ObjectNode item : items) {
            if (rev == null || item.path("rev").asText().compareTo(rev) > 0) {
                result.add(item);
            }
        }
        Collections.sort(result, new Comparator<ObjectNode>() {
            @Override
            public int compare(ObjectNode a, ObjectNode b) {
                return a.path("rev").asText().compareTo(b.path("rev").asText());
            }
        });
        return result.subList(0, Math.min(size, result.size()));
    }

    static ObjectNode items(List<? extends JsonNode> list) {
        ObjectNode result = F.objectNode();
        result.putArray("items").addAll(list);
        return result;
    }

    static ArrayNode idRev(ObjectNode item) {
        return F.arrayNode().add(item.path("id").asText()).add(item.path("rev").asText());
    }

    static String text(JsonNode node) {
        return node == null || node.isNull() || node.isMissingNode() ? null : node.asText();
    }

    // ---- lookups

    ObjectNode event(String key) {
        if (key == null) {
            return null;
        }
        // single-event apps send "s_" + apiKey as their event key
        if (key.equals("s_" + app.path("apiKey").asText())) {
            key = app.path("event").asText();
        }
        return events.get(key);
    }

    ObjectNode attendeeOf(String profileId, String eventId) {
        for (ObjectNode attendee : attendees.values()) {
            if (attendee.path("profile").asText().equals(profileId)
                    && attendee.path("event").asText().equals(eventId)) {
                return attendee;
            }
        }
        return null;
    }

    ObjectNode profileByEmail(String email) {
        for (ObjectNode profile : profiles.values()) {
            if (email != null && email.equalsIgnoreCase(profile.path("email").asText())) {
                return profile;
            }
        }
        return null;
    }

    String profileOfAttendee(String attendeeId) {
        ObjectNode attendee = attendees.get(attendeeId);
        return attendee == null ? null : attendee.path("profile").asText();
    }

    // An item of a guide feature (speaker, sponsor, exhibitor, session, place) by id.
    ObjectNode featureItem(ObjectNode event, String id) {
        for (JsonNode feature : event.path("features")) {
            Iterator<JsonNode> lists = feature.elements();
            while (lists.hasNext()) {
                JsonNode list = lists.next();
                for (JsonNode item : list) {
                    if (item.isObject() && id.equals(item.path("id").asText()) && item.has("type")) {
                        return (ObjectNode) item;
                    }
                    for (JsonNode nested : item.path("sessions")) {
                        if (id.equals(nested.path("id").asText())) {
                            return (ObjectNode) nested;
                        }
                    }
                }
            }
        }
        return null;
    }

    // ---- JSON the app reads

    ObjectNode profileJson(ObjectNode profile, String currentToken) {
        ObjectNode json = F.objectNode();
        json.put("id", profile.path("id").asText());
        json.put("rev", profile.path("rev").asText());
        json.put("isBanned", profile.path("isBanned").asBoolean(false));
        json.put("verified", String.valueOf(profile.path("verified").asBoolean(false)));
        ObjectNode social = json.putObject("social");
        Iterator<String> networks = profile.path("social").fieldNames();
        while (networks.hasNext()) {
            social.put(networks.next(), "connected");
        }
        if (profile.hasNonNull("password") && profile.hasNonNull("email")) {
            // an email account: its "brivivel" identity is the email
            social.put("brivivel", profile.path("email").asText());
        }
        json.set("settings", profile.has("settings") ? profile.get("settings").deepCopy() : F.objectNode());
        json.put("createdAt", profile.path("createdAt").asText());
        json.put("inviteStatus", text(profile.get("inviteStatus")));
        if (currentToken != null) {
            // keyed by session token; each value also carries its token
            ObjectNode sessions = json.putObject("activeSessions");
            Iterator<Map.Entry<String, JsonNode>> it = profile.path("sessions").fields();
            while (it.hasNext()) {
                Map.Entry<String, JsonNode> e = it.next();
                sessions.set(e.getKey(), sessionJson(e.getKey(), e.getValue(), currentToken));
            }
        }
        return json;
    }

    static ObjectNode sessionJson(String token, JsonNode session, String currentToken) {
        return F.objectNode().put("token", token).put("current", token.equals(currentToken))
                .put("latestActivity", session.path("latestActivity").asText())
                .put("name", session.path("name").asText())
                .put("platform", session.path("platform").asText());
    }

    ObjectNode badgeJson(String badgeId) {
        ObjectNode badge = badges.get(badgeId);
        if (badge == null) {
            return null;
        }
        ObjectNode json = F.objectNode();
        json.put("id", badgeId).put("rev", badge.path("rev").asText())
                .put("objectiveType", text(badge.get("objectiveType")));
        json.set("attrs", badge.has("attrs") ? badge.get("attrs").deepCopy() : F.objectNode());
        json.set("settings", badge.has("settings") ? badge.get("settings").deepCopy() : F.objectNode());
        return json;
    }

    ObjectNode attendeeJson(String attendeeId) {
        ObjectNode attendee = attendees.get(attendeeId);
        if (attendee == null) {
            return null;
        }
        ObjectNode profile = profiles.get(attendee.path("profile").asText());
        ObjectNode json = F.objectNode();
        json.put("type", "attendee").put("id", attendeeId).put("rev", attendee.path("rev").asText());
        json.put("isBanned", attendee.path("isBanned").asBoolean(false));
        json.put("verified", String.valueOf(profile != null && profile.path("verified").asBoolean(false)));
        json.put("createdAt", attendee.path("createdAt").asText());
        json.put("updatedAt", attendee.path("updatedAt").asText());
        json.put("checkedAt", text(attendee.get("checkedAt")));
        json.put("checkedIn", attendee.path("checkedIn").asBoolean(false));
        json.set("labels", attendee.has("labels") ? attendee.get("labels").deepCopy() : F.arrayNode());
        json.set("badge", badgeJson(attendee.path("badge").asText()));
        json.set("profile", profile == null ? null : profileJson(profile, null));
        json.put("inviteStatus", profile == null ? null : text(profile.get("inviteStatus")));
        return json;
    }

    ObjectNode likeOrReplyJson(ObjectNode likeOrReply) {
        ObjectNode json = likeOrReply.deepCopy();
        json.remove("owner");
        json.set("owner", attendeeJson(likeOrReply.path("owner").asText()));
        json.put("ownerId", likeOrReply.path("owner").asText());
        if (!json.has("updatedAt")) {
            json.put("updatedAt", likeOrReply.path("createdAt").asText());
        }
        if (!json.has("hidden")) {
            json.set("hidden", hidden(false, null, null));
        }
        return json;
    }

    static ObjectNode hidden(boolean status, String by, String reason) {
        return F.objectNode().put("status", status).put("by", by).put("reason", reason);
    }

    private boolean likedBy(ObjectNode item, String profileId) {
        for (JsonNode like : item.path("likes")) {
            if (profileId != null && profileId.equals(profileOfAttendee(like.path("owner").asText()))) {
                return true;
            }
        }
        return false;
    }

    private boolean repliedBy(ObjectNode item, String profileId) {
        for (JsonNode reply : item.path("replies")) {
            if (profileId != null && profileId.equals(profileOfAttendee(reply.path("owner").asText()))) {
                return true;
            }
        }
        return false;
    }

    private ObjectNode contentAttrs(ObjectNode item) {
        ObjectNode attrs = F.objectNode();
        if ("photo".equals(item.path("kind").asText())) {
            attrs.put("url", item.path("url").asText()).put("title", item.path("title").asText(""));
        } else {
            attrs.put("text", item.path("text").asText());
        }
        return attrs;
    }

    // The "entry" of a timeline item (TimeLinePostContentEntry / TimeLinePhotoContentEntry).
    ObjectNode entryJson(ObjectNode item, String viewerProfile) {
        ObjectNode json = F.objectNode();
        json.put("type", item.path("kind").asText());
        json.put("id", item.path("id").asText()).put("rev", item.path("rev").asText());
        json.set("owner", attendeeJson(item.path("owner").asText()));
        json.put("createdAt", item.path("createdAt").asText()).put("updatedAt", item.path("updatedAt").asText());
        json.put("likes", item.path("likes").size()).put("replies", item.path("replies").size());
        json.put("event", item.path("event").asText()).put("apikey", app.path("apiKey").asText());
        json.put("isLiked", likedBy(item, viewerProfile)).put("isReplied", repliedBy(item, viewerProfile));
        json.set("hidden", item.has("hidden") ? item.get("hidden").deepCopy() : hidden(false, null, null));
        json.set("attachments", item.path("attachments").deepCopy());
        json.set("attrs", contentAttrs(item));
        return json;
    }

    // A timeline item (TimeLinePost / TimeLinePhoto).
    ObjectNode timelineItemJson(ObjectNode item, String viewerProfile) {
        ObjectNode json = F.objectNode();
        json.put("type", item.path("kind").asText());
        json.put("id", item.path("id").asText()).put("rev", item.path("rev").asText());
        json.set("entry", entryJson(item, viewerProfile));
        return json;
    }

    // TimelineDetails: the item with its likes and replies.
    ObjectNode detailsJson(ObjectNode item, String viewerProfile) {
        ObjectNode json = F.objectNode();
        json.put("id", item.path("id").asText()).put("rev", item.path("rev").asText());
        json.set("owner", attendeeJson(item.path("owner").asText()));
        json.set("attrs", contentAttrs(item));
        json.put("createdAt", item.path("createdAt").asText()).put("updatedAt", item.path("updatedAt").asText());
        json.put("event", item.path("event").asText()).put("apikey", app.path("apiKey").asText());
        json.put("isReplied", repliedBy(item, viewerProfile)).put("isLiked", likedBy(item, viewerProfile));
        json.set("attachments", item.path("attachments").deepCopy());
        ArrayNode likes = json.putArray("likes");
        for (JsonNode like : item.path("likes")) {
            likes.add(likeOrReplyJson((ObjectNode) like));
        }
        ArrayNode replies = json.putArray("replies");
        for (JsonNode reply : item.path("replies")) {
            if (!reply.path("hidden").path("status").asBoolean(false)) {
                replies.add(likeOrReplyJson((ObjectNode) reply));
            }
        }
        json.set("hidden", item.has("hidden") ? item.get("hidden").deepCopy() : hidden(false, null, null));
        return json;
    }

    // LikeStory / ReplyStory / MentionStory.
    ObjectNode storyJson(ObjectNode story, String viewerProfile) {
        ObjectNode item = content.get(story.path("content").asText());
        ObjectNode entry = F.objectNode();
        entry.put("id", story.path("id").asText()).put("rev", story.path("rev").asText());
        entry.put("verb", story.path("kind").asText());
        entry.put("createdAt", story.path("createdAt").asText()).put("updatedAt", story.path("createdAt").asText());
        entry.set("actor", attendeeJson(story.path("actor").asText()));
        entry.set("target", item == null ? null : entryJson(item, viewerProfile));
        ObjectNode object = null;
        if (item != null) {
            for (JsonNode o : item.path("like".equals(story.path("kind").asText()) ? "likes" : "replies")) {
                if (o.path("id").asText().equals(story.path("object").asText())) {
                    object = likeOrReplyJson((ObjectNode) o);
                }
            }
        }
        entry.set("object", object);
        entry.set("hidden", hidden(false, null, null));
        ObjectNode json = F.objectNode();
        json.put("type", story.path("kind").asText() + "-story");
        json.put("id", story.path("id").asText()).put("rev", story.path("rev").asText());
        json.set("entry", entry);
        return json;
    }

    ObjectNode announcementJson(ObjectNode event, JsonNode announcement) {
        ObjectNode entry = F.objectNode();
        entry.put("createdAt", announcement.path("createdAt").asText());
        entry.put("updatedAt", announcement.path("createdAt").asText());
        entry.put("text", announcement.path("text").asText());
        entry.putObject("publish").put("iso8601", announcement.path("publish").asText())
                .put("timezone", announcement.path("timezone").asText());
        ObjectNode json = F.objectNode();
        json.put("type", "announcement-entry").put("id", announcement.path("id").asText())
                .put("rev", "0000000000").put("event", event.path("id").asText());
        json.set("entry", entry);
        return json;
    }

    // QuickPollTimeLineItem.
    ObjectNode pollJson(ObjectNode poll, String viewerProfile) {
        ObjectNode entry = F.objectNode();
        entry.put("id", poll.path("id").asText()).put("rev", poll.path("rev").asText());
        entry.put("question", poll.path("question").asText()).put("status", poll.path("status").asText());
        entry.put("isPublic", poll.path("isPublic").asBoolean(false));
        entry.put("createdAt", poll.path("createdAt").asText());
        entry.put("updatedAt", poll.path("updatedAt").asText(poll.path("createdAt").asText()));
        entry.put("publishedAt", text(poll.get("publishedAt")));
        entry.set("options", poll.path("options").deepCopy());
        ObjectNode stat = entry.putObject("stat");
        for (int i = 1; i <= poll.path("options").size(); i++) {
            stat.put(String.valueOf(i), 0);
        }
        Iterator<Map.Entry<String, JsonNode>> votes = poll.path("votes").fields();
        while (votes.hasNext()) {
            String option = votes.next().getValue().asText();
            stat.put(option, stat.path(option).asInt() + 1);
        }
        entry.put("votes", poll.path("votes").size());
        entry.put("voted", viewerProfile == null ? 0 : poll.path("votes").path(viewerProfile).asInt(0));
        entry.set("hidden", hidden(false, null, null));
        ObjectNode json = F.objectNode();
        json.put("type", "quick-poll-entry").put("id", poll.path("id").asText()).put("rev", poll.path("rev").asText());
        json.set("entry", entry);
        return json;
    }

    // Message.
    ObjectNode messageJson(ObjectNode message) {
        ObjectNode entry = F.objectNode();
        entry.set("toBadge", badgeJson(message.path("to").asText()));
        entry.set("fromBadge", badgeJson(message.path("from").asText()));
        entry.put("id", message.path("id").asText()).put("rev", message.path("rev").asText());
        entry.put("createdAt", message.path("createdAt").asText()).put("updatedAt", message.path("createdAt").asText());
        entry.put("event", message.path("event").asText());
        entry.set("hidden", hidden(false, null, null));
        entry.put("text", message.path("text").asText());
        ObjectNode json = F.objectNode();
        json.put("id", message.path("id").asText()).put("rev", message.path("rev").asText());
        json.set("entry", entry);
        return json;
    }

    // Advertisement, with its target item filled in from the guide.
    ObjectNode adJson(ObjectNode event, ObjectNode ad) {
        ObjectNode json = ad.deepCopy();
        json.set("hidden", hidden(false, null, null));
        ObjectNode target = featureItem(event, ad.path("target").asText());
        ObjectNode entities = json.putObject("entities");
        entities.set("real-target", target == null ? null : target.deepCopy());
        entities.set("target", target == null ? null : target.deepCopy());
        return json;
    }

    ObjectNode cardJson(ObjectNode event) {
        return event.path("card").deepCopy();
    }

    // Event (event.list): the event with the caller's attendee in it.
    ObjectNode eventJson(ObjectNode event, String profileId) {
        String id = event.path("id").asText();
        ObjectNode attendee = profileId == null ? null : attendeeOf(profileId, id);
        ObjectNode json = F.objectNode();
        json.put("id", id).put("rev", attendee == null ? "0000000000" : attendee.path("rev").asText());
        json.set("hidden", hidden(false, null, null));
        json.put("attended", attendee != null);
        // the user may open the event unless the organizers banned them there
        json.put("access", attendee == null || !attendee.path("isBanned").asBoolean(false));
        json.set("attendee", attendee == null ? null : attendeeJson(attendee.path("id").asText()));
        return json;
    }

    // AppStageConfig of the application (a single-event app carries its event's features).
    ObjectNode applicationConfig() {
        ObjectNode data = F.objectNode();
        data.put("type", "application").put("id", app.path("id").asText()).put("apiKey", app.path("apiKey").asText());
        data.put("capacity", app.path("capacity").asText());
        data.set("appearance", app.path("appearance").deepCopy());
        data.set("ticketing", app.path("ticketing").deepCopy());
        ObjectNode single = "single".equals(app.path("capacity").asText()) ? event(app.path("event").asText()) : null;
        data.set("features", single == null ? F.arrayNode() : single.path("features").deepCopy());
        ObjectNode json = F.objectNode();
        json.put("version", app.path("version").asInt()).put("snapshot", app.path("snapshot").asInt());
        json.set("data", data);
        return json;
    }

    // AppStageConfig of one event.
    ObjectNode eventConfig(ObjectNode event) {
        ObjectNode data = F.objectNode();
        data.put("type", "event").put("id", event.path("id").asText()).put("event", event.path("id").asText());
        data.set("card", cardJson(event));
        data.set("features", event.path("features").deepCopy());
        ObjectNode json = F.objectNode();
        json.put("version", app.path("version").asInt()).put("snapshot", app.path("snapshot").asInt());
        json.set("data", data);
        return json;
    }

    ObjectNode hubSettings(ObjectNode event) {
        ObjectNode json = app.path("hubSettings").deepCopy();
        json.put("application", app.path("id").asText());
        json.put("event", event == null ? null : event.path("id").asText());
        return json;
    }

    // Stored upload as a served URL.
    String storeUpload(String name, String mime, byte[] bytes) {
        uploads.put(name, bytes);
        uploadTypes.put(name, mime);
        return root + "/images/uploads/" + name;
    }
}
