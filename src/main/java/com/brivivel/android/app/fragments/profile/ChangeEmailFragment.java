/*
 * Replaces the account email after the user confirms the current password. A 500 ms timer after
 * view creation focuses the email field. The click handler validates the input, shows progress and
 * calls socialProvider.accountChangeCredentials. It chains the observable from
 * ChangeEmailCredentialsFunc and observes the results on the main thread through
 * ChangeEmailSuccessAction and ChangeEmailErrorAction. AddEmailFragment extends this class and
 * inherits its layout, views, injected fields and modal mode.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChangeEmailFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set by injectMembers; the click handler and createProfileUpdate need them before any request
     * starts.
     */
    @Inject SocialProvider socialProvider;
    @Inject ProfileReactiveDataset profileDataset;

    /**
     * Bound by ChangeEmailFragment$$ViewBinder, which also attaches the click listener; the
     * unbinder sets these fields back to null.
     */
    @BindView(R.id.action_button) BrivivelButton mActionButton;
    @BindView(R.id.email_edit_text) FloatLabelEditText mEmailEditText;
    @BindView(R.id.password_edit_text) FloatLabelEditText mPasswordEditText;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_email;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // focus the email field shortly after the view appears
        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(FocusEmailAction.create(this)));
    }

    /**
     * Called with the timer's Long tick, which is not needed. It runs on the main thread because
     * of observeOn.
     */
    final void focusEmailField(Long ignored) {
        Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
    }

    @OnClick(R.id.action_button)
    protected void onActionButtonClick() {
        final String newEmail = mEmailEditText.getText().toString();
        final String currentPassword = mPasswordEditText.getText().toString();

        if (TextUtils.isEmpty(newEmail)) {
            mEmailEditText.setError(getString(R.string.email_new_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if (!newEmail.contains("@")) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if (TextUtils.isEmpty(currentPassword)) {
            mPasswordEditText.setError(getString(R.string.password_is_empty));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        } else {
            // Progress stays up until onChangeEmailError switches back to content.
            mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

            // Main-thread delivery is needed because both callbacks change views or close the
            // fragment.
            addSubscription(socialProvider.accountChangeCredentials(newEmail, currentPassword)
                    .flatMap(ChangeEmailCredentialsFunc.create(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChangeEmailSuccessAction.create(this),
                            ChangeEmailErrorAction.create(this)));
        }
    }

    /**
     * Package-private and not final, so AddEmailFragment can override it.
     */
    Observable createProfileUpdate(String email) {
        return profileDataset.update();
    }

    /**
     * Not final, so AddEmailFragment can supply its own success handler; here success closes the
     * fragment.
     */
    void onEmailChanged(Profile profile) {
        closeFragment();
    }

    /**
     * Restores the form first so it can be used again. A SecurityApiException opens
     * AccessCodeActivity. A JsonRpcException whose RPC message equals "Permission denied" flags
     * the current password as invalid and refocuses it. Any other error goes to Utils.userError
     * with the generic message.
     */
    final void onChangeEmailError(Throwable error) {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        if (error instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else if (error instanceof JsonRpcException && "Permission denied"
                .equals(((JsonRpcException) error).mRpcError.message)) {
            mPasswordEditText.setError(getString(R.string.password_is_invalid));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        } else {
            Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "change email error");
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_email);
    }

    /**
     * AddEmailFragment inherits this true value.
     */
    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }
}
