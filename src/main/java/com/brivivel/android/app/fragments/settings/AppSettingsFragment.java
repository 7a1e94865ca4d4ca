/*
 * Settings screen fragment that reports the localized settings title and, on first creation only,
 * fills its layout with child panels: a social panel in social_panel_container and a general
 * settings panel in general_settings_panel.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.confl01ki5.R;

/**
 * Application settings
 */
public class AppSettingsFragment extends BaseAppFragment {

    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on a fresh start, because after recreation the child fragment manager restores
        // the panels itself and adding them again would put duplicates in the containers.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Bundle bundle = getArguments();
            BadgePanelFragment badgePanelFragment = new BadgePanelFragment();
            badgePanelFragment.setArguments(bundle);
            transaction.add(R.id.social_panel_container, SocialPanelFragment.newInstance());
            transaction.add(R.id.general_settings_panel, GeneralSettingsFragment.newInstance(null));
            transaction.commit();
        }
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings);
    }
}
