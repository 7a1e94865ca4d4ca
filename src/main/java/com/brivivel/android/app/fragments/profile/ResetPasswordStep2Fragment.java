/*
 * Shows a confirmation built around the email argument. Continue closes the host activity, and
 * retry calls profileResetPasswordEmail again while the progress layout is in its progress state.
 * Views come from ButterKnife bindings and socialProvider from the Dagger component through
 * injectMembers, so both must be set before the click handlers run. The resend result is observed
 * on the main thread, where progress is hidden and then a success alert or an error is shown.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ResetPasswordStep2Fragment extends BaseAppFragment implements AppStageInjectable {

    @Inject
    SocialProvider socialProvider;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @BindView(R.id.continue_action)
    BrivivelButton mContinueButton;

    @BindView(R.id.retry_message)
    TextView mResendTextView;

    @BindView(R.id.title_message) TextView mVerifyMessage;
    @BindView(R.id.title_icon) ImageView mVerifyIcon;

    /**
     * Supplied through the builder in newInstance; used in the on-screen message, the resend
     * request and the success alert.
     */
    @Arg String email;

    public static ResetPasswordStep2Fragment newInstance(String email) {
        return new ResetPasswordStep2FragmentBuilder(email).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continue_action;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout is the shared continue-action one, so the icon, button label and message for
        // this screen are set here.
        mVerifyIcon.setImageResource(R.drawable.ic_email_sent);
        mContinueButton.setText(getString(R.string.login));

        mVerifyMessage.setText(getString(R.string.password_recovery_step2_message, email));

        Utils.textTint(mResendTextView, getString(R.string.tap_to_resend),
                getResources().getColor(R.color.brivivel_blue3));
    }

    @OnClick(R.id.continue_action)
    public void onContinueClick() {
        getBaseActivity().finish();
    }

    @OnClick(R.id.retry_action)
    public void onRetryClick() {
        showProgress();
        // doOnEach runs for every notification, so progress returns to content on both success and
        // failure, before the matching success or error handler runs.
        addSubscription(socialProvider
                .profileResetPasswordEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(this::onRetryTerminated)
                .subscribe(this::onResendSucceeded,
                    this::onResendFailed));
    }

    void onRetryTerminated(rx.Notification message) {
        hideProgress();
    }

    void onResendSucceeded(String message) {
        Utils.showAlert(getContext(), getString(R.string.password_recovery_resent, email));
    }

    void onResendFailed(Throwable throwable) {
        Utils.userError(getBaseActivity(), throwable, getString(R.string.unknown_error), "resend profile verification error");
    }

    private void showProgress() {
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
    }

    private void hideProgress() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.reset_password);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // Fills socialProvider; onRetryClick depends on this having happened first.
        component.inject(this);
    }
}
