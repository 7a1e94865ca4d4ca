/*
 * Lets an attendee prove a ticket either by order id and email or by scanning its barcode, then
 * routes the verified attendee according to how the screen is hosted. onViewCreated loads the
 * ticketing settings to decide whether the buy-tickets button shows and to remember the ticketing
 * event id. Both login paths end in onEventbriteResponse. Typed credentials reach it through the
 * provider subscription, and scans reach it through the BarcodeScannerFragment result delivered to
 * onActivityResult. That method restarts MainActivity when hosted modally, rejects used tickets,
 * opens profile completion in single mode, and otherwise returns the result to the caller.
 */
package com.brivivel.android.app.fragments.eventbrite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.settings.EventBadgeSettingsFragment;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.Ticketing;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.eventbrite.EventbriteAttendee;
import com.brivivel.android.app.model.eventbrite.EventbriteVerifyResponse;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;

public class EventbriteLoginFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * This key differs from BarcodeScannerFragment.EVENT_ID; each fragment reads only its own key.
     */
    public static final String EVENT_ID = "event_id";
    /**
     * Shared with BarcodeScannerFragment, so the scan result and this fragment's own result use
     * the same extras.
     */
    public static final String PARAM_EVENTBRITE_STATUS = "eventbrite_status";
    public static final String PARAM_EVENTBRITE_ATTENDEE = "eventbrite_attendee";

    public static EventbriteLoginFragment newInstance(String eventId) {
        EventbriteLoginFragment fragment = new EventbriteLoginFragment();
        fragment.setArguments(Utils.fromStringPair(EVENT_ID, eventId));
        return fragment;
    }

    @BindView(R.id.order_id_edit_text) EditText mOrderIdEditText;
    @BindView(R.id.email_edit_text) EditText mEmailEditText;
    @BindViews({R.id.scan_button, R.id.or}) List<View> mCameraViews;

    @BindView(R.id.buy_tickets_button) View buyTicketsButton;

    @Inject SocialProvider socialProvider;
    @Inject ReactiveDataFacade dataFacade;
    @Inject @AppId String appId;
    @Inject @EventId String eventId;
    @Inject @IsSingle boolean isSingle;
    @Inject ObjectMapper objectMapper;
    @Inject @ForApplication SharedPreferences applicationPreferences;

    private boolean mHasCamera;

    /**
     * Taken from the arguments and used for ticketing lookup and verification; the injected
     * eventId is used instead when launching activities.
     */
    private String mEventId;
    /**
     * Assigned only when ticketing arrives; the buy button is visible only in that case, so
     * buyTickets never sees it unset.
     */
    private String mEventbriteEventId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEventId = getArguments().getString(EVENT_ID);
        // Decides whether the scan button and its "or" label are shown.
        mHasCamera = getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_eventbrite_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // In single mode the ticketing comes from the application config. Otherwise the first
        // event-tuple list is flattened and filtered to the tuple whose event id equals mEventId,
        // and that event's ticketing is emitted. When no tuple matches, defaultIfEmpty emits null.
        // Errors are also turned into null. Either way the button is hidden.
        addSubscription((isSingle

                ? getBaseActivity().getHoustonProvider().getApplicationConfig()
                .map(d -> d.data)
                .cast(AppConfigDetails.class)
                .map(c -> c.ticketing)

                : dataFacade.getEventTuplesListUpdates()
                .first()
                .flatMapIterable(UtilityFunctions.identity())
                .filter(e -> e.first.id.equals(mEventId))
                .map(e -> e.second.ticketing)
                .defaultIfEmpty((Ticketing) null)
                .observeOn(AndroidSchedulers.mainThread())
            ).subscribe(this::updateBuyTicketsButton, e -> updateBuyTicketsButton(null))
        );

        // VISIBLE or GONE is applied to both bound camera views at once.
        ButterKnife.apply(mCameraViews, Utils.visibilityAction(mHasCamera ? View.VISIBLE : View.GONE));
    }

    final void updateBuyTicketsButton(Ticketing ticketing) {
        if (ticketing != null) {
            mEventbriteEventId = ticketing.eventId;
            // Even with ticketing present, the button shows only when ticket selling is enabled.
            buyTicketsButton.setVisibility(ticketing.settingsSellTickets ? View.VISIBLE : View.GONE);
        } else {
            buyTicketsButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan leaves the screen unchanged; only RESULT_OK carries the status and
        // attendee extras read below.
        if (resultCode == Activity.RESULT_OK) {
            String status = data.getStringExtra(PARAM_EVENTBRITE_STATUS);
            EventbriteAttendee eventbriteAttendee = data.getParcelableExtra(PARAM_EVENTBRITE_ATTENDEE);
            onEventbriteResponse(status, eventbriteAttendee);
        }
    }

    private void onEventbriteResponse(String status, EventbriteAttendee eventbriteAttendee) {
        // in 'Modal' mode we need to restart main activity
        if (getActivity() instanceof ModalEventActivity) {
            eventbriteAttendee.saveToPrefs(applicationPreferences, objectMapper);

            Intent intent = new Intent(getBaseActivity(), MainActivity.class);
            // Passes the same app and event ids, so the restarted MainActivity opens the same
            // event.
            BaseAppActivity.putArgs(intent, appId, eventId);
            startActivity(intent);
            getActivity().finish();
            return;
        }

        // The constant is on the left, so a null status falls through rather than throwing.
        if ("used".equals(status)) {
            Utils.showAlert(
                    getActivity(),
                    getString(R.string.error),
                    getString(R.string.ticket_allready_used_eventbrite_message)
            );
            return;
        }

        if (isSingle) {
            // The attendee is saved before switching content, so it is already stored when the
            // profile screen opens.
            eventbriteAttendee.saveToPrefs(applicationPreferences, objectMapper);

            getBaseActivity().switchContent(EventBadgeSettingsFragment.newInstanceCompleteProfileSE(
                    ProfileDataBundle.fromEventbriteAttendee(eventbriteAttendee),
                    eventbriteAttendee
            ));
        } else {
            // Hands the verdict back to the caller using the same extras the scanner uses.
            Intent result = new Intent();
            result.putExtra(PARAM_EVENTBRITE_STATUS, status);
            result.putExtra(PARAM_EVENTBRITE_ATTENDEE, eventbriteAttendee);
            getActivity().setResult(Activity.RESULT_OK, result);
            getActivity().finish();
        }
    }

    @OnClick(R.id.scan_button) protected void scan() {
        final BarcodeScannerFragment fragment = BarcodeScannerFragment.newInstance(mEventId);
        // The scanner runs in its own ModalEventActivity; its RESULT_OK intent comes back through
        // onActivityResult above.
        startActivityForResult(ModalEventActivity.intent(getActivity(), appId, eventId, fragment), 0x2a);
    }

    @OnClick(R.id.login_button) protected void login() {
        String email = mEmailEditText.getText().toString();
        String orderId = mOrderIdEditText.getText().toString();

        // demo login
        if (email.equals("demo@company.example") && orderId.equals(appId + "demo")) {
            EventbriteAttendee attendee = new EventbriteAttendee();
            attendee.name = "Demo";
            onEventbriteResponse("verified", attendee);
        } else {
            addSubscription(
                socialProvider.eventbriteVerifyOrder(orderId, email, mEventId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onLoginSuccess, this::onLoginError)
            );
        }
    }

    final void onLoginSuccess(EventbriteVerifyResponse response) {
        onEventbriteResponse(response.status, response.eventbriteAttendee);
    }

    final void onLoginError(Throwable e) {
        // Unlike the scanner, this shows the exception's own message to the user.
        Utils.userError(getActivity(), e, e.getMessage(), "order id verify error");
    }

    @OnClick(R.id.buy_tickets_button) protected void buyTickets() {
        // The ticketing event id is used here, not mEventId.
        Utils.openEventbriteBuyTicketsPage(getActivity(), mEventbriteEventId);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.log_in);
    }

    @Override
    public boolean startInModalMode() {
        // Returning true marks this screen to start in modal mode, which is the case
        // onEventbriteResponse checks with instanceof ModalEventActivity.
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent builder) {
        builder.inject(this);
    }
}
