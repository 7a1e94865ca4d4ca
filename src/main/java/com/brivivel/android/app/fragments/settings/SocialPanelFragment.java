/*
 * Shows one switch for each social network that hub settings enable, and lets the user link or
 * unlink it on their profile. The view combines the latest profile and hub settings and redraws
 * every switch on each update. Tapping a switch either starts a login through the social network
 * manager or, for a linked network, sends a disconnect. A login continues through onLoginSuccess,
 * which requests the person, and then onRequestSocialPersonSuccess, which links the account and
 * refreshes the profile. onAttach must run first, because it injects the dependencies and fetches
 * the manager that everything later uses.
 */
package com.brivivel.android.app.fragments.settings;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.drasanex.lib.SocialPerson;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.ProfileDataBundle;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.SocialSwitch;
import com.brivivel.confl01ki5.R;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * The same instance is registered as login and person listener on every initialized client.
 */
public class SocialPanelFragment extends BaseAppFragment implements com.drasanex.lib.listeners.OnLoginCompleteListener,
        com.drasanex.lib.listeners.OnRequestSocialPersonCompleteListener, com.drasanex.lib.OnInitializationCompleteListener {
    /**
     * These five fields are filled by the stage component in onAttach and stay null until then.
     */
    @Inject ReactiveDataFacade dataFacade;
    @Inject ProfileReactiveDataset profileDataset;
    @Inject HubSettingsReactiveDataset hubSettingsDataset;
    @Inject ObjectMapper objectMapper;
    @Inject SocialProvider socialProvider;

    com.drasanex.lib.SocialNetworkManager socialNetworkManager;

    @BindView(R.id.social_panel_container) ViewGroup mButtonsLayout;
    /**
     * This order must match the login flags and the enum ordinal offset in onViewCreated.
     */
    @BindViews({R.id.twitter_checkbox, R.id.facebook_checkbox, R.id.google_checkbox, R.id.linked_in_checkbox})
    List<SocialSwitch> mSocialSwitches;

    public SocialPanelFragment() {}

    public static SocialPanelFragment newInstance() {
        return new SocialPanelFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final BaseAppActivity appActivity = (BaseAppActivity) getActivity();
        // Injection and fetching the manager both happen here, before onCreate, which uses
        // socialNetworkManager straight away.
        appActivity.getAppStageComponent().inject(this);
        socialNetworkManager = com.brivivel.android.app.fragments.guide.SocialNetworkHelper.getManager(appActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            onSocialNetworkManagerInitialized();
        } catch (Exception e) {
            // the manager may not be ready yet; listeners are attached again on initialization
        }

        // Without this, clients that initialize after onCreate would never get this fragment as
        // their listener.
        socialNetworkManager.setOnInitializationCompleteListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_social_panel, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the buttons INVISIBLE until the first combined emission; the subscriber then shows
        // the container or sets it GONE.
        setProgress(true);
        // combineLatest emits only once both datasets have produced a value, then again on each
        // update of either. Pairs with a null profile are filtered out, and each remaining pair
        // redraws all switches on the main thread.
        addSubscription(Observable.combineLatest(profileDataset.getUpdates(), hubSettingsDataset.getUpdates(), Pair::new)
                .observeOn(mainThread())
                .filter(data -> data.first != null)
                .subscribe(data -> {
                    setProgress(false);
                    final Profile profile = (Profile) data.first;
                    final HubSettings hubSettings = (HubSettings) data.second;
                    // The loop indexes this four-entry array by switch position, so it must stay
                    // the same length and order as mSocialSwitches.
                    final boolean[] logins = {hubSettings.twitterLogin, hubSettings.facebookLogin, hubSettings.googleLogin, hubSettings.linkedinLogin};
                    boolean shown = false;
                    final Map<String, String> socials = profile.social;
                    for (int i = 0; i < mSocialSwitches.size(); i++) {
                        if (logins[i]) {
                            mSocialSwitches.get(i).setVisibility(View.VISIBLE);
                            // Position i maps to the enum constant at ordinal i + 1; for example,
                            // switch 0 uses SocialNetwork.values()[1].
                            final SocialNetwork network = SocialNetwork.values()[i + 1];
                            final SocialSwitch socialView = mSocialSwitches.get(i);
                            final String sn = network.name();
                            // A missing or empty id here marks the network as not linked.
                            final String snId = socials.get(sn);
                            // SocialNetwork.brivivel gets no account text and no click handler,
                            // but its switch still counts as shown.
                            if (!sn.equals(SocialNetwork.brivivel.name())) {
                                if (!TextUtils.isEmpty(snId)) {
                                    String accountName = null;
                                    try {
                                        final JavaType type = objectMapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class);
                                        // Parses the JSON string stored in profile.settings under
                                        // the network name followed by _metadata as a map of
                                        // strings.
                                        final Map<String, String> metadata = objectMapper.readValue(profile.settings.get(sn + "_metadata"), type);
                                        accountName = metadata.get("nickname");
                                        if (TextUtils.isEmpty(accountName)) {
                                            accountName = metadata.get("first_name") + " " + metadata.get("last_name");
                                        }
                                    } catch (Exception e) {
                                        // A parse failure is only logged, so accountName can stay
                                        // null and the fallback below applies.
                                        timber.log.Timber.e(e, "Error while parsing social values");
                                    }
                                    // If metadata gives no name, the network's display name from
                                    // Utils is used as the label.
                                    if(TextUtils.isEmpty(accountName))
                                        accountName = Utils.getSocialNetworkName(sn);
                                    socialView.setAccountName(accountName);
                                    socialView.setActive(true);
                                } else {
                                    socialView.setActive(false);
                                }

                                // snId is captured at this redraw: an empty id makes the tap
                                // connect, and a non-empty id makes it disconnect.
                                socialView.setConnectOnClickListener(v -> socialButtonAction(network, snId));
                            }

                            shown = true;
                        } else {
                            mSocialSwitches.get(i).setVisibility(View.GONE);
                        }
                    }
                    // When no network is enabled, this overrides the VISIBLE set by
                    // setProgress(false).
                    mButtonsLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
                }));
    }

    private void setProgress(boolean enabled) {
        mButtonsLayout.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Connect and disconnect share this entry point, and userId decides which one runs.
     * SocialNetwork.brivivel does nothing here.
     */
    private void socialButtonAction(final SocialNetwork network, final String userId) {
        final com.drasanex.lib.SocialNetworkClient client = Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, network);
        if (network != SocialNetwork.brivivel) {
            if (TextUtils.isEmpty(userId)) {
                // Without a session, the client logs in first and onLoginSuccess then fetches the
                // person. Any pending request is cancelled before a new one is issued.
                if (!client.isConnected()) {
                    client.cancelLoginRequest();
                    client.requestLogin();
                } else {
                    client.cancelGetCurrentPersonRequest();
                    client.requestCurrentPerson();
                }
            } else {
                // Runs a server disconnect, then a client logout, then a profile dataset update.
                // JsonRpcExceptions whose message contains Permission become an
                // ExplainedException; all other errors pass through unchanged.
                addSubscription(socialProvider
                        .profileDisconnect(network, userId)
                        .lift(RxUtils.mapError(throwable -> throwable instanceof JsonRpcException && ((JsonRpcException) throwable).mRpcError.message.contains("Permission")
                                ? new ExplainedException("Can not disconnect last Social Network.", throwable)
                                : throwable))
                        .doOnNext((String s1) -> {
                            // Logout happens only after the server accepts the disconnect, so a
                            // failed request leaves the client session in place.
                            if (client != null) {
                                client.logout();
                            }
                        })
                        .flatMap(s1 -> profileDataset.update())
                        .observeOn(mainThread())
                        .doOnTerminate(() -> setProgress(false))
                        .subscribe(s -> Toast.makeText(getActivity(), getString(R.string.profile_updated), Toast.LENGTH_SHORT).show(), throwable -> {
                            // doOnTerminate has already restored the buttons by the time an error
                            // reaches this handler.
                            Utils.userError(getActivity(), throwable, getString(R.string.can_not_login), "SN connect/disconnect error");
                        }));
            }
        }
    }

    @Override
    public void onSocialNetworkManagerInitialized() {
        for (com.drasanex.lib.SocialNetworkClient socialNetwork : socialNetworkManager.getInitializedSocialNetworks()) {
            //noinspection ConstantConditions
            socialNetwork.setOnLoginCompleteListener(this);
            //noinspection ConstantConditions
            socialNetwork.setOnRequestCurrentPersonCompleteListener(this);
        }
    }

    /**
     * Cancels any pending person request and then issues a fresh one.
     */
    @Override
    public void onLoginSuccess(int networkId) {
        socialNetworkManager.getSocialNetwork(networkId).cancelGetCurrentPersonRequest();
        socialNetworkManager.getSocialNetwork(networkId).requestCurrentPerson();
    }

    @Override
    public void onError(int networkId, String requestId, String errorMessage, Object obj) {
        if(socialNetworkManager != null) {
            socialNetworkManager.getSocialNetwork(networkId).logout();
            setProgress(false);
            // No alert is shown for an empty message or one containing "cancel" in any case; for
            // example, "User Cancelled" lowercases to a match and stays silent.
            if (!TextUtils.isEmpty(errorMessage) && !errorMessage.toLowerCase().contains("cancel"))
                Utils.showAlert(getActivity(), getString(R.string.can_not_login), "SN connect/disconnect error");
        }
    }

    @Override
    public void onRequestSocialPersonSuccess(int networkId, SocialPerson socialPerson) {
        // Links the person to the profile, passes RPC errors through explainRpcErrors, updates the
        // profile dataset and reports the outcome on the main thread.
        addSubscription(Observable.just(socialPerson)
                .flatMap(person -> Utils.profileConnectAndFill(person, socialNetworkManager.getSocialNetwork(networkId), socialProvider, objectMapper))
                .lift(RxUtils.explainRpcErrors("Social network is linked to another account", "This Social Network is linked to another account"))
                .doOnError(throwable -> {
                    // Only failures from linking reach this logout; errors from the later profile
                    // update do not.
                    socialNetworkManager.getSocialNetwork(networkId).logout();
                })
                .flatMap(profile -> profileDataset.update())
                .observeOn(mainThread())
                .doOnTerminate(() -> setProgress(false))
                .subscribe(profile -> {
                    Toast.makeText(getActivity(), R.string.profile_updated, Toast.LENGTH_SHORT).show();
                    final Fragment parentFragment = getParentFragment();
                    // The prefill uses the socialPerson from this callback, not the updated
                    // profile; other parents only get the toast.
                    if(parentFragment instanceof BadgePanelFragment) {
                        ((BadgePanelFragment) parentFragment).prefillFromBundle(ProfileDataBundle.fromSocialPerson(socialPerson));
                    }
                }, throwable -> {
                    Utils.userError(getActivity(), throwable, getString(R.string.can_not_login), "SN connect/disconnect error");
                }));
    }
}
