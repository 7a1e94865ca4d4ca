/*
 * Form where the user enters a name, email and phone to request a demo. A submit click first
 * checks connectivity and validates the fields. It then swaps the form for a progress state and
 * sends the request through the injected provider. The Boolean result comes back on the main
 * thread and shows either the success panel or an error alert with the form restored. Views are
 * filled by the matching view binder, and the provider is filled through injectMembers.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;

public class RequestADemoFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject HoustonProvider houstonProvider;

    @BindView(R.id.form_container) protected View mFormContainer;
    @BindView(R.id.success_container) protected View mSuccessContainer;
    @BindView(R.id.progress_layout) protected ProgressLayout mProgressLayout;

    @BindView(R.id.submit_button) protected View mSubmitButton;
    @BindView(R.id.name_edit_text) protected TextView mNameEditText;
    @BindView(R.id.email_edit_text) protected TextView mEmailEditText;
    @BindView(R.id.phone_edit_text) protected TextView mPhoneEditText;

    public static RequestADemoFragment newInstance() {
        return new RequestADemoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_request_a_demo;
    }

    @OnClick(R.id.submit_button)
    public void onSubmitClick() {
        // Stops before validation when offline, so the user gets an alert instead of a request
        // that cannot be sent.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(), getString(R.string.alert),
                    getString(R.string.no_internet_connection));
            return;
        }

        final String name = mNameEditText.getText().toString();
        final String email = mEmailEditText.getText().toString();
        final String phone = mPhoneEditText.getText().toString();

        // Only the first failing field gets an error and focus; for example, a blank name together
        // with a bad email flags just the name. Whitespace-only input counts as empty, but the
        // untrimmed strings are what get sent.
        if (TextUtils.isEmpty(name.trim())) {
            mNameEditText.setError(getString(R.string.please_enter_your_name));
            mNameEditText.requestFocus();
        } else if (TextUtils.isEmpty(email.trim())) {
            mEmailEditText.setError(getString(R.string.please_enter_email));
            mEmailEditText.requestFocus();
        } else if (!email.contains("@")) {
            mEmailEditText.setError(getString(R.string.please_enter_valid_email));
            mEmailEditText.requestFocus();
        } else {
            mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
            mFormContainer.setVisibility(View.GONE);

            // The third argument is always an empty string. The result is observed on the main
            // thread because onDemoSubmitted touches views, and the subscription is handed to
            // addSubscription.
            addSubscription(houstonProvider.requestADemo(
                    name,
                    email,
                    "",
                    phone
            ).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDemoSubmitted));
        }
    }

    /**
     * On true, the form stays hidden and the success panel is shown. On false, an alert is shown
     * and the form comes back so the user can retry. Both paths return the progress layout to its
     * content state.
     */
    void onDemoSubmitted(Boolean success) {
        if (success) {
            mProgressLayout.switchState(ProgressLayout$State.CONTENT);
            mFormContainer.setVisibility(View.GONE);
            mSuccessContainer.setVisibility(View.VISIBLE);
        } else {
            Utils.showAlert(getActivity(), getString(R.string.error));
            mProgressLayout.switchState(ProgressLayout$State.CONTENT);
            mFormContainer.setVisibility(View.VISIBLE);
            mSuccessContainer.setVisibility(View.GONE);
        }

        // Hides the soft keyboard only when some view in the activity has focus, because the
        // window token is taken from that view.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.request_a_demo);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
