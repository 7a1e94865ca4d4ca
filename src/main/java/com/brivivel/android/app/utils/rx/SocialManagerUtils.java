/*
 * Wraps the callback-based requests of a social network client as RxJava Observables. It also runs
 * a check that keeps the app profile's stored social identifier in line with the account the
 * client is logged into. Each xxxObservable method creates an OnSubscribe object whose call comes
 * back to the matching subscribeXxx method. That method registers a cancel action on the
 * subscriber and starts the request with a listener that turns the callbacks into
 * onNext/onCompleted or onError. startSNcheckRoutine pairs the current person with a profile
 * update and resolves to one text message, which is only logged; on the connect and reconnect
 * paths, errors become messages rather than errors.
 */
package com.brivivel.android.app.utils.rx;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.drasanex.lib.SocialPerson;
import com.drasanex.lib.SocialNetworkClient;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class SocialManagerUtils {

    /**
     * Builds the manager with Twitter, Facebook, Google and LinkedIn. The Twitter and LinkedIn
     * credentials and the LinkedIn permissions are read from string resources, so the context must
     * provide them.
     */
    public static com.drasanex.lib.SocialNetworkManager initializeSocialManager(Context context) {
        return com.drasanex.lib.SocialNetworkManagerBuilder
                .from(context)
                .addTwitter(context.getString(R.string.twitter_key), context.getString(R.string.twitter_secret))
                .addFacebook()
                .addGoogle()
                .addLinkedIn(context.getString(R.string.linkedin_consumer_key),
                        context.getString(R.string.linkedin_consumer_secret),
                        context.getString(R.string.linked_in_permissions))
                .build();
    }

    /**
     * The Observable is cold: nothing happens until subscription, and each subscription runs
     * subscribeLogin again.
     */
    public static Observable<Integer> loginObservable(final SocialNetworkClient manager) {
        return Observable.create(LoginSubscribeAction.create(manager));
    }

    static void subscribeLogin(SocialNetworkClient manager, final Subscriber<Integer> subscriber) {
        // When the subscriber is already gone before work starts, everything is skipped, including
        // the login request.
        if (subscriber.isUnsubscribed()) {
            return;
        }

        // An already-connected client answers at once, on the calling thread, with its id. No
        // cancel action or listener is registered in that case.
        if (manager.isConnected()) {
            subscriber.onNext(Integer.valueOf(manager.getId()));
            subscriber.onCompleted();
        } else {
            // The cancel action is registered before the request so that unsubscribing while login
            // is pending runs it. LoginSubscriberListener then delivers the id or an error.
            subscriber.add(rx.subscriptions.Subscriptions.create(LoginCancelAction.create(manager)));
            manager.requestLogin(new LoginSubscriberListener(subscriber));
        }
    }

    public static Observable<SocialPerson> requestPersonObservable(final SocialNetworkClient manager) {
        return Observable.create(PersonRequestSubscribeAction.create(manager));
    }

    static void subscribeRequestPerson(SocialNetworkClient manager, final Subscriber<SocialPerson> subscriber) {
        // Unlike subscribeLogin, there is no connected or unsubscribed check here. The request
        // always starts, and the cancel action runs on unsubscription.
        subscriber.add(rx.subscriptions.Subscriptions.create(PersonRequestCancelAction.create(manager)));
        manager.requestCurrentPerson(new PersonRequestSubscriberListener(subscriber));
    }

    static RuntimeException createSocialException(int socialNetworkID, String requestID, String errorMessage) {
        // Builds the text from the operation label, the network id and the reason. For example,
        // label "login", id 4 and reason "denied" give "login failed for sn 4, reason: denied"; a
        // null reason prints as "null".
        return new RuntimeException(String.format("%s failed for sn %d, reason: %s", requestID, socialNetworkID, errorMessage));
    }

    public static Observable<Integer> sendMessageObservable(final SocialNetworkClient manager, final String message) {
        return Observable.create(SendMessageSubscribeAction.create(manager, message));
    }

    static void subscribeSendMessage(SocialNetworkClient manager, String message, final Subscriber<Integer> subscriber) {
        // The request methods below all follow the same order: add the cancel action first, then
        // start the request with a listener bound to this subscriber.
        subscriber.add(rx.subscriptions.Subscriptions.create(SendMessageCancelAction.create(manager)));
        manager.requestPostMessage(message, new PostMessageSubscriberListener(subscriber));
    }

    public static Observable<Integer> sendPhotoObservable(final SocialNetworkClient manager, final String text, final File photo) {
        // The action takes the photo before the text, which matches the parameter order of
        // subscribeSendPhoto rather than the order of this method.
        return Observable.create(SendPhotoSubscribeAction.create(manager, photo, text));
    }

    static void subscribeSendPhoto(SocialNetworkClient manager, File photo, String text, final Subscriber<Integer> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(SendPhotoCancelAction.create(manager)));
        manager.requestPostPhoto(photo, text, new PostPhotoSubscriberListener(subscriber));
    }

    public static Observable<Integer> addFirendObservable(final SocialNetworkClient manager, final String userId) {
        return Observable.create(AddFriendSubscribeAction.create(manager, userId));
    }

    static void subscribeAddFriend(SocialNetworkClient manager, String userId, final Subscriber<Integer> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(AddFriendCancelAction.create(manager)));
        manager.requestAddFriend(userId, new AddFriendSubscriberListener(subscriber));
    }

    public static Observable<Integer> removeFirendObservable(final SocialNetworkClient manager, final String userId) {
        return Observable.create(RemoveFriendSubscribeAction.create(manager, userId));
    }

    static void subscribeRemoveFriend(SocialNetworkClient manager, String userId, final Subscriber<Integer> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(RemoveFriendCancelAction.create(manager)));
        manager.requestRemoveFriend(userId, new RemoveFriendSubscriberListener(subscriber));
    }

    public static Observable<Boolean> checkFriendObservable(final SocialNetworkClient manager, final String friendId) {
        // The friendId given here reaches subscribeCheckFriend as threadId.
        return Observable.create(CheckFriendSubscribeAction.create(manager, friendId));
    }

    static void subscribeCheckFriend(SocialNetworkClient manager, String threadId, final Subscriber<Boolean> subscriber) {
        subscriber.add(rx.subscriptions.Subscriptions.create(CheckFriendCancelAction.create(manager)));
        final CheckFriendSubscriberListener listener = new CheckFriendSubscriberListener(subscriber);

        // The client refuses to start a second check while one is pending. That case is recognised
        // only by this exact exception message.
        try {
            manager.requestCheckIsFriend(threadId, listener);
        } catch (com.drasanex.lib.SocialNetworkException e) {
            if ("Request is already running".equals(e.getMessage())) {
                // cancel the pending request and try once more
                manager.cancelIsFriendRequest();
                // The retry happens once. If it throws again, the exception propagates out of this
                // method, as any other SocialNetworkException does through the rethrow below.
                manager.requestCheckIsFriend(threadId, listener);
            } else {
                throw e;
            }
        }
    }

    public static Subscription startSNcheckRoutine(final Context context,
                                                   final SocialNetworkClient manager,
                                                   final ReactiveDataFacade reactiveDataFacade,
                                                   final SocialProvider socialProvider,
                                                   final ObjectMapper objectMapper) {
        // Zip needs one item from each source. The person request emits at most one item and then
        // completes, so each call yields at most one pair and one check. Results are logged by
        // SnCheckLogAction and failures by SnCheckErrorAction. The caller owns the returned
        // Subscription; unsubscribing it also runs the cancel action registered in
        // subscribeRequestPerson.
        return Observable.zip(SocialManagerUtils.requestPersonObservable(manager), reactiveDataFacade.getProfileUpdates(), PersonProfilePairFunc.getInstance())
                .flatMap( SnCheckFunc.create(manager, socialProvider, objectMapper, reactiveDataFacade, context) )
                .subscribe( SnCheckLogAction.getInstance(), SnCheckErrorAction.getInstance() );
    }

    static Observable checkSocialNetwork(final SocialNetworkClient manager, final SocialProvider socialProvider, final ObjectMapper objectMapper,
                                         final ReactiveDataFacade reactiveDataFacade, final Context context, final Pair<SocialPerson, Profile> pair) {
        final SocialPerson snProfile = pair.first;
        final Profile brivivelProfile = pair.second;

        // The client's id selects the app's network, and the name() of that network is the key
        // into the profile's social map.
        final SocialNetwork brivivelSocialNetwork = Utils.getBrivivelSocialNetworkById(manager.getId());
        final String social = brivivelSocialNetwork.name();
        // A missing key gives null, which TextUtils.isEmpty treats as empty, so that case takes
        // the connect path below.
        final String identifier = brivivelProfile.social.get(social);

        if (TextUtils.isEmpty(identifier)) {
            // No identifier is stored, so this connects the network to the profile, reloads the
            // profile and reports success. Any error along the way becomes the failure message
            // instead of an error.
            return Utils.profileConnectAndFill(snProfile, manager, socialProvider, objectMapper)
                    .flatMap(UpdateProfileAfterConnectFunc.create(reactiveDataFacade))
                    .map(ConnectedMessageFunc.getInstance())
                    .onErrorReturn(ConnectFailedMessageFunc.getInstance());
        } else if (!identifier.equals(snProfile.id) && !isLast(social, brivivelProfile.social)) {
            // The stored id differs from the logged-in person's id and another network still has
            // an identifier, so the user is asked before the account is replaced. The dialog and
            // ReconnectAnswerFunc decide what is emitted.
            return showYesNoDialog(context, context.getString(R.string.replace_social_network_question),
                    context.getString(R.string.do_you_want_to_change_this_acoount))
                    .flatMap(ReconnectAnswerFunc.create(socialProvider, brivivelSocialNetwork, identifier, snProfile, manager, objectMapper, reactiveDataFacade));
        } else {
            // Reached when the ids match, or when they differ but this is the only connected
            // network. For example, stored id "a", person id "b" and no other non-empty entry also
            // land here, with no prompt.
            return Observable.just("SN is the same, OK");
        }
    }

    static Observable updateProfileAfterConnect(ReactiveDataFacade reactiveDataFacade, String connectResult) {
        // connectResult is ignored: whatever the connect step emitted, the profile is reloaded.
        return reactiveDataFacade.updateProfile();
    }

    static String connectedMessage(Profile profile) {
        // A fixed message. The argument exists only so the method fits the map step, and the
        // string ends up in logCheckResult.
        return "new SN connected";
    }

    static String connectFailedMessage(Throwable error) {
        // A fixed message for onErrorReturn. The error itself is not logged on this path.
        return "new SN connect failed";
    }

    static Observable reconnectIfConfirmed(SocialProvider socialProvider, SocialNetwork brivivelSocialNetwork, String identifier,
                                           SocialPerson snProfile, SocialNetworkClient manager, ObjectMapper objectMapper,
                                           ReactiveDataFacade reactiveDataFacade, Boolean isReconnect) {
        // isReconnect must not be null, or unboxing throws.
        if (isReconnect) {
            // disconnect
            return socialProvider.profileDisconnect(brivivelSocialNetwork, identifier)
                    // and connect new SN to profile
                    .flatMap(ConnectAfterDisconnectFunc.create(snProfile, manager, socialProvider, objectMapper))
                    // and update current object
                    .flatMap(UpdateProfileAfterReconnectFunc.create(reactiveDataFacade))
                    .map(ReconnectedMessageFunc.getInstance())
                    .onErrorReturn(ReconnectFailedMessageFunc.getInstance());
        } else {
            // A refusal leaves the profile unchanged and is reported only as a log message.
            return Observable.just("User dont want to reconnect SN");
        }
    }

    static Observable connectAfterDisconnect(SocialPerson snProfile, SocialNetworkClient manager, SocialProvider socialProvider,
                                             ObjectMapper objectMapper, String disconnectResult) {
        // disconnectResult is ignored. The reconnect uses the same connect-and-fill call as the
        // first-connect path.
        return Utils.profileConnectAndFill(snProfile, manager, socialProvider, objectMapper);
    }

    static Observable updateProfileAfterReconnect(ReactiveDataFacade reactiveDataFacade, String connectResult) {
        // connectResult is ignored: whatever the connect step emitted, the profile is reloaded.
        return reactiveDataFacade.updateProfile();
    }

    static String reconnectedMessage(Profile profile) {
        // A fixed message for the map step. The Profile argument is not read.
        return "SN reconnected";
    }

    static String reconnectFailedMessage(Throwable error) {
        // A fixed message for onErrorReturn. It replaces errors from the disconnect, connect and
        // update steps alike.
        return "SN reconnection failed";
    }

    static void logCheckResult(String message) {
        // Debug log for each message the check routine emits.
        timber.log.Timber.d(message);
    }

    static void logCheckError(Throwable error) {
        // Error log for failures that were not turned into messages, such as a failed person
        // request or an error from the dialog stream.
        timber.log.Timber.e(error, "Error while SN check routine");
    }

    // true when no social network other than testSnId is connected
    private static boolean isLast(String testSnId, Map<String, String> map) {
        // For example, with testSnId "A", the map {A:"1", B:""} returns true, while {A:"1", B:"2"}
        // returns false. An empty map returns true, and null values count as empty.
        for (String snId : map.keySet()) {
            if (!snId.equals(testSnId) && !TextUtils.isEmpty(map.get(snId))) {
                return false;
            }
        }

        return true;
    }

    /**
     * The dialog is subscribed on the scheduler returned by AndroidSchedulers.mainThread(), because the
     * AlertDialog must be built there.
     */
    public static Observable<Boolean> showYesNoDialog(final Context context, final String title, final String message) {
        // Each subscription shows a new dialog and emits that dialog's single answer.
        return Observable.create(new YesNoDialogOnSubscribe(context, title, message)).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

}
