/*
 * Shows social sign-in buttons according to hub settings. Once the view exists, two button holders
 * are bound: one to the container holding every button and one to the container that shows a
 * subset. Both holders forward clicks to the parent fragment as their listener. Each settings
 * update from the injected dataset arrives on the main thread and decides which container is
 * visible and which buttons the subset shows.
 */
package com.brivivel.android.app.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.confl01ki5.R;
import javax.inject.Inject;
import rx.android.schedulers.AndroidSchedulers;

public class SocialButtonsFragment extends BaseAppFragment implements AppStageInjectable {

    @Inject HubSettingsReactiveDataset hubSettingsDataset;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_social_settings_buttons;
    }

    @BindView(R.id.all_social_buttons_container) ViewGroup allButtonsContainer;
    @BindView(R.id.some_social_buttons_container) ViewGroup someButtonsContainer;
    @BindView(R.id.root_container) ViewGroup rootContainer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The parent fragment is cast to the listener type, so it must implement that type or a
        // ClassCastException is thrown here. The holder for the full set is not kept, because its
        // buttons never change visibility.
        ButterKnife.bind(new SocialButtonsFragment$ButtonsViewHolder((SocialButtonsFragment$SocialButtonsListener) getParentFragment()), allButtonsContainer);
        final SocialButtonsFragment$ButtonsViewHolder someButtonsViewHolder =
                new SocialButtonsFragment$ButtonsViewHolder((SocialButtonsFragment$SocialButtonsListener) getParentFragment());
        ButterKnife.bind(someButtonsViewHolder, someButtonsContainer);

        // The lambda captures the subset holder so that each update can toggle its buttons; the
        // subscription is handed to addViewSubscription.
        addViewSubscription(hubSettingsDataset.getUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> onHubSettingsChanged(someButtonsViewHolder, settings)));
    }

    void onHubSettingsChanged(SocialButtonsFragment$ButtonsViewHolder buttonsViewHolder, HubSettings settings) {
        // When no platform is enabled, the whole root is hidden.
        if (settings.twitterLogin || settings.linkedinLogin
                || settings.facebookLogin || settings.googleLogin) {

            rootContainer.setVisibility(View.VISIBLE);

            boolean[] params = {
                    settings.linkedinLogin, settings.facebookLogin, settings.twitterLogin, settings.googleLogin
            };

            // Counts the enabled platforms; for example, LinkedIn and Twitter alone give 2, which
            // takes the subset branch with Facebook and Google Plus hidden.
            int counter = 0;
            for (boolean param : params) {
                if (param) {
                    counter++;
                }
            }

            // The full container is used only when all four platforms are enabled; any count from
            // 1 to 3 uses the subset container.
            if (counter == 4) {
                allButtonsContainer.setVisibility(View.VISIBLE);
                someButtonsContainer.setVisibility(View.GONE);
            } else {
                allButtonsContainer.setVisibility(View.GONE);
                someButtonsContainer.setVisibility(View.VISIBLE);

                buttonsViewHolder.linkedinButton.setVisibility(settings.linkedinLogin ? View.VISIBLE : View.GONE);
                buttonsViewHolder.facebookButton.setVisibility(settings.facebookLogin ? View.VISIBLE : View.GONE);
                buttonsViewHolder.twitterButton.setVisibility(settings.twitterLogin ? View.VISIBLE : View.GONE);
                buttonsViewHolder.googlePlusButton.setVisibility(settings.googleLogin ? View.VISIBLE : View.GONE);
            }
        } else {
            rootContainer.setVisibility(View.GONE);
        }
    }
}
