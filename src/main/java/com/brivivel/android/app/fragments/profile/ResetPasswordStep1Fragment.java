/*
 * First step of password recovery. It pre-fills the e-mail field from the arguments and focuses it
 * after a short delay. On tap it checks the address locally and then asks the server to send a
 * reset e-mail. On success it shows step 2, returns the address to the calling activity with
 * RESULT_OK and finishes that activity. On failure it restores the content and either opens
 * AccessCodeActivity for a SecurityApiException or shows an error.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class ResetPasswordStep1Fragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Key used both for the fragment argument and for the extra in the result intent.
     */
    public static final String RESET_EMAIL = "reset_email";

    @BindView(R.id.email_edit_text)
    FloatLabelEditText mEmailEditText;

    /*package*/ SocialProvider socialProvider;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    private String mEmailAddr;

    /**
     * Stores the address under RESET_EMAIL, which is where onCreate reads it back.
     */
    public static ResetPasswordStep1Fragment newInstance(String email) {
        Bundle args = new Bundle();
        args.putString(RESET_EMAIL, email);
        ResetPasswordStep1Fragment fragment = new ResetPasswordStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires arguments to be set, as newInstance does. Without them getArguments() is
        // null and this line throws; a missing key only yields null.
        mEmailAddr = getArguments().getString(RESET_EMAIL);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_step_1_password;
    }

    @OnClick(R.id.request_reset_code)
    protected void onRequestResetCodeClick() {
        // An empty field, or one without '@', gets an error and is refocused with the keyboard.
        // For example, "user" fails the second check and "a@b" passes, since only the '@' is
        // checked.
        String email = mEmailEditText.getText().toString();
        if (TextUtils.isEmpty(email)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if (!email.contains("@")) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else {
            mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
            addSubscription(socialProvider.profileResetPasswordEmail(email)
                    .lift(RxUtils.explainRpcErrors("Document not found", getString(R.string.reset_password_email_not_found)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
                        // After step 2 is shown, the activity's result is set to RESULT_OK with
                        // the address and the activity is finished.
                        getBaseActivity().switchContent(ResetPasswordStep2Fragment.newInstance(email));

                        final Intent intent = new Intent();
                        intent.putExtra(RESET_EMAIL, email);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }, throwable -> {
                        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
                        // A SecurityApiException opens AccessCodeActivity. Any other error goes to
                        // Utils.userError with the check-your-email message.
                        if(throwable instanceof SecurityApiException) {
                            startActivity(AccessCodeActivity.intent(getBaseActivity()));
                        } else {
                            Utils.userError(getBaseActivity(), throwable,getString(R.string.error_please_check_your_email), "reset pass step 1 error");
                        }
                    }));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setupTitle(this);
        // The argument is copied only on first creation, so text restored from saved state is
        // kept.
        if (savedInstanceState == null) {
            mEmailEditText.setText(mEmailAddr);
        }
        // Puts the cursor after the last character.
        mEmailEditText.getEditText().setSelection(mEmailEditText.getEditText().length());
        // Focus and the keyboard are requested 500 ms later, on the main thread.
        addSubscription(Observable
                .timer(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> Utils.requestFocusAndKeyboard(mEmailEditText.getEditText())));
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.password_recovery_title);
    }

    @Override
    public void injectMembers(AppStageComponent injector) {
        injector.inject(this);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }
}
