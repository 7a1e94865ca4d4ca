package com.brivivel.android.app.fragments.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.util.UtilityFunctions;
import timber.log.Timber;

/**
 * Screen that can log the user out. After a confirmation the logout request runs, the ids of the
 * user's events are collected, and LogoutActivity clears the app's and those events' local data.
 */
public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {

    String appId;
    protected SocialProvider socialProvider;
    protected ReactiveDataFacade reactiveDataFacade;
    protected ProfileReactiveDataset profileDataset;

    /**
     * The same provider as socialProvider, under the name the logout calls use.
     */
    protected SocialProvider logoutProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is copied once here. socialProvider must already be injected, or
        // logoutProvider stays null, and later reassignments of socialProvider are not seen.
        logoutProvider = socialProvider;
    }

    /**
     * Asks first; the request runs only after the user confirms.
     */
    protected void performLogout(Observable logoutResult) {
        // The logout request is passed to the positive button only, so cancelling or dismissing
        // the dialog never starts it.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(R.string.logout_confirmation)
                .setPositiveButton(R.string.logout, LogoutClickListener.create(this, logoutResult))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Subscriptions.create runs dismiss when this subscription is unsubscribed, so the dialog
        // is closed along with the fragment's other subscriptions.
        addSubscription(rx.subscriptions.Subscriptions.create(dialog::dismiss));
        dialog.show();
    }

    final void logout(Observable logoutResult, DialogInterface dialog, int which) {
        // The ids are delivered on the main thread because openLogout starts an activity and
        // finishes the host activity.
        addSubscription(logoutAction(logoutResult)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventIds -> openLogout((List<String>) eventIds)));
    }

    Observable logoutAction(Observable logoutResult) {
        // toList gathers every id into one list. onErrorReturn turns an error into a single value,
        // so openLogout still runs after a failure.
        return logoutResult
                .flatMap(LogoutActionFunc.create(this))
                .map(LogoutCardFunc.create())
                .toList()
                .onErrorReturn(LogoutErrorFunc.create());
    }

    final Object userEvents(Object logoutResponse) {
        // first() takes only the current event list, so the stream completes and toList can emit.
        // An update stream that never completes would hold the list back forever.
        return reactiveDataFacade.getEventTuplesListUpdates().first()
                .flatMapIterable(UtilityFunctions.identity());
    }

    static Object eventIdOf(ReactiveDataFacade.EventCardTuple tuple) {
        return tuple.first.id;
    }

    /**
     * The local data of the app is cleared even when the request failed.
     */
    static Object logoutFailed(Throwable throwable) {
        // The failure is logged and an empty list is returned, so only the app's data is cleared
        // and no event data.
        Timber.e(throwable, "logout error");
        return Collections.emptyList();
    }

    final void openLogout(List<String> eventIds) {
        final Intent intent = new Intent(getActivity(), LogoutActivity.class);
        BaseAppActivity.putArgs(intent, appId, null);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type. LogoutActivity finds the ids only under this key.
        intent.putStringArrayListExtra("eventsList", new ArrayList<>(eventIds));
        startActivity(intent);
        // Finishing the host removes the logged-out screen from the back stack.
        getActivity().finish();
    }
}
