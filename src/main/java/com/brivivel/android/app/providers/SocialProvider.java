/*
 * Builds named RPC requests for the app's social, event, profile, timeline, poll and ticket
 * features and sends them through RpcApiClient with an api key, an event key and a signature key
 * fixed at construction. Most public methods go through registeredRequest or
 * registeredEventRequest, which get an auth token from AccessManager and then wait on
 * deviceIDObservable. That observable resolves the device id lazily: it reads it from
 * SharedPreferences, or registers the device once and stores the result. hubSettings alone uses
 * the unregistered path, which sends neither device id nor auth token. Failures on the registered
 * path are also pushed to the errors subject, and inTransaction groups calls between the client's
 * beginBatch and commitBatch.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ApiKey;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.model.DeviceInfo;
import com.brivivel.android.app.model.PollsListResponse;
import com.brivivel.android.app.model.Rating;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.ads.AdsListResponse;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeActivityItemsResponse;
import com.brivivel.android.app.model.attendee.AttendeeListResponse;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.BriefcaseListResponse;
import com.brivivel.android.app.model.chat.ChatMessagesResponse;
import com.brivivel.android.app.model.eventbrite.EventbriteAttendee;
import com.brivivel.android.app.model.eventbrite.EventbriteVerifyResponse;
import com.brivivel.android.app.model.events.EventResponse;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.profile.BadgeListResponse;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.model.profile.tags.BadgeTagsListResponse;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;
import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.android.gms.iid.InstanceID;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;
import rx.subjects.PublishSubject;
import timber.log.Timber;

/**
 * The device id cache, the in-flight lookup and the errors subject are held per instance, so all
 * callers sharing one instance share one device registration.
 */
@AppStageScope
public class SocialProvider {


    /**
     * Key under which the registered device id is stored in the SharedPreferences passed to the
     * constructor.
     */
    public static final String DEVICE_ID = "deviceId";

    /**
     * Field-injected only after the constructor returns (see SocialProvider_Factory.get), so the
     * constructor must not use context, accessManager or objectMapper; they are read only when a
     * request is subscribed.
     */
    @Inject
    Context context;

    /**
     * Wraps every registered request, and device registration itself, in a call that supplies an
     * auth token.
     */
    @Inject
    AccessManager accessManager;

    /**
     * Used only to convert the attendee node of a ticket verification reply into
     * EventbriteAttendee.
     */
    @Inject
    ObjectMapper objectMapper;

    final RpcApiClient mRpcClient;
    private final String mApiKey;
    /**
     * Event key sent with every request that does not pass its own event id.
     */
    private final String mEventKey;
    private final SharedPreferences mSharedPreferences;

    /**
     * Passed to each client call as its signature key, for example appId "42" gives "app.42".
     */
    private final String signatureKey;

    /**
     * Receives errors only from registeredEventRequest; as a PublishSubject it delivers only
     * errors raised after an observer subscribes.
     */
    private final PublishSubject<Throwable> errors = PublishSubject.create();
    /**
     * Single device id source shared by all registered requests; it is built in the constructor
     * but does no work until subscribed.
     */
    private final Observable<String> deviceIDObservable;

    public SocialProvider(@AppId String appId,
                          @ApiKey String apiKey,
                          @EventId String eventId,
                          RpcApiClient rpcApiClient,
                          @IsSingle boolean isSingle,
                          @ForApplication SharedPreferences sharedPreferences) {
        mApiKey = apiKey;
        mSharedPreferences = sharedPreferences;
        mRpcClient = rpcApiClient;
        this.signatureKey = "app." + appId;
        // Single mode keys requests by the api key, for example apiKey "abc" gives "s_abc";
        // otherwise the injected event id is used.
        this.mEventKey = isSingle ? "s_" + apiKey : eventId;


        // The lock and both references are captured only by the lambda below, so they belong to
        // this instance's deviceIDObservable alone: deviceIdReference keeps the resolved id and
        // observableReference the lookup still in flight.
        final Object lock = new Object();
        final AtomicReference<String> deviceIdReference = new AtomicReference<>();
        final AtomicReference<Observable<String>> observableReference = new AtomicReference<>();
        deviceIDObservable = Observable.create(
                subscriber -> deviceIdSubscribe(
                        lock,
                        deviceIdReference,
                        observableReference,
                        subscriber));
    }

