/*
 * Runs one email-and-password form in two modes, sign-up and log-in, kept in currentAction and
 * shown in the button label, switch prompt, helper text and title. A submit validates the fields
 * for the current mode and calls register or login on the social provider. It turns an unverified
 * account into an "email_verification" RPC error and hands a registration-flag stream to
 * subscribeLogin; RPC errors passed to handleRpcError can retry as log-in or open profile
 * verification. Password recovery runs in a modal activity whose result switches to log-in with
 * the returned email. Mode and email survive recreation through the saved state bundle.
 */
package com.brivivel.android.app.fragments.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import rx.Observable;
import rx.functions.Func1;

public class SignupFragment extends BaseLoginFragment {

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @BindView(R.id.email_edit_text)
    FloatLabelEditText mEmailEditText;

    @BindView(R.id.password_edit_text)
    FloatLabelEditText mPasswordEditText;

    @BindView(R.id.sign_up_info_text_view)
    TextView signUpInfoTextView;

    @BindView(R.id.forgot_password_text_view)
    TextView forgotPasswordTextView;

    @BindView(R.id.sign_up_button)
    BrivivelButton mSignupButton;

    @BindView(R.id.switch_question_text_view)
    TextView mSwitchQuestionTextView;

    @BindView(R.id.switch_action_text_view)
    TextView mSwitchActionTextView;

    @BindColor(R.color.brivivel_blue3) int mHighlightColor;

    @BindString(R.string.log_in) String mLoginString;
    @BindString(R.string.sign_up) String mSignUpString;

    private static final int ACTION_SIGNUP = 1;
    private static final int ACTION_LOGIN = 2;
    /**
     * Holds ACTION_SIGNUP or ACTION_LOGIN and is assigned only here and in switchState.
     * Validation, the choice of request, saved state and getTitle all read it.
     */
    private int currentAction = ACTION_SIGNUP;

    @Override
    protected void showProgress() {
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
    }

    @Override
    protected void hideProgress() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs only on recreation. The mode defaults to sign-up if the key is missing, and
        // switchState is called even for sign-up so labels and title are reapplied. The password
        // is never saved, so it comes back empty.
        if (savedInstanceState != null) {
            final int action = savedInstanceState.getInt("state", ACTION_SIGNUP);
            final String email = savedInstanceState.getString("email");

            mEmailEditText.setText(email);
            switchState(action);
        }

        Utils.clickify(forgotPasswordTextView,
                getString(R.string.forgot_password_question),
                new Utils.ClickSpan.OnClickListener() {
                    @Override
                    public void onClick() {
                        passwordRecovery();
                    }
                }, false);

        // signUpInfoTextView gets two clickable spans, one for the terms and one for the privacy
        // policy. Each opens a bundled asset page in a WebViewFragment inside ModalActivity.
        Utils.clickify(signUpInfoTextView,
                getString(R.string.toc),
                new Utils.ClickSpan.OnClickListener() {
                    @Override
                    public void onClick() {
                        startActivity(ModalActivity.intent(getBaseActivity(), WebViewFragment.newInstance(getString(R.string.toc), "file:///android_asset/terms.html", true)));
                    }
                }, true);

        Utils.clickify(signUpInfoTextView,
                getString(R.string.privacy_policy),
                new Utils.ClickSpan.OnClickListener() {
                    @Override
                    public void onClick() {
                        startActivity(ModalActivity.intent(getBaseActivity(), WebViewFragment.newInstance(getString(R.string.privacy_policy), "file:///android_asset/privacy_policy.html", true)));
                    }
                }, true);

