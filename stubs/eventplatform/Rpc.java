// Stand-in for the event platform (the app's backend, which can't be had): the JSON-RPC methods
// the app calls, working on the in-memory Store.
package eventplatform;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

class Rpc {
    static final int PAGE = 20;
    static final int CHUNK = 50;
    static final long GROUP_GAP = 15 * 60 * 1000L;

    private final Store s;

    Rpc(Store store) {
        this.s = store;
    }

    // The headers of one HTTP request, shared by every call of a batch.
    static final class Ctx {
        String apiKey;
        String eventKey;
        String deviceId;
        ObjectNode event;
    }

    private static final class Call {
        final Ctx ctx;
        final ArrayNode params;
        ObjectNode device;
        ObjectNode profile;

        Call(Ctx ctx, ArrayNode params) {
            this.ctx = ctx;
            this.params = params;
        }

        JsonNode p(int i) {
            return i < params.size() ? params.get(i) : MissingNode.getInstance();
        }

        String str(int i) {
            return Store.text(p(i));
        }
    }

    JsonNode call(Ctx ctx, String method, JsonNode rawParams) {
        ArrayNode params;
        if (rawParams == null || rawParams.isNull() || rawParams.isMissingNode()) {
            params = Store.F.arrayNode();
        } else if (rawParams.isArray()) {
            params = (ArrayNode) rawParams;
        } else {
            params = Store.F.arrayNode().add(rawParams);
        }
        if (!s.app.path("apiKey").asText().equals(ctx.apiKey)) {
            throw new Fault(Fault.UNKNOWN_APPLICATION, "Unknown application");
        }
        Call c = new Call(ctx, params);
        synchronized (s) {
            if (ctx.deviceId != null) {
                c.device = s.devices.get(ctx.deviceId);
                String profileId = c.device == null ? null : Store.text(c.device.get("profile"));
                ObjectNode profile = profileId == null ? null : s.profiles.get(profileId);
                // a session ended from another device logs this one out too
                if (profile != null && profile.path("sessions").has(c.device.path("token").asText())) {
                    c.profile = profile;
                    ((ObjectNode) profile.path("sessions").path(c.device.path("token").asText()))
                            .put("latestActivity", Store.now());
                }
            }
            return dispatch(c, method);
        }
    }

    private JsonNode dispatch(Call c, String method) {
        switch (method) {
            // devices and accounts
            case "device.register": return deviceRegister(c);
            case "device.subscribe": return deviceSubscribe(c);
            case "device.describe": return deviceDescribe(c);
            case "device.loginIntoProfile": return login(c);
            case "device.createOrAcceptProfile": return createOrAccept(c);
            case "device.logout": return logout(c);
            case "device.logoutByToken": return logoutByToken(c);
            case "device.logoutAll": return logoutAll(c);
            case "profile.me": return profileMe(c);
            case "profile.settings": return profileSettings(c);
            case "profile.connect": return profileConnect(c);
            case "profile.disconnect": return profileDisconnect(c);
            case "account.resendVerificationEmail": return resendVerification(c);
            case "account.forgotPassword":
            case "account.sendResetPasswordLink": return sendResetLink(c);
            case "account.resetPassword": return resetPassword(c, false);
            case "account.resetPasswordAndLogin": return resetPassword(c, true);
            case "account.changePassword": return changePassword(c);
            case "account.changeCredentials": return changeCredentials(c);
            // badges
            case "badge.list": return badgeList(c);
            case "badge.new": return badgeNew(c);
            case "badge.save": return badgeSave(c);
            case "badge.settings": return badgeSettings(c);
            case "badge.listTags": return Store.items(s.badgeTags);
            // events and attendees
            case "event.list": return eventList(c);
            case "event.checkin": return checkin(c, c.str(0));
            case "event.checkout": return checkout(c);
            case "attendee.all": return attendeeAll(c);
            case "attendee.me": return attendeeMe(c);
            case "attendee.fetch": return attendeeFetch(c);
            case "recent.attendees": return recentAttendees(c);
            case "eventbrite.verifyBarcode": return ticketVerify(c, ticketByBarcode(c, c.str(0)));
            case "eventbrite.verifyOrder": return ticketVerify(c, ticketByOrder(c, c.str(0), c.str(1)));
            case "eventbrite.checkin": return ticketCheckin(c);
            // timeline and content
            case "timeline.fetch": return timelineFetch(c);
            case "content.post.create": return createPost(c);
            case "content.photo.create": return createPhoto(c);
            case "content.post.edit": return editPost(c);
            case "content.photo.edit": return editPhoto(c);
            case "content.post.fetchThread":
            case "content.photo.fetchThread": return fetchThread(c);
            case "content.like": return like(c);
            case "content.unlike": return unlike(c);
            case "content.replyTo": return replyTo(c);
            case "content.editReply": return editReply(c);
            case "content.hide": return hide(c, true);
            case "content.unhide": return hide(c, false);
            case "content.markAsInappropriate": return markInappropriate(c);
            case "activity.fetch": return activityFetch(c);
            case "notify.fetch": return notifyFetch(c);
            // chat, polls, ratings, briefcase, ads
            case "chat.send": return chatSend(c);
            case "chat.fetch": return chatFetch(c);
            case "poll.linkedTo": return polls(c, c.str(0));
            case "poll.linkedToTimeline": return polls(c, "timeline");
            case "poll.vote": return vote(c);
            case "rating.fetch": return rating(c);
            case "briefcase.save": return briefcaseSave(c);
            case "briefcase.sync": return briefcaseSync(c);
            case "ads.all": return adsAll(c);
            // hub
            case "hub.settings": return s.hubSettings(c.ctx.event);
            case "hub.snapshot.fetch": return c.ctx.event == null || c.ctx.eventKey.startsWith("s_")
                    ? s.applicationConfig() : s.eventConfig(c.ctx.event);
            case "hub.snapshot.eventCard": return eventCards(c.p(0));
            case "hub.requestDemo": return requestDemo(c.params);
            default:
                throw new Fault(Fault.NO_METHOD, "Method not found: " + method);
        }
    }