    /**
     * Resolves the device id for one subscriber: it emits the known id at once, or joins the
     * running lookup, or starts one. Trace: the first subscriber finds both references null and
     * starts a lookup; a second arriving before it ends finds the cached observable and shares its
     * single result; a third arriving after success finds the stored id and completes immediately
     * without any I/O.
     */
    final void deviceIdSubscribe(
            final Object lock,
            final AtomicReference<String> deviceId,
            final AtomicReference<Observable<String>> deviceIdObservable,
            final Subscriber<? super String> subscriber) {

        // Holding the lock across check and creation means two concurrent subscribers cannot both
        // start a registration.
        synchronized (lock) {

            final String currentDeviceId = deviceId.get();

            if (currentDeviceId != null) {
                subscriber.onNext(currentDeviceId);
                subscriber.onCompleted();
            } else {

                Observable<String> currentObservable = deviceIdObservable.get();

                // doOnNext stores the id before doOnTerminate clears the in-flight reference, so
                // after success there is no moment when both are null. After an error the id stays
                // null and the reference is cleared, so the next subscriber retries from the
                // start. cache() runs the chain once and replays its result to every joiner.
                if (currentObservable == null) {

                    // one shared lookup/registration for all concurrent subscribers
                    currentObservable = RxUtils.async(this::readStoredDeviceId)
                            .flatMap(this::deviceIdOrRegister)
                            .doOnNext(id -> setReference(lock, deviceId, id))
                            .doOnTerminate(() -> clearReference(lock, deviceIdObservable))
                            .cache();

                    // Published under the same lock, so any subscriber arriving before termination
                    // reuses this chain instead of building another.
                    deviceIdObservable.set(currentObservable);
                }

                // Forwards each event to the outer subscriber; passing it to the constructor
                // routes backpressure requests to it, while false gives this wrapper its own
                // subscription list.
                currentObservable.unsafeSubscribe(new Subscriber<String>(subscriber, false) {
                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        subscriber.onError(throwable);
                    }

                    @Override
                    public void onNext(String s) {
                        subscriber.onNext(s);
                    }
                });
            }
        }
    }

    /**
     * Returns null when no id has been stored, which deviceIdOrRegister treats as the signal to
     * register.
     */
    final String readStoredDeviceId() {
        return mSharedPreferences.getString(DEVICE_ID, null);
    }

    /**
     * A stored id is emitted as is; null leads to a registration whose result is persisted as it
     * passes through unchanged.
     */
    final Observable<String> deviceIdOrRegister(final String currentDeviceId) {
        final Observable<String> deviceIdObservable;

        if (currentDeviceId != null) {
            Log.d("social provider", "device id is read from prefs = " + currentDeviceId);
            deviceIdObservable = Observable.just(currentDeviceId);
        } else {
            Log.d("social provider", "registering device");
            deviceIdObservable = registerDevice()
                    .doOnNext(this::storeDeviceId);
        }
        return deviceIdObservable;
    }

    /**
     * commit() writes synchronously, so the id is stored before it reaches setReference and the
     * waiting subscribers; it also becomes the crash report user identifier.
     */
    final void storeDeviceId(String deviceId) {
        Log.d("social provider", "device id registered = " + deviceId);
        mSharedPreferences.edit().putString(DEVICE_ID, deviceId).commit();
        Crashlytics.setUserIdentifier(deviceId);
    }

    /**
     * Uses the same lock as deviceIdSubscribe so a write cannot interleave with a subscriber's
     * check of the reference.
     */
    static void setReference(final Object lock, final AtomicReference atomicReference, final String string) {

        synchronized (lock) {
            atomicReference.set(string);
        }
    }

    /**
     * Runs on success and on error, letting the next subscriber start a fresh lookup when no id
     * was stored.
     */
    static void clearReference(final Object lock, final AtomicReference atomicReference) {

        synchronized (lock) {
            atomicReference.set(null);
        }
    }

    /**
     * Registration carries an auth token from AccessManager but no device id or event id, since it
     * is what produces the device id.
     */
    private Observable<String> registerDevice() {

        final String instanceId = InstanceID.getInstance(context).getId();

        Timber.d("instance id = %s", instanceId);

        return accessManager.authorizeRequest(
                authToken -> registerDeviceRequest(instanceId, authToken));
    }

    /**
     * A null or empty instance id sends three parameters; otherwise it is appended as a fourth.
     */
    final Observable registerDeviceRequest(String instanceId, String authToken) {
        if (TextUtils.isEmpty(instanceId)) {
            return mRpcClient.call(
                    new RpcRequest("device.register", Arrays.asList("android", "v2.7.0.7", "1")), mApiKey, null, null, String.class, signatureKey, authToken);
        } else {
            return mRpcClient.call(
                    new RpcRequest("device.register", Arrays.asList("android", "v2.7.0.7", "1", instanceId)), mApiKey, null, null, String.class, signatureKey, authToken);
        }
    }

    /**
     * Sends no device id and no auth token, and its errors are not copied into errors.
     */
    private <T> Observable<T> unregisteredEventRequest(RpcRequest request, String eventId, Class<T> cls) {

        return mRpcClient.call(request, mApiKey, normalizeEventId(eventId), null /*deviceId*/, cls, signatureKey, null /*authToken*/);
    }

    /**
     * Errors from authorization, the device id lookup or the call itself are copied into errors
     * before reaching the caller.
     */
    private <T> Observable<T> registeredEventRequest(final RpcRequest request,
                                                     final String eventId,
                                                     final Class<T> cls) {

        return accessManager
                .authorizeRequest(
                        authToken -> registeredEventRequestWithDevice(request, eventId, cls, authToken))
                .doOnError(errors::onNext);
    }

    /**
     * Every registered request first waits for the device id; once resolved, it is emitted
     * straight from memory.
     */
    final <T> Observable<T> registeredEventRequestWithDevice(final RpcRequest request,
                                                             final String eventId,
                                                             final Class<T> cls,
                                                             final String authToken) {

        return deviceIDObservable.flatMap(
                deviceId -> eventRequestWithDeviceId(
                        request,
                        eventId,
                        cls,
                        authToken,
                        deviceId));
    }

    final <T> Observable<T> eventRequestWithDeviceId(RpcRequest request,
                                                     String eventId,
                                                     Class<T> cls,
                                                     String authToken,
                                                     String deviceId) {

        // All routing values go to the client together; the event id passes through
        // normalizeEventId like on the unregistered path.
        return mRpcClient.call(request, mApiKey, normalizeEventId(eventId), deviceId, cls, signatureKey, authToken);

    }

    private <T> Observable<T> unregisteredRequest(final RpcRequest request, final Class<T> cls) {
        return unregisteredEventRequest(request, mEventKey, cls);
    }

    private <T> Observable<T> registeredRequest(final RpcRequest request, final Class<T> cls) {
        return registeredEventRequest(request, mEventKey, cls);
    }

    /**
     * share() lets many observers hold one subscription to the subject; errors raised while nobody
     * is subscribed are not replayed.
     */
    public Observable<Throwable> errors() {
        return errors.asObservable().share();
    }

    public Observable<String> deviceSubscribe(final String pushToken) {
        return registeredRequest(
                new RpcRequest("device.subscribe", "gcm", pushToken),
                String.class);
    }

    public Observable<String> deviceDescribe(final DeviceInfo deviceInfo) {
        return registeredRequest(
                new RpcRequest("device.describe", deviceInfo),
                String.class);
    }

    public Observable<EventResponse> eventList() {
        return registeredRequest(
                new RpcRequest("event.list"),
                EventResponse.class);
    }

    /**
     * The SocialNetwork value is passed to RpcRequest unchanged, whereas profileConnect sends its
     * toString() form.
     */
    public Observable<LoginResponse> login(SocialNetwork socialNetwork, String authToken) {
        return registeredRequest(
                new RpcRequest("device.loginIntoProfile", socialNetwork, authToken),
                LoginResponse.class);
    }

    public Observable<LoginResponse> login(String email, String password) {
        // Email and password login uses the same RPC method, with "brivivel" in the network
        // position.
        return registeredRequest(
                new RpcRequest("device.loginIntoProfile", "brivivel", email, password),
                LoginResponse.class);
    }

    public Observable<LoginResponse> register(final String email, final String password) {

        // Same parameter shape as login, but the server call creates or accepts a profile and
        // returns a LoginResponse.
        return registeredRequest(
                new RpcRequest("device.createOrAcceptProfile", "brivivel", email, password),
                LoginResponse.class);
    }

    public Observable<String> profileConnect(SocialNetwork socialNetwork, String authToken) {
        return registeredRequest(
                new RpcRequest("profile.connect", socialNetwork.toString(), authToken),
                String.class);
    }

    public Observable<String> profileConnect(String email, String password) {
        return registeredRequest(
                new RpcRequest("profile.connect", "brivivel", email, password),
                String.class);
    }

    public Observable<String> profileDisconnect(SocialNetwork socialNetwork, String authToken) {
        return registeredRequest(
                new RpcRequest("profile.disconnect", socialNetwork.toString(), authToken),
                String.class);
    }

    /**
     * Boolean overload; the String overload below sends the same method with a text value.
     */
    public Observable<String> profileSettings(String field, boolean value) {
        return registeredRequest(
                new RpcRequest("profile.settings", field, value),
                String.class);
    }

    public Observable<String> profileSettings(String field, String value) {
        return registeredRequest(
                new RpcRequest("profile.settings", field, value),
                String.class);
    }

    /**
     * Targets one badge by id, unlike profileSettings, which has no target parameter.
     */
    public Observable<String> badgeSettings(String badgeId, String field, boolean value) {
        return registeredRequest(
                new RpcRequest("badge.settings", badgeId, field, value),
                String.class);
    }

    public Observable<String> logout() {
        return registeredRequest(
                new RpcRequest("device.logout"),
                String.class);
    }

    /**
     * returns authorized sessions
     */
    public Observable<ProfileSessionListResponse> logoutFrom(final String authToken) {
        // The token to end is sent as the only parameter, while the request itself still carries
        // the current auth token.
        return registeredRequest(
                new RpcRequest("device.logoutByToken", authToken),
                ProfileSessionListResponse.class);
    }

    public Observable<String> logoutFromAll() {
        return registeredRequest(
                new RpcRequest("device.logoutAll"),
                String.class);
    }

    public Observable<Profile> myProfile() {
        return registeredRequest(
                new RpcRequest("profile.me"),
                Profile.class);
    }

    /**
     * Badges
     */

    public Observable<BadgeListResponse> badgesList() {
        return registeredRequest(
                new RpcRequest("badge.list"),
                BadgeListResponse.class);
    }

    public Observable<String[]> badgeCreate(final BadgeAttributes badgeAttributes) {
        return registeredRequest(
                new RpcRequest("badge.new", badgeAttributes),
                String[].class);
    }

    public Observable<String[]> badgeSave(String badgeId, String field, BadgeAttributes attributes) {
        return registeredRequest(
                new RpcRequest("badge.save", badgeId, field, attributes),
                String[].class);
    }

    public Observable<BadgeTagsListResponse> badgeTagsList() {
        // Passes a null event id, so this request is sent without mEventKey.
        return registeredEventRequest(
                new RpcRequest("badge.listTags"),
                null,
                BadgeTagsListResponse.class);
    }

    /**
     * Events
     */

    public Observable<String[]> checkin(final String eventId, final String eventKey) {
        // eventId selects the event for routing, while eventKey travels as the RPC parameter.
        return registeredEventRequest(
                new RpcRequest("event.checkin", eventKey),
                eventId,
                String[].class);
    }

    /**
     * Returns its argument unchanged; every event request path calls it before reaching the
     * client.
     */
    private String normalizeEventId(String eventId) {
        return eventId;
    }

    public Observable<String> checkout(String eventId) {
        // Routed to the given event rather than mEventKey, with no parameters.
        return registeredEventRequest(
                new RpcRequest("event.checkout"),
                eventId,
                String.class);
    }

    public Observable<AttendeeListResponse> attendeeAll(String search) {

        // A null or empty search omits the parameter rather than sending an empty string.
        return TextUtils.isEmpty(search)
                ? registeredRequest(new RpcRequest("attendee.all"), AttendeeListResponse.class)
                : registeredRequest(new RpcRequest("attendee.all", search), AttendeeListResponse.class);
    }

    public Observable<Attendee> attendeeMe() {
        return registeredRequest(
                new RpcRequest("attendee.me"),
                Attendee.class);
    }

    public Observable<String[]> chatSend(String recipientId, String message, String file) {
        return registeredRequest(
                new RpcRequest("chat.send", recipientId, message, file),
                String[].class);
    }

    public Observable<ChatMessagesResponse> chatFetch() {
        return registeredRequest(
                new RpcRequest("chat.fetch"),
                ChatMessagesResponse.class);
    }

    public Observable<ChatMessagesResponse> chatFetch(String conversationId) {

        // A null conversation id falls back to the fetch with no parameters.
        return conversationId == null
                ? chatFetch()
                : registeredRequest(
                new RpcRequest("chat.fetch", conversationId),
                ChatMessagesResponse.class);
    }

    public Observable<String[]> timelineCreatePost(String message,
                                                   List<? extends Attachment> attachments) {

        final RpcRequest request;

        // A null or empty list omits the attachments parameter; the photo and edit methods below
        // always send it, even when null.
        if (attachments == null || attachments.isEmpty()) {
            request = new RpcRequest("content.post.create", message);
        } else {
            request = new RpcRequest("content.post.create", message, attachments);
        }

        return registeredRequest(request, String[].class);
    }

    public Observable<String[]> timelineCreatePhoto(String mimeType,
                                                    String base64Image,
                                                    List<Attachment> attachments) {

        return registeredRequest(
                new RpcRequest("content.photo.create", mimeType, base64Image, attachments),
                String[].class);
    }

    public Observable<String[]> timelineEditPost(String postId,
                                                 String message,
                                                 String whyEdited,
                                                 List<? extends Attachment> attachments) {

        return registeredRequest(
                new RpcRequest("content.post.edit", postId, message, whyEdited, attachments),
                String[].class);
    }

    public Observable<String[]> timelineEditPhoto(String filePath,
                                                  String base64Image,
                                                  String caption,
                                                  List<Attachment> attachments) {

        return registeredRequest(
                new RpcRequest("content.photo.edit", filePath, base64Image, caption, attachments),
                String[].class);
    }

    public Observable<TimeLineResponse> timelineFetch(String postId) {
        // A null post id sends no parameter.
        return postId == null
                ? registeredRequest(new RpcRequest("timeline.fetch"), TimeLineResponse.class)
                : registeredRequest(
                new RpcRequest("timeline.fetch", postId),
                TimeLineResponse.class);
    }

    public Observable<AttendeeListResponse> recentAttendees() {
        return registeredRequest(
                new RpcRequest("recent.attendees"),
                AttendeeListResponse.class);
    }

    public Observable<String> like(String itemId, String itemType) {
        return registeredRequest(
                new RpcRequest("content.like", itemId),
                String.class);
    }

    public Observable<String> unlike(String itemId) {
        return registeredRequest(
                new RpcRequest("content.unlike", itemId),
                String.class);
    }


    public Observable<TimelineDetails> fetchTimelinePostThread(String postId) {
        return registeredRequest(
                new RpcRequest("content.post.fetchThread", postId),
                TimelineDetails.class);
    }

    public Observable<TimelineDetails> fetchTimelinePhotoThread(String photoId) {
        return registeredRequest(
                new RpcRequest("content.photo.fetchThread", photoId),
                TimelineDetails.class);
    }

    public Observable<String[]> replyTo(String itemId, String message, String file) {
        return registeredRequest(
                new RpcRequest("content.replyTo", itemId, message),
                String[].class);
    }

    public Observable<String[]> editReply(String itemId, String replyId, String message) {
        return registeredRequest(
                new RpcRequest("content.editReply", itemId, replyId, message),
                String[].class);
    }

    public Observable<String> contentHide(String itemId) {
        return registeredRequest(
                new RpcRequest("content.hide", itemId),
                String.class);
    }

    public Observable<String> contentUnhide(String itemId) {
        return registeredRequest(
                new RpcRequest("content.unhide", itemId),
                String.class);
    }

    public Observable<String> contentMarkInappropriate(String itemId) {
        return registeredRequest(
                new RpcRequest("content.markAsInappropriate", itemId),
                String.class);
    }

    public Observable<AttendeeActivityItemsResponse> activityFetch(
            String cursor,
            String category) {

        // The category is always the first parameter; the cursor is appended only when not null,
        // so an empty cursor is still sent.
        return cursor == null
                ? registeredRequest(
                new RpcRequest("activity.fetch", category),
                AttendeeActivityItemsResponse.class)
                : registeredRequest(
                new RpcRequest("activity.fetch", category, cursor),
                AttendeeActivityItemsResponse.class);
    }

    public Observable<Attendee> attendeeFetch(String attendeeId) {
        return registeredRequest(
                new RpcRequest("attendee.fetch", attendeeId),
                Attendee.class);
    }

    public Observable<NotificationListResponse> notifyFetch(final String cursor) {

        // Only null omits the cursor; an empty string is sent as is.
        return cursor == null
                ? registeredRequest(new RpcRequest("notify.fetch"), NotificationListResponse.class)
                : registeredRequest(new RpcRequest("notify.fetch", cursor), NotificationListResponse.class);
    }

    public Observable<String[]> briefcaseSave(final Briefcase briefcase) {
        return registeredRequest(
                new RpcRequest("briefcase.save", briefcase),
                String[].class);
    }

    public Observable<BriefcaseListResponse> briefcaseSync(final String cursor) {

        // Same cursor rule as notifyFetch: only null omits it.
        return cursor == null
                ? registeredRequest(new RpcRequest("briefcase.sync"), BriefcaseListResponse.class)
                : registeredRequest(
                new RpcRequest("briefcase.sync", cursor),
                BriefcaseListResponse.class);
    }

    /**
     * Converts the zero-based index to the server's one-based value, for example 2 becomes 3; a
     * negative index fails with an error observable and makes no call.
     */
    public Observable<String[]> vote(final String pollId, final int index) {

        if (index >= 0) {
            return registeredRequest(
                    new RpcRequest("poll.vote", pollId, index + 1),
                    String[].class);
        } else {
            // Returned without touching the network, so this error is not pushed into errors.
            return Observable.error(new IllegalArgumentException("position should >= 0"));
        }
    }

    public Observable<PollsListResponse> pollsForSession(String sessionId) {
        return registeredRequest(
                new RpcRequest("poll.linkedTo", sessionId),
                PollsListResponse.class);
    }

    public Observable<PollsListResponse> pollsForTimeline() {
        return registeredRequest(
                new RpcRequest("poll.linkedToTimeline"),
                PollsListResponse.class);
    }

    public Observable<EventbriteVerifyResponse> eventbriteVerifyBarcode(final String ticketBarcode,
                                                                        final String eventId) {

        // The reply is read as an ArrayNode and then mapped; a status outside the accepted ones
        // surfaces as onError with the status as its message.
        return registeredEventRequest(
                new RpcRequest("eventbrite.verifyBarcode", ticketBarcode),
                eventId,
                ArrayNode.class)
                .map(this::eventbriteMapTransformer);
    }

    public Observable<EventbriteVerifyResponse> eventbriteVerifyOrder(final String orderId,
                                                                      final String email,
                                                                      final String eventId) {
        final RpcRequest request = new RpcRequest("eventbrite.verifyOrder", orderId, email);
        return registeredEventRequest(request, eventId, ArrayNode.class)
                .map(this::eventbriteMapTransformer);
    }

    public Observable<String[]> eventbriteCheckin(final Context context,
                                                  final String attendeeId,
                                                  final String firstName,
                                                  final String lastName,
                                                  final String email,
                                                  final String eventId) {

        final RpcRequest request = new RpcRequest("eventbrite.checkin",
                attendeeId,
                firstName,
                lastName,
                email);

        // The two text and message pairs plus a final fallback are handed to
        // RxUtils.explainRpcErrors; the messages come from the caller's context argument, not the
        // injected field.
        return registeredEventRequest(request, eventId, String[].class)
                .lift(RxUtils.explainRpcErrors(
                        "already used", context.getString(R.string.ticket_allready_used_eventbrite_message),
                        "not found", context.getString(R.string.ticket_is_already_used),
                        context.getString(R.string.could_not_proceed_at_the_moment_error)));
    }

    public Observable<String> profileResendVerification() {
        return registeredRequest(
                new RpcRequest("account.resendVerificationEmail"),
                String.class);
    }

    public Observable<String> profileForgotPassword(String email) {
        return registeredRequest(
                new RpcRequest("account.forgotPassword", email),
                String.class);
    }

    public Observable<String> profileResetPasswordEmail(String email) {
        return registeredRequest(
                new RpcRequest("account.sendResetPasswordLink", email),
                String.class);
    }

    public Observable<String> profileResetPassword(String oldPassword, String newPassword, String userId) {
        return registeredRequest(
                new RpcRequest("account.resetPassword", oldPassword, newPassword, userId),
                String.class);
    }

    public Observable<LoginResponse> profileResetPasswordAndLogin(String oldPassword, String newPassword, String userId) {
        return registeredRequest(
                new RpcRequest("account.resetPasswordAndLogin", oldPassword, newPassword, userId),
                LoginResponse.class);
    }

    public Observable<String> accountChangePassword(String oldPassword, String newPassword) {
        return registeredRequest(
                new RpcRequest("account.changePassword", oldPassword, newPassword),
                String.class);
    }

    public Observable<String> accountChangeCredentials(String oldPassword, String newPassword) {
        return registeredRequest(
                new RpcRequest("account.changeCredentials", oldPassword, newPassword),
                String.class);
    }

    public Observable<AdsListResponse> adsAll(String cursor) {
        // Unlike notifyFetch, an empty cursor is treated like null and omitted.
        return TextUtils.isEmpty(cursor)
                ? registeredRequest(new RpcRequest("ads.all"), AdsListResponse.class)
                : registeredRequest(new RpcRequest("ads.all", cursor), AdsListResponse.class);
    }

    public Observable<Rating> rating(String sessionId) {
        return registeredRequest(
                new RpcRequest("rating.fetch", sessionId),
                Rating.class);
    }

    public Observable<HubSettings> hubSettings() {
        // Only hub settings are fetched without a device id or auth token.
        return unregisteredRequest(
                new RpcRequest("hub.settings"),
                HubSettings.class);
    }

    /**
     * Expects an array whose first element is a status and whose second is the attendee. Trace:
     * ["used", {attendee}] gives a response with status "used" and the parsed attendee;
     * ["verified", {bad fields}] fails to parse, is logged, and falls back to an empty
     * EventbriteAttendee; ["invalid"] throws RuntimeException("invalid"), which map turns into
     * onError.
     */
    final EventbriteVerifyResponse eventbriteMapTransformer(ArrayNode json) {

        final String status = json.path(0).asText();

        if ("verified".equals(status)
                || "exists".equals(status)
                || "used".equals(status)) {

            EventbriteVerifyResponse response;

            try {
                final EventbriteAttendee attendee =
                        objectMapper.treeToValue(json.get(1), EventbriteAttendee.class);

                response = new EventbriteVerifyResponse(status, attendee);
            } catch (Exception e) {
                Timber.e(e, "eventbrite parse error");

                response = new EventbriteVerifyResponse(status, new EventbriteAttendee());
            }

            return response;

        } else {
            throw new RuntimeException(status);
        }
    }

    /**
     * commitBatch runs in finally, so the batch is closed even when the transaction throws; calls
     * made during call() are grouped into it.
     */
    public <T> T inTransaction(final Func0<T> transaction) {

        try {
            mRpcClient.beginBatch();

            return transaction.call();
        } finally {
            mRpcClient.commitBatch();
        }
    }

    /**
     * The batch opens on each subscription rather than at creation, so every subscriber gets its
     * own batch.
     */
    public <T> Observable<T> inTransaction(final Observable<T> transaction) {

        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber subscriber) {
                emitInBatch(subscriber);
            }

            public void emitInBatch(Subscriber subscriber) {
                mRpcClient.beginBatch();

                try {
                    // The transaction is subscribed synchronously inside the open batch, and its
                    // subscription is tied to the subscriber so unsubscribing downstream stops it.
                    subscriber.add(
                            transaction.unsafeSubscribe(subscriber));
                } finally {
                    // The Subscription returned by commitBatch is attached to the subscriber and
                    // released when the subscriber unsubscribes.
                    subscriber.add(mRpcClient.commitBatch());
                }
            }
        });
    }
}
