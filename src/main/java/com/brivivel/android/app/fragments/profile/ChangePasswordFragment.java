/*
 * Changes the account password after the user enters the current one. A 500 ms timer after view
 * creation focuses the current-password field. The click handler validates both fields, shows
 * progress and calls socialProvider.accountChangePassword, delivering the results on the main
 * thread through ChangePasswordSuccessAction and ChangePasswordErrorAction. onPasswordChanged
 * closes the fragment, and onChangePasswordError restores the form and reports the failure by
 * exception type.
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
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class ChangePasswordFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Set by injectMembers before the click handler can use it.
     */
    @Inject SocialProvider socialProvider;

    /**
     * mPasswordEditText holds the current password and mNewPasswordEditText holds the new one.
     */
    @BindView(R.id.new_password) FloatLabelEditText mNewPasswordEditText;
    @BindView(R.id.current_password) FloatLabelEditText mPasswordEditText;
    @BindView(R.id.progress_layout) ProgressLayout mProgressLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // focus the current password field shortly after the view appears
        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(FocusPasswordAction.create(this)));
    }

    /**
     * Called with the timer's Long tick, which is not needed. It runs on the main thread because
     * of observeOn.
     */
    final void focusPasswordField(Long ignored) {
        Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
    }

    @OnClick(R.id.change_password)
    public void onChangePasswordClicked() {
        String currentPassword = mPasswordEditText.getText().toString();
        String newPassword = mNewPasswordEditText.getText().toString();

        if (TextUtils.isEmpty(currentPassword)) {
            mPasswordEditText.setError(getString(R.string.password_current_is_empty));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        } else if (TextUtils.isEmpty(newPassword)) {
            mNewPasswordEditText.setError(getString(R.string.password_new_is_empty));
            Utils.requestFocusAndKeyboard(mNewPasswordEditText.getEditText());
        } else if (newPassword.length() < 6) {
            mNewPasswordEditText.setError(getString(R.string.password_is_too_short));
            Utils.requestFocusAndKeyboard(mNewPasswordEditText.getEditText());
        } else {
            // The form is hidden behind progress until onChangePasswordError restores it.
            mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
            addSubscription(
                    socialProvider.accountChangePassword(currentPassword, newPassword)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(ChangePasswordSuccessAction.create(this),
                            ChangePasswordErrorAction.create(this))
            );
        }
    }

    final void onPasswordChanged(String password) {
        closeFragment();
    }

    final void onChangePasswordError(Throwable error) {
        // Restores the content first, before deciding how to report the error.
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);

        if (error instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else if (error instanceof JsonRpcException && "Permission denied"
                .equals(((JsonRpcException) error).mRpcError.message)) {
            mPasswordEditText.setError(getString(R.string.password_current_is_invalid));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
            return;
        }
        // Errors that do not take the early return reach this generic report, tagged "change pass
        // error".
        Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "change pass error");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.change_password);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }
}
