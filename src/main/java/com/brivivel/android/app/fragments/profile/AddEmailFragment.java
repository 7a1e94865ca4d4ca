/*
 * Adds an email and password to the current profile and reuses ChangeEmailFragment's layout, bound
 * views, injected fields and delayed email focus. After the base setup it changes the hints and
 * the button color. On click it validates the inputs in order and shows progress. It then calls
 * socialProvider.profileConnect, chains the observable from AddEmailActionButtonFunc and delivers
 * the results on the main thread. The error path restores the form and reports the failure by
 * exception type.
 */
package com.brivivel.android.app.fragments.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindColor;

import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import rx.Observable;

public class AddEmailFragment extends ChangeEmailFragment {
    /**
     * Filled by AddEmailFragment$$ViewBinder and read in onViewCreated to color the action button.
     */
    @BindColor(R.color.brivivel_green)
    int mButtonColor;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call also schedules the 500 ms focus on the email field.
        super.onViewCreated(view, savedInstanceState);

        mEmailEditText.setHint(getString(R.string.email));
        mPasswordEditText.setHint(getString(R.string.password));
        mActionButton.setBackgroundDrawableColor(mButtonColor);
    }

    @Override
    protected void onActionButtonClick() {
        final String newEmail = mEmailEditText.getText().toString();
        final String currentPassword = mPasswordEditText.getText().toString();

        if (TextUtils.isEmpty(newEmail)) {
            mEmailEditText.setError(getString(R.string.email_is_empty));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if (!newEmail.contains("@")) {
            mEmailEditText.setError(getString(R.string.email_is_invalid));
            Utils.requestFocusAndKeyboard(mEmailEditText.getEditText());
        } else if (TextUtils.isEmpty(currentPassword)) {
            mPasswordEditText.setError(getString(R.string.password_is_empty));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        } else if (currentPassword.length() < 6) {
            mPasswordEditText.setError(getString(R.string.password_is_too_short));
            Utils.requestFocusAndKeyboard(mPasswordEditText.getEditText());
        } else {
            // Progress stays up until onAddEmailError switches back to content.
            mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

            // Results are observed on the main thread because the callbacks change views or close
            // the fragment.
            addSubscription(socialProvider.profileConnect(newEmail, currentPassword)
                    .flatMap(AddEmailActionButtonFunc.create(this))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(AddEmailSuccessAction.create(this), AddEmailErrorAction.create(this)));
        }
    }

    final Observable createProfileUpdate(String email) {
        return profileDataset.update();
    }

    final void onEmailAdded(Profile profile) {
        closeFragment();
    }

    /**
     * Restores the form first so the user can retry. A SecurityApiException opens
     * AccessCodeActivity; any other error goes to Utils.userError with the generic message and the
     * "add email error" tag.
     */
    final void onAddEmailError(Throwable error) {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        if (error instanceof SecurityApiException) {
            startActivity(AccessCodeActivity.intent(getBaseActivity(), false));
        } else {
            Utils.userError(getActivity(), error, getString(R.string.could_not_proceed_at_the_moment_error), "add email error");
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_email);
    }

    /**
     * Dagger fills the socialProvider and profileDataset fields inherited from
     * ChangeEmailFragment.
     */
    @Override
    public void injectMembers(AppStageComponent stageComponent) {
        stageComponent.inject(this);
    }
}