    // ---- guards

    private static ObjectNode device(Call c) {
        if (c.device == null) {
            throw new Fault(Fault.UNKNOWN_DEVICE, "Unknown device");
        }
        return c.device;
    }

    private static ObjectNode profile(Call c) {
        device(c);
        if (c.profile == null) {
            throw new Fault(Fault.NOT_LOGGED_IN, "Not logged in");
        }
        return c.profile;
    }

    private static ObjectNode event(Call c) {
        if (c.ctx.event == null) {
            throw new Fault(Fault.UNKNOWN_EVENT, "Unknown event");
        }
        return c.ctx.event;
    }

    private static String eventId(Call c) {
        return event(c).path("id").asText();
    }

    private ObjectNode myAttendee(Call c) {
        ObjectNode attendee = s.attendeeOf(profile(c).path("id").asText(), eventId(c));
        if (attendee == null || !attendee.path("checkedIn").asBoolean(false)) {
            throw new Fault(Fault.NOT_CHECKED_IN, "Not checked in");
        }
        return attendee;
    }

    private static String viewer(Call c) {
        return c.profile == null ? null : c.profile.path("id").asText();
    }

    private static String required(Call c, int i, String name) {
        String value = c.str(i);
        if (value == null || value.isEmpty()) {
            throw new Fault(Fault.INVALID_PARAMS, "Missing parameter: " + name);
        }
        return value;
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6) {
            throw new Fault(Fault.INVALID_PARAMS, "Password is too short");
        }
    }

    private static TextNode ok() {
        return TextNode.valueOf("ok");
    }

    // ---- devices and accounts

    private JsonNode deviceRegister(Call c) {
        // the app sends its four values either as params or as one list in params[0]
        JsonNode values = c.p(0).isArray() ? c.p(0) : c.params;
        ObjectNode device = Store.F.objectNode();
        String id = "dev-" + UUID.randomUUID();
        device.put("id", id).put("platform", values.path(0).asText()).put("version", values.path(1).asText())
                .put("build", values.path(2).asText()).put("instanceId", Store.text(values.get(3)))
                .put("createdAt", Store.now()).putNull("profile");
        s.devices.put(id, device);
        return TextNode.valueOf(id);
    }

    private JsonNode deviceSubscribe(Call c) {
        device(c).put("pushService", c.str(0)).put("pushToken", required(c, 1, "token"));
        return ok();
    }

    private JsonNode deviceDescribe(Call c) {
        device(c).set("info", c.p(0).deepCopy());
        return ok();
    }

    // Binds the device to the profile with a new session token.
    private ObjectNode signIn(Call c, ObjectNode profile, String action) {
        ObjectNode device = device(c);
        String old = Store.text(device.get("profile"));
        if (old != null && s.profiles.containsKey(old)) {
            ((ObjectNode) s.profiles.get(old).path("sessions")).remove(device.path("token").asText());
        }
        String token = "tok-" + UUID.randomUUID();
        ((ObjectNode) profile.path("sessions")).putObject(token)
                .put("latestActivity", Store.now())
                .put("name", device.path("info").path("model").asText(device.path("platform").asText()))
                .put("platform", device.path("platform").asText())
                .put("device", device.path("id").asText());
        device.put("profile", profile.path("id").asText()).put("token", token);
        c.profile = profile;
        ObjectNode json = Store.F.objectNode();
        json.put("id", profile.path("id").asText()).put("rev", profile.path("rev").asText())
                .put("action", action).put("verified", String.valueOf(profile.path("verified").asBoolean(false)));
        return json;
    }

    private ObjectNode newProfile(String email, String password) {
        ObjectNode profile = Store.F.objectNode();
        profile.put("id", s.newId("pr")).put("rev", s.nextRev()).put("email", email).put("password", password)
                .put("verified", false).put("createdAt", Store.now());
        profile.putObject("settings");
        profile.putObject("social");
        profile.putObject("sessions");
        s.profiles.put(profile.path("id").asText(), profile);
        return profile;
    }

    private JsonNode login(Call c) {
        device(c);
        String network = required(c, 0, "network").toLowerCase(Locale.US);
        if ("brivivel".equals(network)) {
            ObjectNode profile = s.profileByEmail(c.str(1));
            if (profile == null) {
                // the texts the app's sign-in form explains (SignupFragment)
                throw new Fault(Fault.BAD_CREDENTIALS, "Email not found");
            }
            if (profile.path("password").isNull() || !profile.path("password").asText().equals(c.str(2))) {
                throw new Fault(Fault.BAD_CREDENTIALS, "wrong_email_pass");
            }
            return signIn(c, profile, "login");
        }
        // a social network: the profile that connected this network token, or a new one
        String token = required(c, 1, "token");
        for (ObjectNode profile : s.profiles.values()) {
            if (token.equals(profile.path("social").path(network).asText(null))) {
                return signIn(c, profile, "login");
            }
        }
        ObjectNode profile = newProfile(null, null);
        ((ObjectNode) profile.get("social")).put(network, token);
        return signIn(c, profile, "register");
    }

    private JsonNode createOrAccept(Call c) {
        device(c);
        String email = required(c, 1, "email");
        String password = c.str(2);
        checkPassword(password);
        ObjectNode profile = s.profileByEmail(email);
        if (profile == null) {
            return signIn(c, newProfile(email, password), "register");
        }
        if ("invited".equals(profile.path("inviteStatus").asText()) && profile.path("password").isNull()) {
            // a pre-created profile is taken over by whoever owns its email
            profile.put("password", password).put("inviteStatus", "accepted").put("rev", s.nextRev());
            return signIn(c, profile, "accept");
        }
        throw new Fault(Fault.ACCOUNT_EXISTS, "Email is already used");
    }

    private JsonNode logout(Call c) {
        ObjectNode profile = profile(c);
        ((ObjectNode) profile.path("sessions")).remove(c.device.path("token").asText());
        c.device.putNull("profile").remove("token");
        return ok();
    }

    private JsonNode logoutByToken(Call c) {
        ObjectNode profile = profile(c);
        String token = required(c, 0, "token");
        if (!profile.path("sessions").has(token)) {
            throw new Fault(Fault.NOT_FOUND, "Session not found");
        }
        ((ObjectNode) profile.path("sessions")).remove(token);
        List<ObjectNode> left = new ArrayList<>();
        Iterator<Map.Entry<String, JsonNode>> it = profile.path("sessions").fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            left.add(Store.sessionJson(e.getKey(), e.getValue(), c.device.path("token").asText()));
        }
        return Store.items(left);
    }

    private JsonNode logoutAll(Call c) {
        ((ObjectNode) profile(c).path("sessions")).removeAll();
        c.device.putNull("profile").remove("token");
        return ok();
    }

    private JsonNode profileMe(Call c) {
        if (device(c) != null && c.profile == null) {
            // no one signed in on this device: null, which the app answers with its sign-up
            return Store.F.nullNode();
        }
        return s.profileJson(profile(c), c.device.path("token").asText());
    }

    private JsonNode profileSettings(Call c) {
        ObjectNode profile = profile(c);
        ((ObjectNode) profile.path("settings")).put(required(c, 0, "field"), c.p(1).asText());
        profile.put("rev", s.nextRev());
        return ok();
    }

    private JsonNode profileConnect(Call c) {
        ObjectNode profile = profile(c);
        String network = required(c, 0, "network").toLowerCase(Locale.US);
        if ("brivivel".equals(network)) {
            String email = required(c, 1, "email");
            checkPassword(c.str(2));
            ObjectNode other = s.profileByEmail(email);
            if (other != null && other != profile) {
                throw new Fault(Fault.ACCOUNT_EXISTS, "Account already exists");
            }
            profile.put("email", email).put("password", c.str(2));
        } else {
            String token = required(c, 1, "token");
            for (ObjectNode other : s.profiles.values()) {
                if (other != profile && token.equals(other.path("social").path(network).asText(null))) {
                    throw new Fault(Fault.ACCOUNT_EXISTS, "This " + network + " account is connected to another profile");
                }
            }
            ((ObjectNode) profile.path("social")).put(network, token);
        }
        profile.put("rev", s.nextRev());
        return ok();
    }

    private JsonNode profileDisconnect(Call c) {
        ObjectNode profile = profile(c);
        ((ObjectNode) profile.path("social")).remove(required(c, 0, "network").toLowerCase(Locale.US));
        profile.put("rev", s.nextRev());
        return ok();
    }

    private JsonNode resendVerification(Call c) {
        ObjectNode profile = profile(c);
        if (profile.path("verified").asBoolean(false)) {
            throw new Fault(Fault.CONFLICT, "Email is already verified");
        }
        profile.put("verificationToken", "ver-" + UUID.randomUUID());
        System.out.println("[eventplatform] verification link for " + profile.path("email").asText()
                + ": " + profile.path("verificationToken").asText());
        return ok();
    }

    private JsonNode sendResetLink(Call c) {
        ObjectNode profile = s.profileByEmail(required(c, 0, "email"));
        if (profile == null) {
            throw new Fault(Fault.ACCOUNT_NOT_FOUND, "Account not found");
        }
        // the mail is not sent; PlatformServer.resetToken(email) hands the token to tests
        profile.put("resetToken", String.format("%06d", (int) (Math.random() * 1000000)));
        System.out.println("[eventplatform] reset token for " + profile.path("email").asText()
                + ": " + profile.path("resetToken").asText());
        return ok();
    }

    private JsonNode resetPassword(Call c, boolean andLogin) {
        String token = required(c, 0, "token");
        String password = c.str(1);
        String user = required(c, 2, "user");
        ObjectNode profile = s.profiles.containsKey(user) ? s.profiles.get(user) : s.profileByEmail(user);
        if (profile == null) {
            throw new Fault(Fault.ACCOUNT_NOT_FOUND, "Account not found");
        }
        if (!token.equals(profile.path("resetToken").asText(null))) {
            throw new Fault(Fault.BAD_CREDENTIALS, "Invalid or expired reset token");
        }
        checkPassword(password);
        profile.put("password", password).put("rev", s.nextRev()).remove("resetToken");
        return andLogin ? signIn(c, profile, "login") : ok();
    }

    private JsonNode changePassword(Call c) {
        ObjectNode profile = profile(c);
        if (profile.path("password").isNull() || !profile.path("password").asText().equals(c.str(0))) {
            throw new Fault(Fault.BAD_CREDENTIALS, "Permission denied");
        }
        checkPassword(c.str(1));
        profile.put("password", c.str(1)).put("rev", s.nextRev());
        return ok();
    }

    private JsonNode changeCredentials(Call c) {
        ObjectNode profile = profile(c);
        String email = required(c, 0, "email");
        if (profile.path("password").isNull() || !profile.path("password").asText().equals(c.str(1))) {
            throw new Fault(Fault.BAD_CREDENTIALS, "Permission denied");
        }
        ObjectNode other = s.profileByEmail(email);
        if (other != null && other != profile) {
            throw new Fault(Fault.ACCOUNT_EXISTS, "Account already exists");
        }
        profile.put("email", email).put("verified", false).put("rev", s.nextRev());
        return ok();
    }

    // ---- badges

    private ObjectNode myBadge(Call c, String badgeId) {
        ObjectNode badge = s.badges.get(badgeId);
        if (badge == null) {
            throw new Fault(Fault.NOT_FOUND, "Badge not found");
        }
        if (!badge.path("profile").asText().equals(profile(c).path("id").asText())) {
            throw new Fault(Fault.FORBIDDEN, "Not your badge");
        }
        return badge;
    }

    private JsonNode badgeList(Call c) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode badge : s.badges.values()) {
            if (badge.path("profile").asText().equals(profile(c).path("id").asText())) {
                list.add(s.badgeJson(badge.path("id").asText()));
            }
        }
        return Store.items(list);
    }

    private static ObjectNode badgeAttrs(JsonNode attrs) {
        if (!attrs.isObject()) {
            throw new Fault(Fault.INVALID_PARAMS, "Missing parameter: attrs");
        }
        ObjectNode copy = attrs.deepCopy();
        if (!copy.hasNonNull("name")) {
            copy.put("name", (copy.path("firstName").asText("") + " " + copy.path("lastName").asText("")).trim());
        }
        return copy;
    }

    private JsonNode badgeNew(Call c) {
        ObjectNode badge = Store.F.objectNode();
        badge.put("id", s.newId("b")).put("rev", s.nextRev()).put("profile", profile(c).path("id").asText());
        badge.set("attrs", badgeAttrs(c.p(0)));
        badge.putObject("settings");
        s.badges.put(badge.path("id").asText(), badge);
        return Store.idRev(badge);
    }

    private JsonNode badgeSave(Call c) {
        ObjectNode badge = myBadge(c, required(c, 0, "badge"));
        // params[1] is the rev the app loaded; a newer rev means someone else saved in between
        if (c.str(1) != null && !c.str(1).equals(badge.path("rev").asText())) {
            throw new Fault(Fault.CONFLICT, "Badge was changed in the meantime");
        }
        badge.set("attrs", badgeAttrs(c.p(2)));
        badge.put("rev", s.nextRev());
        touchAttendeesOf(badge.path("id").asText());
        return Store.idRev(badge);
    }

    private JsonNode badgeSettings(Call c) {
        ObjectNode badge = myBadge(c, required(c, 0, "badge"));
        ((ObjectNode) badge.path("settings")).put(required(c, 1, "field"), c.p(2).asBoolean());
        badge.put("rev", s.nextRev());
        return ok();
    }

    // Attendees show their badge, so a badge change is an attendee change for attendee.all.
    private void touchAttendeesOf(String badgeId) {
        for (ObjectNode attendee : s.attendees.values()) {
            if (attendee.path("badge").asText().equals(badgeId)) {
                attendee.put("rev", s.nextRev()).put("updatedAt", Store.now());
            }
        }
    }

    // ---- events and attendees

    private JsonNode eventList(Call c) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode event : s.events.values()) {
            list.add(s.eventJson(event, viewer(c)));
        }
        return Store.items(list);
    }

    private JsonNode checkin(Call c, String badgeId) {
        ObjectNode profile = profile(c);
        ObjectNode event = event(c);
        myBadge(c, badgeId);
        JsonNode invites = event.path("inviteList");
        if (invites.isArray()) {
            boolean invited = false;
            for (JsonNode email : invites) {
                invited |= email.asText().equalsIgnoreCase(profile.path("email").asText());
            }
            if (!invited) {
                throw new Fault(Fault.NOT_INVITED, "Checkin is closed by invitations list");
            }
        }
        ObjectNode attendee = s.attendeeOf(profile.path("id").asText(), eventId(c));
        if (attendee == null) {
            attendee = Store.F.objectNode();
            attendee.put("id", s.newId("at")).put("event", eventId(c)).put("profile", profile.path("id").asText())
                    .put("createdAt", Store.now());
            attendee.putArray("labels");
            s.attendees.put(attendee.path("id").asText(), attendee);
        }
        attendee.put("badge", badgeId).put("checkedIn", true).put("checkedAt", Store.now())
                .put("updatedAt", Store.now()).put("rev", s.nextRev());
        return Store.idRev(attendee);
    }

    private JsonNode checkout(Call c) {
        ObjectNode attendee = myAttendee(c);
        attendee.put("checkedIn", false).put("updatedAt", Store.now()).put("rev", s.nextRev());
        return ok();
    }

    private List<ObjectNode> eventAttendees(Call c) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode attendee : s.attendees.values()) {
            if (attendee.path("event").asText().equals(eventId(c))) {
                list.add(attendee);
            }
        }
        return list;
    }

    private JsonNode attendeeAll(Call c) {
        // params[0] is the highest rev the app holds: the answer is what changed after it
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode attendee : Store.sinceRev(eventAttendees(c), c.str(0), CHUNK)) {
            list.add(s.attendeeJson(attendee.path("id").asText()));
        }
        return Store.items(list);
    }

    private JsonNode attendeeMe(Call c) {
        // not checked in: no attendee (the app takes a null attendee as not checked in)
        if (device(c) != null && c.profile == null) {
            // no one signed in on this device: no attendee either
            return Store.F.nullNode();
        }
        ObjectNode attendee = s.attendeeOf(profile(c).path("id").asText(), eventId(c));
        if (attendee == null || !attendee.path("checkedIn").asBoolean(false)) {
            return Store.F.nullNode();
        }
        return s.attendeeJson(attendee.path("id").asText());
    }

    private JsonNode attendeeFetch(Call c) {
        ObjectNode attendee = s.attendees.get(required(c, 0, "attendee"));
        if (attendee == null || !attendee.path("event").asText().equals(eventId(c))) {
            throw new Fault(Fault.NOT_FOUND, "Attendee not found");
        }
        return s.attendeeJson(attendee.path("id").asText());
    }

    private JsonNode recentAttendees(Call c) {
        List<ObjectNode> checkedIn = new ArrayList<>();
        for (ObjectNode attendee : eventAttendees(c)) {
            if (attendee.path("checkedIn").asBoolean(false)) {
                checkedIn.add(attendee);
            }
        }
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode attendee : Store.pageAfter(Store.newestFirst(checkedIn, "checkedAt"), null, PAGE)) {
            list.add(s.attendeeJson(attendee.path("id").asText()));
        }
        return Store.items(list);
    }

    private ObjectNode ticketByBarcode(Call c, String barcode) {
        for (JsonNode ticket : event(c).path("tickets")) {
            if (ticket.path("barcode").asText().equals(barcode)) {
                return (ObjectNode) ticket;
            }
        }
        throw new Fault(Fault.TICKET, "Ticket not found");
    }

    private ObjectNode ticketByOrder(Call c, String orderId, String email) {
        for (JsonNode ticket : event(c).path("tickets")) {
            if (ticket.path("orderId").asText().equals(orderId)
                    && (email == null || ticket.path("email").asText().equalsIgnoreCase(email))
                    && !ticket.has("usedBy")) {
                return (ObjectNode) ticket;
            }
        }
        // every ticket of the order is used: report the first one
        for (JsonNode ticket : event(c).path("tickets")) {
            if (ticket.path("orderId").asText().equals(orderId)
                    && (email == null || ticket.path("email").asText().equalsIgnoreCase(email))) {
                return (ObjectNode) ticket;
            }
        }
        throw new Fault(Fault.TICKET, "Order not found");
    }

    // [status, attendee]: "verified" (unused), "exists" (used by the caller), "used" (by someone else)
    private JsonNode ticketVerify(Call c, ObjectNode ticket) {
        String usedBy = Store.text(ticket.get("usedBy"));
        String status = usedBy == null ? "verified" : usedBy.equals(viewer(c)) ? "exists" : "used";
        ObjectNode attendee = Store.F.objectNode();
        for (String field : new String[]{"name", "icon", "company", "position", "email", "orderId", "barcode", "index", "quantity"}) {
            attendee.put(field, Store.text(ticket.get(field)));
        }
        return Store.F.arrayNode().add(status).add(attendee);
    }

    private JsonNode ticketCheckin(Call c) {
        // the app sends badge id, email, order id and barcode
        String badgeId = required(c, 0, "badge");
        ObjectNode ticket = c.str(3) != null ? ticketByBarcode(c, c.str(3)) : ticketByOrder(c, c.str(2), c.str(1));
        String usedBy = Store.text(ticket.get("usedBy"));
        if (usedBy != null && !usedBy.equals(profile(c).path("id").asText())) {
            throw new Fault(Fault.TICKET, "Ticket is already used");
        }
        JsonNode result = checkin(c, badgeId);
        ticket.put("usedBy", profile(c).path("id").asText());
        return result;
    }

    // ---- timeline and content

    private boolean visibleTo(ObjectNode item, String profileId) {
        boolean own = profileId != null && profileId.equals(s.profileOfAttendee(item.path("owner").asText()));
        if (item.path("hidden").path("status").asBoolean(false) && !own) {
            return false;
        }
        for (JsonNode flagger : item.path("flaggedBy")) {
            if (flagger.asText().equals(profileId)) {
                return false;
            }
        }
        return true;
    }

    private List<ObjectNode> eventContent(Call c, String ownerAttendee) {
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode item : s.content.values()) {
            if (item.path("event").asText().equals(eventId(c)) && visibleTo(item, viewer(c))
                    && (ownerAttendee == null || item.path("owner").asText().equals(ownerAttendee))) {
                list.add(item);
            }
        }
        return Store.newestFirst(list, "createdAt");
    }

    private JsonNode timelineFetch(Call c) {
        // params[0]: the id of the oldest item the app holds; the answer is the page after it
        List<ObjectNode> list = grouped(eventContent(c, null), viewer(c), false);
        for (ObjectNode json : list) {
            json.remove("createdAt");
        }
        return Store.items(Store.pageAfter(list, c.str(0), PAGE));
    }

    // Photos that one attendee posts close together (each within GROUP_GAP of the one after it,
    // nothing else between them) form one display group, newest first, as the app's
    // TimeLineDisplayGroup: the id of its oldest photo (kept as newer ones join), the newest rev
    // of its photos. A photo alone stays a plain photo unless every photo must be in a group.
    // Each item tells its (newest) createdAt.
    private List<ObjectNode> grouped(List<ObjectNode> newestFirst, String viewer, boolean alwaysGroup) {
        List<ObjectNode> list = new ArrayList<>();
        ObjectNode group = null;
        ObjectNode previous = null;
        for (ObjectNode item : newestFirst) {
            ObjectNode json = s.timelineItemJson(item, viewer);
            boolean photo = "photo".equals(item.path("kind").asText());
            if (photo && group != null && item.path("owner").asText().equals(previous.path("owner").asText())
                    && Store.millis(previous.path("createdAt").asText())
                    - Store.millis(item.path("createdAt").asText()) <= GROUP_GAP) {
                ((ArrayNode) group.get("entry")).add(json);
                group.put("id", item.path("id").asText());
                if (item.path("rev").asText().compareTo(group.path("rev").asText()) > 0) {
                    group.put("rev", item.path("rev").asText());
                }
            } else if (photo) {
                group = Store.F.objectNode().put("type", "display-group").put("id", item.path("id").asText())
                        .put("rev", item.path("rev").asText()).put("createdAt", item.path("createdAt").asText());
                group.putArray("entry").add(json);
                list.add(group);
            } else {
                group = null;
                list.add(json.put("createdAt", item.path("createdAt").asText()));
            }
            previous = item;
        }
        for (int i = 0; i < list.size() && !alwaysGroup; i++) {
            if ("display-group".equals(list.get(i).path("type").asText()) && list.get(i).path("entry").size() == 1) {
                list.set(i, ((ObjectNode) list.get(i).path("entry").get(0))
                        .put("createdAt", list.get(i).path("createdAt").asText()));
            }
        }
        return list;
    }

    private ObjectNode contentItem(Call c, String id) {
        ObjectNode item = id == null ? null : s.content.get(id);
        if (item == null || !visibleTo(item, viewer(c))) {
            throw new Fault(Fault.NOT_FOUND, "Content not found");
        }
        return item;
    }

    private ObjectNode ownContent(Call c, String id) {
        ObjectNode item = contentItem(c, id);
        if (!profile(c).path("id").asText().equals(s.profileOfAttendee(item.path("owner").asText()))) {
            throw new Fault(Fault.FORBIDDEN, "Not your content");
        }
        return item;
    }

    private ObjectNode newContent(Call c, String kind) {
        ObjectNode attendee = myAttendee(c);
        ObjectNode item = Store.F.objectNode();
        item.put("id", s.newId(kind)).put("kind", kind).put("event", eventId(c))
                .put("owner", attendee.path("id").asText()).put("createdAt", Store.now()).put("updatedAt", Store.now());
        item.putArray("likes");
        item.putArray("replies");
        item.putArray("attachments");
        return item;
    }

    private void setAttachments(ObjectNode item, JsonNode attachments, String actor) {
        item.set("attachments", attachments.isArray() ? attachments.deepCopy() : Store.F.arrayNode());
        for (JsonNode attachment : item.path("attachments")) {
            if ("mention".equals(attachment.path("type").asText())) {
                story("mention", actor, item, null, s.profileOfAttendee(attachment.path("id").asText()));
            }
        }
    }

    private JsonNode createPost(Call c) {
        ObjectNode item = newContent(c, "post");
        item.put("text", required(c, 0, "text")).put("rev", s.nextRev());
        s.content.put(item.path("id").asText(), item);
        setAttachments(item, c.p(1), item.path("owner").asText());
        return Store.idRev(item);
    }

    private String upload(Call c, String id, String mime, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Fault(Fault.INVALID_PARAMS, "Image is not base64");
        }
        if (bytes.length == 0) {
            throw new Fault(Fault.INVALID_PARAMS, "Image is empty");
        }
        return s.storeUpload(id + "-" + s.nextRev(), mime == null ? "image/jpeg" : mime, bytes);
    }

    private JsonNode createPhoto(Call c) {
        ObjectNode item = newContent(c, "photo");
        String id = item.path("id").asText();
        item.put("url", upload(c, id, c.str(0), required(c, 1, "image"))).put("title", "").put("rev", s.nextRev());
        s.content.put(id, item);
        setAttachments(item, c.p(2), item.path("owner").asText());
        return Store.idRev(item);
    }

    private JsonNode editPost(Call c) {
        ObjectNode item = ownContent(c, required(c, 0, "post"));
        item.put("text", required(c, 1, "text")).put("editReason", c.str(2))
                .put("updatedAt", Store.now()).put("rev", s.nextRev());
        setAttachments(item, c.p(3), item.path("owner").asText());
        return Store.idRev(item);
    }

    private JsonNode editPhoto(Call c) {
        ObjectNode item = ownContent(c, required(c, 0, "photo"));
        if (c.str(1) != null && !c.str(1).isEmpty()) {
            item.put("url", upload(c, item.path("id").asText(), null, c.str(1)));
        }
        item.put("title", c.str(2) == null ? "" : c.str(2)).put("updatedAt", Store.now()).put("rev", s.nextRev());
        setAttachments(item, c.p(3), item.path("owner").asText());
        return Store.idRev(item);
    }

    private JsonNode fetchThread(Call c) {
        return s.detailsJson(contentItem(c, required(c, 0, "item")), viewer(c));
    }

    // Tells the owner of the item about a like, reply or mention by someone else.
    private void story(String kind, String actorAttendee, ObjectNode item, String objectId, String recipient) {
        if (recipient == null || recipient.equals(s.profileOfAttendee(actorAttendee))) {
            return;
        }
        ObjectNode story = Store.F.objectNode();
        story.put("id", s.newId(kind)).put("rev", s.nextRev()).put("kind", kind).put("actor", actorAttendee)
                .put("content", item.path("id").asText()).put("object", objectId).put("recipient", recipient)
                .put("event", item.path("event").asText()).put("createdAt", Store.now());
        s.stories.add(story);
    }

    private JsonNode like(Call c) {
        ObjectNode item = contentItem(c, required(c, 0, "item"));
        ObjectNode attendee = myAttendee(c);
        for (JsonNode like : item.path("likes")) {
            if (like.path("owner").asText().equals(attendee.path("id").asText())) {
                return TextNode.valueOf(like.path("id").asText());
            }
        }
        ObjectNode like = ((ArrayNode) item.get("likes")).addObject();
        like.put("id", s.newId("like")).put("rev", s.nextRev()).put("owner", attendee.path("id").asText())
                .put("createdAt", Store.now());
        item.put("rev", s.nextRev());
        story("like", attendee.path("id").asText(), item, like.path("id").asText(),
                s.profileOfAttendee(item.path("owner").asText()));
        return TextNode.valueOf(like.path("id").asText());
    }

    private JsonNode unlike(Call c) {
        ObjectNode item = contentItem(c, required(c, 0, "item"));
        ObjectNode attendee = myAttendee(c);
        ArrayNode likes = (ArrayNode) item.get("likes");
        for (int i = 0; i < likes.size(); i++) {
            if (likes.get(i).path("owner").asText().equals(attendee.path("id").asText())) {
                String likeId = likes.get(i).path("id").asText();
                likes.remove(i);
                item.put("rev", s.nextRev());
                for (int j = s.stories.size() - 1; j >= 0; j--) {
                    if (likeId.equals(s.stories.get(j).path("object").asText())) {
                        s.stories.remove(j);
                    }
                }
                return ok();
            }
        }
        throw new Fault(Fault.NOT_FOUND, "Not liked");
    }

    private JsonNode replyTo(Call c) {
        ObjectNode item = contentItem(c, required(c, 0, "item"));
        ObjectNode attendee = myAttendee(c);
        ObjectNode reply = ((ArrayNode) item.get("replies")).addObject();
        reply.put("id", s.newId("reply")).put("rev", s.nextRev()).put("owner", attendee.path("id").asText())
                .put("text", required(c, 1, "text")).put("createdAt", Store.now()).put("updatedAt", Store.now());
        item.put("rev", s.nextRev());
        story("reply", attendee.path("id").asText(), item, reply.path("id").asText(),
                s.profileOfAttendee(item.path("owner").asText()));
        return Store.idRev(reply);
    }

    private JsonNode editReply(Call c) {
        ObjectNode item = contentItem(c, required(c, 0, "item"));
        String replyId = required(c, 1, "reply");
        for (JsonNode r : item.path("replies")) {
            if (r.path("id").asText().equals(replyId)) {
                ObjectNode reply = (ObjectNode) r;
                if (!profile(c).path("id").asText().equals(s.profileOfAttendee(reply.path("owner").asText()))) {
                    throw new Fault(Fault.FORBIDDEN, "Not your reply");
                }
                reply.put("text", required(c, 2, "text")).put("updatedAt", Store.now()).put("rev", s.nextRev());
                item.put("rev", s.nextRev());
                return Store.idRev(reply);
            }
        }
        throw new Fault(Fault.NOT_FOUND, "Reply not found");
    }

    private JsonNode hide(Call c, boolean hide) {
        String id = required(c, 0, "item");
        ObjectNode item = s.content.get(id);
        if (item != null) {
            ownContent(c, id).set("hidden", Store.hidden(hide, hide ? "owner" : null, hide ? "hidden by owner" : null));
            item.put("rev", s.nextRev());
            return ok();
        }
        // a reply of one of the items
        for (ObjectNode parent : s.content.values()) {
            for (JsonNode r : parent.path("replies")) {
                if (r.path("id").asText().equals(id)) {
                    if (!profile(c).path("id").asText().equals(s.profileOfAttendee(r.path("owner").asText()))) {
                        throw new Fault(Fault.FORBIDDEN, "Not your reply");
                    }
                    ((ObjectNode) r).set("hidden", Store.hidden(hide, hide ? "owner" : null, hide ? "hidden by owner" : null));
                    parent.put("rev", s.nextRev());
                    return ok();
                }
            }
        }
        throw new Fault(Fault.NOT_FOUND, "Content not found");
    }

    private JsonNode markInappropriate(Call c) {
        ObjectNode item = contentItem(c, required(c, 0, "item"));
        String me = profile(c).path("id").asText();
        ArrayNode flags = item.has("flaggedBy") ? (ArrayNode) item.get("flaggedBy") : item.putArray("flaggedBy");
        flags.add(me);
        return ok();
    }

    private JsonNode activityFetch(Call c) {
        // params: the attendee, then the id of the oldest item the app holds
        String attendeeId = required(c, 0, "attendee");
        Map<String, ObjectNode> byId = new LinkedHashMap<>();
        // the activity list knows photos only inside a display group (AttendeeActivityItem)
        List<ObjectNode> list = grouped(eventContent(c, attendeeId), viewer(c), true);
        for (ObjectNode story : s.stories) {
            if (story.path("actor").asText().equals(attendeeId) && story.path("event").asText().equals(eventId(c))
                    && s.content.containsKey(story.path("content").asText())) {
                ObjectNode json = s.storyJson(story, viewer(c));
                json.put("createdAt", story.path("createdAt").asText());
                list.add(json);
            }
        }
        for (ObjectNode json : Store.pageAfter(Store.newestFirst(list, "createdAt"), c.str(1), PAGE)) {
            json.remove("createdAt");
            byId.put(json.path("id").asText(), json);
        }
        return Store.items(new ArrayList<>(byId.values()));
    }

    private JsonNode notifyFetch(Call c) {
        String me = profile(c).path("id").asText();
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode story : s.stories) {
            if (story.path("recipient").asText().equals(me) && story.path("event").asText().equals(eventId(c))
                    && s.content.containsKey(story.path("content").asText())) {
                ObjectNode json = s.storyJson(story, me);
                json.put("sortAt", story.path("createdAt").asText());
                list.add(json);
            }
        }
        for (JsonNode announcement : event(c).path("announcements")) {
            if (Store.millis(announcement.path("publish").asText()) <= System.currentTimeMillis()
                    || announcement.path("publish").isMissingNode()) {
                ObjectNode json = s.announcementJson(event(c), announcement);
                json.put("sortAt", announcement.path("publish").asText());
                list.add(json);
            }
        }
        List<ObjectNode> page = new ArrayList<>(Store.pageAfter(Store.newestFirst(list, "sortAt"), c.str(0), PAGE));
        for (ObjectNode json : page) {
            json.remove("sortAt");
        }
        return Store.items(page);
    }

    // ---- chat

    private JsonNode chatSend(Call c) {
        // the app sends its own badge, the other badge and the text
        ObjectNode from = myBadge(c, required(c, 0, "badge"));
        ObjectNode to = s.badges.get(required(c, 1, "recipient"));
        if (to == null) {
            throw new Fault(Fault.NOT_FOUND, "Recipient not found");
        }
        ObjectNode recipient = s.profiles.get(to.path("profile").asText());
        if (recipient != null && "true".equals(recipient.path("settings").path("disable_messaging").asText())) {
            throw new Fault(Fault.MESSAGING_DISABLED, "Recipient disabled messaging.");
        }
        ObjectNode message = Store.F.objectNode();
        message.put("id", s.newId("m")).put("rev", s.nextRev()).put("event", eventId(c))
                .put("from", from.path("id").asText()).put("to", to.path("id").asText())
                .put("text", required(c, 2, "text")).put("createdAt", Store.now());
        s.messages.put(message.path("id").asText(), message);
        return Store.idRev(message);
    }

    private JsonNode chatFetch(Call c) {
        String me = profile(c).path("id").asText();
        String other = c.str(0);
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode message : s.messages.values()) {
            String from = message.path("from").asText();
            String to = message.path("to").asText();
            boolean fromMe = me.equals(s.badges.get(from).path("profile").asText());
            boolean toMe = me.equals(s.badges.get(to).path("profile").asText());
            if ((fromMe || toMe) && (other == null || other.equals(fromMe ? to : from))
                    && message.path("event").asText().equals(eventId(c))) {
                list.add(message);
            }
        }
        List<ObjectNode> json = new ArrayList<>();
        for (ObjectNode message : Store.newestFirst(list, "createdAt")) {
            json.add(s.messageJson(message));
        }
        return Store.items(json);
    }

    // ---- polls, ratings, briefcase, ads

    private JsonNode polls(Call c, String linkedTo) {
        List<ObjectNode> list = new ArrayList<>();
        for (JsonNode poll : event(c).path("polls")) {
            if (poll.path("linkedTo").asText().equals(linkedTo)) {
                list.add(s.pollJson((ObjectNode) poll, viewer(c)));
            }
        }
        return Store.items(list);
    }

    private JsonNode vote(Call c) {
        String me = profile(c).path("id").asText();
        String pollId = required(c, 0, "poll");
        for (JsonNode p : event(c).path("polls")) {
            if (p.path("id").asText().equals(pollId)) {
                ObjectNode poll = (ObjectNode) p;
                int option = c.p(1).asInt(0);
                if (!"open".equals(poll.path("status").asText())) {
                    throw new Fault(Fault.POLL, "Poll is closed");
                }
                if (option < 1 || option > poll.path("options").size()) {
                    throw new Fault(Fault.INVALID_PARAMS, "No such option");
                }
                if (poll.path("votes").has(me)) {
                    throw new Fault(Fault.POLL, "Already voted");
                }
                ((ObjectNode) poll.get("votes")).put(me, option);
                poll.put("rev", s.nextRev()).put("updatedAt", Store.now());
                return Store.idRev(poll);
            }
        }
        throw new Fault(Fault.NOT_FOUND, "Poll not found");
    }

    private String briefcaseOwner(Call c) {
        return c.profile != null ? "profile:" + c.profile.path("id").asText() : "device:" + device(c).path("id").asText();
    }

    private JsonNode rating(Call c) {
        String target = required(c, 0, "item");
        String mine = briefcaseOwner(c);
        int count = 0;
        double sum = 0;
        boolean rated = false;
        for (Map.Entry<String, Map<String, ObjectNode>> owner : s.briefcases.entrySet()) {
            for (ObjectNode briefcase : owner.getValue().values()) {
                if ("rating".equals(briefcase.path("type").asText())
                        && target.equals(briefcase.path("attrs").path("targetId").asText())
                        && !briefcase.path("hidden").path("status").asBoolean(false)) {
                    count++;
                    sum += briefcase.path("attrs").path("rate").asDouble();
                    rated |= owner.getKey().equals(mine);
                }
            }
        }
        ObjectNode json = Store.F.objectNode();
        json.put("id", target).put("isRated", rated).put("ratesCount", count).put("average", count == 0 ? 0 : sum / count);
        return json;
    }

    private JsonNode briefcaseSave(Call c) {
        JsonNode sent = c.p(0);
        String id = Store.text(sent.get("id"));
        if (!sent.isObject() || id == null || !sent.has("type")) {
            throw new Fault(Fault.INVALID_PARAMS, "Briefcase needs an id and a type");
        }
        Map<String, ObjectNode> mine = s.briefcases.get(briefcaseOwner(c));
        if (mine == null) {
            mine = new LinkedHashMap<>();
            s.briefcases.put(briefcaseOwner(c), mine);
        }
        // merge by the item's own timestamp (seconds): an older write than the stored one is
        // dropped and the stored item's id and rev come back
        ObjectNode stored = mine.get(id);
        if (stored != null && stored.path("timestamp").asLong() > sent.path("timestamp").asLong()) {
            return Store.idRev(stored);
        }
        ObjectNode copy = sent.deepCopy();
        copy.put("rev", s.nextRev());
        mine.put(id, copy);
        return Store.idRev(copy);
    }

    private JsonNode briefcaseSync(Call c) {
        Map<String, ObjectNode> mine = s.briefcases.get(briefcaseOwner(c));
        List<ObjectNode> all = mine == null ? new ArrayList<ObjectNode>() : new ArrayList<>(mine.values());
        return Store.items(Store.sinceRev(all, c.str(0), CHUNK));
    }

    private JsonNode adsAll(Call c) {
        List<ObjectNode> ads = new ArrayList<>();
        for (JsonNode ad : event(c).path("ads")) {
            ads.add((ObjectNode) ad);
        }
        List<ObjectNode> list = new ArrayList<>();
        for (ObjectNode ad : Store.sinceRev(ads, c.str(0), CHUNK)) {
            list.add(s.adJson(event(c), ad));
        }
        return Store.items(list);
    }

    // ---- hub (also served over REST)

    // {eventId: known card version} -> {eventId: {code: 200, data: card} | {code: 304} | {code: 404}}
    ObjectNode eventCards(JsonNode versions) {
        ObjectNode result = Store.F.objectNode();
        Iterator<Map.Entry<String, JsonNode>> it = versions.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            ObjectNode event = s.event(e.getKey());
            ObjectNode answer = result.putObject(e.getKey());
            if (event == null) {
                answer.put("code", 404);
            } else if (event.path("card").path("version").asInt() == e.getValue().asInt()) {
                answer.put("code", 304);
            } else {
                answer.put("code", 200).set("data", s.cardJson(event));
            }
        }
        return result;
    }

    // As the app's form sends it: (name, email, "", phone); the phone may be empty.
    JsonNode requestDemo(ArrayNode params) {
        String email = Store.text(params.get(1));
        String phone = Store.text(params.get(3));
        if ((phone == null || phone.isEmpty()) && (email == null || email.isEmpty())) {
            throw new Fault(Fault.INVALID_PARAMS, "A phone number or an email is needed");
        }
        ObjectNode request = Store.F.objectNode();
        request.put("name", Store.text(params.get(0)))
                .put("phone", phone).put("email", email).put("createdAt", Store.now());
        s.demoRequests.add(request);
        return ok();
    }
}