        // The submit button is wired here in code rather than by a binding, and goes through
        // onSignupClick to loginWithEmail.
        mSignupButton.setOnClickListener(this::onSignupClick);
    }

    void onSignupClick(View v) {
        loginWithEmail();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys "email" and "state" must match the ones onViewCreated reads back.
        outState.putString("email", mEmailEditText.getText().toString());
        outState.putInt("state", currentAction);
    }

    private void loginWithEmail() {
        final String email = mEmailEditText.getText().toString();
        final String password = mPasswordEditText.getText().toString();

        if(!validateCredentials(email, password))
            return;

        Observable<LoginResponse> loginObservable;

        // One button submits both modes: currentAction picks register or login, and both yield a
        // LoginResponse.
        if(currentAction == ACTION_SIGNUP) {
            loginObservable = socialProvider.register(email, password);
        } else {
            loginObservable = socialProvider.login(email, password);
        }

        showProgress();

        Utils.hideKeyboard(getBaseActivity(), mSignupButton);
        // The order of steps matters. flatMap sees the full LoginResponse and turns an unverified
        // account into an error. map then reduces a verified response to a Boolean that is true
        // only for a registration. The lifted operator takes server messages and localized texts
        // in pairs, so "wrong_email_pass" and "Email not found" both show the same
        // invalid-credentials text.
        subscribeLogin(loginObservable
                .flatMap(new Func1<LoginResponse, Observable<LoginResponse>>() {
                    @Override
                    public Observable<LoginResponse> call(LoginResponse response) {
                        // an unverified account is reported as an "email_verification" error, see handleRpcError
                        if (!response.isVerified) {
                            final RpcError error = new RpcError();
                            error.message = "email_verification";
                            return Observable.error(new JsonRpcException(error));
                        } else {
                            return Observable.just(response);
                        }
                    }
                })
                .map(SignupFragment::isRegistration)
                .lift(
                    RxUtils.explainRpcErrors(
                        "wrong_email_pass", getString(R.string.email_or_password_is_invalid),
                        "Email not found", getString(R.string.email_or_password_is_invalid),
                        "Registration is closed", getString(R.string.error_registration_closed)
                    )
                ));
    }

    /**
     * True only when the response's action is register; any other action gives false.
     */
    static Boolean isRegistration(final LoginResponse response) {
        return response.action == LoginResponse.Action.register;
    }

    @Override
    protected boolean handleRpcError(JsonRpcException ex) {
        String msg = ex.mRpcError.message;
        if("Email is already used".equals(msg)) {
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setMessage(R.string.this_email_is_already_used_error)
                    .setPositiveButton(R.string.log_in, this::retryAsLogin)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            // Wrapping dismiss in a subscription ties the dialog to the fragment's subscriptions,
            // so unsubscribing them also closes the dialog.
            addSubscription(rx.subscriptions.Subscriptions.create(dialog::dismiss));
            dialog.show();
        } else if("email_verification".equals(msg)) {
            openFragment(new ProfileVerificationFragmentBuilder(mEmailEditText.getText().toString()).build());
        } else {
            return false;
        }
        return true;
    }

    /**
     * Switches mode first so loginWithEmail applies the log-in checks and calls login instead of
     * register.
     */
    void retryAsLogin(DialogInterface dialog, int which) {
        switchState(ACTION_LOGIN);
        loginWithEmail();
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure, moving focus and the
     * keyboard to that field. Sign-up uses Utils.isValidEmail and a six-character minimum; log-in
     * only needs an "@" and a non-empty password. For example, in log-in mode "abc" fails the
     * email check. With an accepted email, a five-character password passes in log-in but fails in
     * sign-up because 5 < 6.
     */
    private boolean validateCredentials(String email, String password) {

        boolean isValid = true;

        if (TextUtils.isEmpty(email)) {
            isValid = false;
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if(currentAction == ACTION_SIGNUP && !Utils.isValidEmail(email)) {
            isValid = false;
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if(currentAction == ACTION_LOGIN && !email.contains("@")) {
            isValid = false;
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if (TextUtils.isEmpty(password)) {
            isValid = false;
            mPasswordEditText.setError(getString(R.string.password_is_empty));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        } else if (currentAction == ACTION_SIGNUP && password.length() < 6)
        {
            isValid = false;
            mPasswordEditText.setError(getString(R.string.password_is_too_short));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        }

        return isValid;
    }

    @OnClick(R.id.switch_action_container)
    protected void onClick() {
        final int newState = currentAction == ACTION_SIGNUP ? ACTION_LOGIN : ACTION_SIGNUP;
        switchState(newState);
    }

    /**
     * Any value other than ACTION_SIGNUP is treated as log-in. Focus is cleared from both fields,
     * then the label, helper text and prompt are set for the new mode. setupTitle comes last
     * because getTitle reads currentAction, which must already hold the new mode.
     */
    private void switchState(int newState) {

        mEmailEditText.clearFocus();
        mPasswordEditText.clearFocus();

        if (newState == ACTION_SIGNUP)
        {
            currentAction = ACTION_SIGNUP;
            mSignupButton.setText(mSignUpString);

            Utils.crossfade(signUpInfoTextView, forgotPasswordTextView);

            mSwitchQuestionTextView.setText(R.string.have_an_account);
            mSwitchActionTextView.setText(mLoginString);
        } else
        {
            currentAction = ACTION_LOGIN;
            mSignupButton.setText(mLoginString);

            Utils.crossfade(forgotPasswordTextView, signUpInfoTextView);

            mSwitchQuestionTextView.setText(R.string.dont_have_an_account);
            mSwitchActionTextView.setText(mSignUpString);
        }

        getBaseActivity().setupTitle(this);
    }

    /**
     * Request code shared by passwordRecovery and onActivityResult to recognize the recovery
     * result.
     */
    static final int REQUEST_RESET_PASSWORD = 43;

    final void passwordRecovery() {
        // Prefills the recovery screen with whatever is typed in the email field, which may be
        // empty.
        startActivityForResult(ModalActivity.intent(getBaseActivity(),

            ResetPasswordStep1Fragment.newInstance(mEmailEditText.getText().toString())

        , true), REQUEST_RESET_PASSWORD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the email is read from the "reset_email" extra, the form switches to log-in
        // and the email field is filled with it. Any other result for this code changes nothing,
        // and other request codes go to the superclass.
        if (requestCode == REQUEST_RESET_PASSWORD) {
            if (resultCode == Activity.RESULT_OK) {
                final String localEmail = data.getStringExtra("reset_email");

                switchState(ACTION_LOGIN);
                mEmailEditText.setText(localEmail);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getTitle(Context context) {
        return (currentAction == ACTION_LOGIN) ? context.getString(R.string.log_in) : context.getString(R.string.sign_up);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
