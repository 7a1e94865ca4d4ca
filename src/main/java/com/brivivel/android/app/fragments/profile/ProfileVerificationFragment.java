/*
 * Screen shown while an account's e-mail address waits for verification. It shows the address in a
 * message and, while resumed, polls the profile on a timer, completing the login once the profile
 * reports verified. The continue button runs the same check once on demand, and the retry button
 * asks for the verification mail to be resent. Both button actions put mProgressLayout in its
 * progress state until their request emits, completes or fails. email is filled from the arguments
 * by ProfileVerificationFragmentBuilder.injectArguments, and the provider fields are filled by the
 * members injector.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

import java.util.concurrent.TimeUnit;

public class ProfileVerificationFragment extends BaseLoginFragment {
    /**
     * Filled from the "email" argument; it is shown in the verification and resend messages.
     */
    String email;

    /**
     * Set by ProfileVerificationFragment_MembersInjector and used for every profile request here.
     */
    SocialProvider socialProvider;

    ProfileReactiveDataset profileDataset;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @BindView(R.id.retry_message)
    TextView mResendTextView;

    @BindView(R.id.title_message)
    TextView mVerifyMessage;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The resend prompt is tinted with the app's blue colour resource.
        Utils.textTint(mResendTextView, getString(R.string.tap_to_resend), getResources().getColor(R.color.brivivel_blue3));
        // The address is formatted into the verification message string.
        mVerifyMessage.setText(getString(R.string.email_verification_message, email));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_continue_action;
    }

    @Override
    public void onResume() {
        // The timer fires 5 seconds after resume and then every 60 seconds. Each tick fetches the
        // profile, and unverified profiles are dropped. An error from myProfile ends this
        // subscription: only a log line is written and no further polling happens under it.
        super.onResume();
        // Poll the profile periodically until the e-mail address is verified
        addResumedSubscription(Observable.interval(5L, 60L, TimeUnit.SECONDS)
                .flatMap(tick -> socialProvider.myProfile())
                .filter(profile -> profile.isVerified)
                .subscribe(profile -> {
                    Timber.d("Profile Verified", new Object[0]);
                    completeLogin(Observable.just(true));
                }, error -> Timber.d("Verification check error", new Object[0])));
    }

    @OnClick(R.id.continue_action)
    protected void onCheckClick() {
        // The progress state is set before the request so the button cannot be read as idle while
        // it runs.
        showProgress();
        addSubscription(socialProvider.myProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(event -> {
                    // doOnEach runs for the value, the error and the completion, so the content
                    // state returns in every case. It sits before the filter, so an unverified
                    // profile simply restores the content with no message.
                    showContent();
                })
                .filter(profile -> profile.isVerified)
                .subscribe(profile -> {
                    Timber.tag("WTF").d("Profile Verified");
                    completeLogin(Observable.just(true));
                }, error -> Utils.userError(getBaseActivity(), error, getString(R.string.unknown_error), "check profile verification error")));
    }

    @OnClick(R.id.retry_action)
    protected void resendEmail() {
        // Same progress-then-content pattern as onCheckClick. On success an alert repeats the
        // address the mail was resent to.
        showProgress();
        addSubscription(socialProvider.profileResendVerification()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(event -> {
                    showContent();
                })
                .subscribe(sent -> Utils.showAlert(getContext(), getString(R.string.email_verification_resend_message, email)),
                        error -> Utils.userError(getBaseActivity(), error, getString(R.string.unknown_error), "resend profile verification error")));
    }

    @Override
    public boolean onBackPressed() {
        // Logout is started without waiting for it, and its result is discarded through
        // RxUtils.nop.
        socialProvider.logout().subscribe(RxUtils.nop());
        return false;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.email_verification_title);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    protected void showProgress() {
        // Replaces the base behaviour by switching this screen's own ProgressLayout.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
    }

    @Override
    protected void showContent() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }


    @Override
    public void injectMembers(AppStageComponent injector) {
        injector.inject(this);
    }
}
