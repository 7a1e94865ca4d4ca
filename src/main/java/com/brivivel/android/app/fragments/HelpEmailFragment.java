/*
 * Modal help screen that shows helpText and offers a button that sends an email to supportEmail
 * through IntentUtils. The button is hidden when no address is set, and the title is read from the
 * fragment arguments.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.confl01ki5.R;

public class HelpEmailFragment extends BaseAppFragment {

    @BindView(R.id.help_email)
    View mHelpEmailBtn;
    @BindView(R.id.help_text)
    TextView mHelpTextView;

    String helpText;
    String fallbackText;
    String supportEmail;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHelpTextView.setText(helpText);
        // A null or empty address gives GONE, so the button takes no layout space and cannot be
        // clicked.
        mHelpEmailBtn.setVisibility(TextUtils.isEmpty(supportEmail) ?
                View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.help_email)
    protected void emailSupport () {
        IntentUtils.sendEmail(getBaseActivity(), supportEmail);
    }

    @Override
    public String getTitle(Context context) {
        // Requires arguments to be set; a missing "title" key gives a null title.
        return getArguments().getString("title");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_email;
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

}
