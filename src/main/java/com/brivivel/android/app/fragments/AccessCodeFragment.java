/*
 * Shows a modal access-code entry screen without the system toolbar. On view creation it picks
 * event or app wording from isSingle, shows a help button only when the hub settings hold a help
 * email or message, and focuses the field with the keyboard after a delay. Submitting checks for
 * non-empty input, shows progress and calls updateAppAccessCode. Success finishes the activity,
 * and failures either mark the code invalid or report a general error. Dependencies arrive through
 * injectMembers, and every subscription is registered with addSubscription.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.dagger.annotations.IsSingle;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AccessCodeFragment extends BaseAppFragment implements AppStageInjectable {

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.access_code)
    FloatLabelEditText mAccessCode;
    @BindView(R.id.event_icon)
    ImageView mEventIcon;
    @BindView(R.id.need_help)
    View mNeedHelp;

    @AppId
    String appId;

    @ForApplication
    SharedPreferences sharedPreferences;

    @IsSingle
    boolean isSingle;

    HoustonProvider houstonProvider;
    HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_access_code;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Computed once and reused: the field hint and the help screen built below share it.
        final String hint = isSingle
                ? getString(R.string.access_code_event)
                : getString(R.string.access_code_app);
        mAccessCode.setHint(hint);

        // Each settings update reruns this block on the main thread, re-evaluating visibility and
        // replacing the help click listener with one that captures the latest settings.
        addSubscription(hubSettingsDataset.getUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe(settings -> {
            // Help counts as available if either the email or the message is non-empty;
            // TextUtils.isEmpty treats null as empty.
            final boolean haveHelpInfo = !TextUtils.isEmpty(settings.accessCodeHelpEmail) || !TextUtils.isEmpty(settings.accessCodeHelpMsg);

            if (haveHelpInfo) {
                // extra right padding so the text stays clear of the need help button
                mAccessCode.getEditText().setPadding(
                        mAccessCode.getEditText().getPaddingLeft(),
                        mAccessCode.getEditText().getPaddingTop(),
                        Utils.dipToPixels(getBaseActivity(), 30),
                        mAccessCode.getEditText().getPaddingBottom()
                );
            }
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            mNeedHelp.setVisibility(haveHelpInfo ? View.VISIBLE : View.GONE);
            mNeedHelp.setOnClickListener(v ->
                            getBaseActivity().switchContent(
                                    new HelpEmailFragmentBuilder(hint)
                                            .helpEmail(settings.accessCodeHelpEmail)
                                            .helpText(settings.accessCodeHelpMsg)
                                            .build()
                            )
            );
        }));

        // Waits 500 ms, then focuses the field and raises the keyboard on the main thread; like
        // the settings stream, it is registered with addSubscription.
        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> Utils.requestFocusAndKeyboard(mAccessCode.getEditText())));
    }

    @OnClick(R.id.submit_button)
    public void onCheckInClick() {
        String accessCode = mAccessCode.getText().toString();

        // Empty input never reaches the provider: the error text follows isSingle, and focus
        // returns to the field for retyping.
        if (TextUtils.isEmpty(accessCode)) {
            mAccessCode.setError(isSingle
                    ? getString(R.string.access_code_event_is_empty)
                    : getString(R.string.access_code_app_is_empty)
            );

            Utils.requestFocusAndKeyboard(mAccessCode.getEditText());

        } else {
            // Progress is shown and the keyboard hidden before the request, so the user sees the
            // call in flight.
            mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
            Utils.hideKeyboard(getBaseActivity(), mProgressLayout);

            addSubscription(houstonProvider.updateAppAccessCode(accessCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                                // The content state is restored before the host activity is
                                // finished, which closes the modal screen.
                                mProgressLayout.switchState(ProgressLayout$State.CONTENT);

                                getBaseActivity().finish();
                            },
                            throwable -> {
                                mProgressLayout.switchState(ProgressLayout$State.CONTENT);

                                // A SecurityApiException is treated as a rejected code and shown
                                // inline on the field; any other error goes to Utils.userError
                                // with a generic message.
                                if (throwable instanceof SecurityApiException) {
                                    mAccessCode.setError(isSingle
                                            ? getString(R.string.access_code_event_is_invalid)
                                            : getString(R.string.access_code_app_is_invalid)
                                    );

                                    Utils.requestFocusAndKeyboard(mAccessCode.getEditText());

                                } else {
                                        Utils.userError(getBaseActivity(), throwable,
                                                getString(R.string.unknown_error), "access code input error");
                                }
                             }
                    )
            );
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Fills the injected fields and providers. This must happen before onViewCreated, which
        // reads isSingle and hubSettingsDataset.
        component.inject(this);
    }
}
