/*
 * An about screen. It inflates its layout, binds the app ID label and three click handlers, then
 * fills the label with the host activity's app ID and a fixed version string. A tap either swaps
 * in the request-a-demo fragment, opens an email chooser addressed to a support mailbox, or opens
 * the dialer with a support number. When no app can handle the email or dial intent, an alert is
 * shown instead.
 */
package com.brivivel.android.app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.Source;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class PoweredByBrivivelFragment extends BaseAppFragment {

    public static PoweredByBrivivelFragment newInstance() {
        return new PoweredByBrivivelFragment();
    }

    @BindView(R.id.app_id)
    TextView mAppIDView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_powered_by_brivivel, container, false);
        // Must run before onViewCreated, which reads mAppIDView; the field stays null until
        // binding.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: with appId "42" the label reads "App ID: 42   Version: " followed by the fixed
        // version literal.
        mAppIDView.setText(String.format("App ID: %s   Version: %s", getBaseActivity().appId, "v2.7.0.7"));
    }

    @OnClick(R.id.request_a_demo_button)
    public void onRequestADemoClick() {
        getBaseActivity().switchContent(RequestADemoFragment.newInstance(), Source.FRAGMENT, false);
    }

    @OnClick(R.id.contact_us_email_container)
    public void onContactUsViaEmailClick() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
        try {
            // startActivity throws ActivityNotFoundException when nothing matches; the catch below
            // turns that into an alert instead of a crash.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
        } catch (ActivityNotFoundException e) {
            Utils.showAlert(getActivity(), getString(R.string.there_are_no_email_client_installed));
        }
    }

    @OnClick(R.id.contact_us_call_container)
    public void onContactUsViaCallClick() {
        // ACTION_DIAL only pre-fills the number in the dialer, so the app needs no call
        // permission.
        Intent callIntent = new Intent (Intent.ACTION_DIAL, Uri.parse("tel:1-555-010-0199"));
        try{
            startActivity(callIntent);
        } catch(ActivityNotFoundException activityException){
            Utils.showAlert(getActivity(), getString(R.string.cant_find_app_to_call));
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.about_this_app);
    }

}
