/*
 * Screen that asks for an event's access code and checks it against the expected code passed in
 * its arguments. newInstance() stores that code and an eventbrite flag. onViewCreated() masks the
 * input as a password, focuses it and opens the soft keyboard. A matching entry finishes the host
 * activity with RESULT_OK and an intent carrying the flag; otherwise a dialog reports an empty or
 * a wrong code.
 */
package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.confl01ki5.R;

public class EventPasswordFragment extends BaseAppFragment {

    /**
     * Serves both as an argument key and as the extra key in the result intent set in
     * onCheckInClick().
     */
    public static final String PARAM_IS_EVENTBRITE = "EventPasswordFragment.PARAM_IS_EVENTBRITE";

    private static final String PARAM_CODE = "EventPasswordFragment.PARAM_CODE";

    @BindView(R.id.access_code)
    EditText accessCode;

    public static EventPasswordFragment newInstance(String code, boolean eventBrite) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_CODE, code);
        bundle.putBoolean(PARAM_IS_EVENTBRITE, eventBrite);
        EventPasswordFragment fragment = new EventPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_event_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        accessCode.setTypeface(Typeface.DEFAULT);
        accessCode.setTransformationMethod(new PasswordTransformationMethod());
        accessCode.requestFocus();

        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(accessCode, 0);
    }

    @OnClick(R.id.check_in)
    public void onCheckInClick() {
        // Precondition: the fragment must have been made through newInstance(), because both
        // values are read from the arguments it sets.
        final String code = getArguments().getString(PARAM_CODE);
        final boolean isEventbrite = getArguments().getBoolean(PARAM_IS_EVENTBRITE);

        final String enteredCode = accessCode.getText().toString();

        // The comparison comes before the empty check, so an empty expected code accepts an empty
        // entry. Example: expected "1234" with "1234" typed gives RESULT_OK, with "12" typed gives
        // the invalid-code dialog, and with nothing typed gives the empty-code dialog.
        if (enteredCode.equals(code)) {
            final Intent intent = new Intent();
            intent.putExtra(PARAM_IS_EVENTBRITE, isEventbrite);
            getActivity().setResult(Activity.RESULT_OK, intent);
            // Closes the whole host activity, not just this fragment, and delivers the result set
            // just above.
            getActivity().finish();
        } else {
            if (TextUtils.isEmpty(enteredCode)) {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.access_code_event_is_empty)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.access_code_event_is_invalid)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.access_code_event);
    }
}
