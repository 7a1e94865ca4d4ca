/*
 * Shows the header page of an attendee profile: name, position, company, avatar, and a message
 * button that opens a chat. The parent fragment must implement AttendeeProfileHost and supplies
 * the attendee stream and an isMe stream. onViewCreated combines the attendee with hub settings to
 * fill the header, hides the message button on the user's own profile, and wires message clicks. A
 * click runs through flowUtils.loginedAction. subscribeToMyUpdates then takes the current user's
 * first attendee update, builds a ChatFragment from both attendees and switches the activity to
 * it. Every subscription goes through addSubscription.
 */
package com.brivivel.android.app.fragments.profiles;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.ChatFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.confl01ki5.R;
import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ProfileInformationFragment extends BaseAppFragment implements AppStageInjectable {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_profile_header_page_info;
    }

    @BindView(R.id.photo_image_view) ImageView mPhotoImageView;
    @BindView(R.id.name_text_view) TextView mNameTextView;
    @BindView(R.id.position_text_view) TextView mPositionTextView;
    @BindView(R.id.company_text_view) TextView mCompanyTextView;
    @BindView(R.id.message_text_view) TextView mMessageTextView;
    @BindDimen(R.dimen.header_avatar_size) int mAvatarSize;

    /**
     * These three fields are set by injection, not by the view binder. They must be filled before
     * onViewCreated uses them.
     */
    ReactiveDataFacade reactiveDataFacade;
    HubSettingsReactiveDataset settingsReactiveDataset;
    FlowUtils flowUtils;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast is unchecked, so this fragment must sit inside a parent that implements
        // AttendeeProfileHost or a ClassCastException is thrown here.
        AttendeeProfileHost parent = (AttendeeProfileHost) getParentFragment();

        Observable<Attendee> attendeeObservable = parent.getAttendeeObservable();

        // combineLatest first emits once both the attendee and the hub settings have emitted, then
        // again on each later change of either. The header therefore rebinds when settings change.
        // Results move to the main thread before any view is touched.
        addSubscription(Observable
                .combineLatest(attendeeObservable, settingsReactiveDataset.getUpdates(), AttendeeSettingsPairFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileInformationPairConsumer.create(this), ProfileInformationLoadErrorConsumer.instance())
        );

        // the message button is only visible on someone else's profile
        addSubscription(parent.isMe()
                .map(RxUtils.not)
                .subscribe(RxView.visibility(mMessageTextView))
        );

        // flatMap merges every inner stream it creates, so the stream made for an earlier attendee
        // stays subscribed after a newer attendee arrives.
        addSubscription(attendeeObservable
                .flatMap(ProfileInformationAttendeeMapper.create(this))
                .subscribe(ProfileInformationAttendeeConsumer.create(this), ProfileInformationViewErrorConsumer.instance())
        );
    }

    /**
     * Expects pair.first.badge.attrs and pair.second to be non-null. Name goes through
     * setValueOrHide with no setting, while position and company also pass their hide flags from
     * HubSettings. The avatar is requested at mAvatarSize pixels.
     */
    final void bindHeader(Pair<Attendee, HubSettings> pair) {
        final BadgeAttributes attrs = pair.first.badge.attrs;
        Utils.setValueOrHide(attrs.name, mNameTextView);
        Utils.setValueOrHide(attrs.position, mPositionTextView, pair.second.hideProfilePosition);
        Utils.setValueOrHide(attrs.company, mCompanyTextView, pair.second.hideProfileCompany);
        AvatarUtils.loadAvatarForAttendee(getActivity(), pair.first, mPhotoImageView, mAvatarSize);
    }

    static void logLoadError(Throwable throwable) {
        timber.log.Timber.e(throwable, "can not load attendee");
    }

    static Attendee keepAttendee(Attendee attendee, Void v) {
        return attendee;
    }

    /**
     * RxView.clicks sets a listener on the view, which must happen on the main thread, hence
     * subscribeOn. Each click is mapped by a function built around the given attendee.
     */
    final Observable<Attendee> observeMessageClicks(Attendee attendee) {
        return RxView.clicks(mMessageTextView)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(ProfileInformationAttendeeVoidFunc.create(attendee));
    }

    /**
     * Opening the chat is wrapped in loginedAction with the base activity. The returned
     * subscription is tracked like the others.
     */
    final void onMessageClicked(Attendee chatUser) {
        addSubscription(
                flowUtils.loginedAction(
                        ProfileInformationAttendeeAction.create(this, chatUser),
                        getBaseActivity()
                )
        );
    }

    final void subscribeToMyUpdates(Attendee chatUser) {
        final Func1<Attendee, ChatFragment> createFragment = ProfileInformationAttendeeMapFunc.create(chatUser);

        // first() takes only the next update of the current user and then completes, so one click
        // opens one chat. If the stream completes with nothing, first() signals an error to the
        // nested error consumer.
        addSubscription(reactiveDataFacade.getMyAttendeeUpdates()
                .first()
                .map(createFragment)
                .subscribe(ProfileInformationChatConsumer.create(this), ProfileInformationNestedErrorConsumer.instance())
        );
    }

    /**
     * The chat is keyed by the current user's badge id and is given the other attendee's badge.
     */
    static ChatFragment createChatFragment(Attendee chatUser, Attendee me) {
        return ChatFragment.newInstance(me.badge.id, chatUser.badge);
    }

    final void showChat(ChatFragment chatFragment) {
        getBaseActivity().switchContent(chatFragment);
    }

    static void logChatError(Throwable throwable) {
        timber.log.Timber.e(throwable, "Can not open chat");
    }

    static void logMessageClickError(Throwable throwable) {
        timber.log.Timber.e(throwable, "chat message click handler error");
    }

    /**
     * Passes this fragment to the AppStageComponent for field injection.
     */
    @Override
    public void injectMembers(AppStageComponent appModule) {
        appModule.inject(this);
    }
}
