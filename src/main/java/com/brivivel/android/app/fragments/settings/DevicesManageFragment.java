/*
 * Screen for reviewing and ending the profile's signed-in sessions. onViewCreated wires the
 * adapter to the list and subscribes to profile updates; each update's active sessions are sorted
 * with the current one first and handed to the adapter on the main thread. Logging out this device
 * or all devices goes through performLogout. Logging out another device calls the logout provider
 * and then updates the profile dataset, which feeds back into the same subscription.
 * Pull-to-refresh also updates the dataset and stops the spinner once that emits, fails or
 * completes.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.model.profile.ProfileSessionListResponse;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DevicesManageFragment extends BaseLogoutFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DevicesManageFragment$ProfileSessionsAdapter adapter = new DevicesManageFragment$ProfileSessionsAdapter(getBaseActivity());
        // The adapter calls this with the session whose row's logout control was tapped.
        adapter.setLogoutListener(this::logoutSession);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(
                new TwoWayDividerDecoration(getResources().getDrawable(R.drawable.divider_guide_section_header),
                        getResources().getDrawable(R.drawable.divider_guide_list),
                        1));
        mSwipeRefreshLayout
                .setColorSchemeResources(R.color.appearance_light_blue, R.color.appearance_green,
                        R.color.appearance_yellow, R.color.appearance_red);
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshSessionList);
        // The map to activeSessions runs before observeOn, so only applySessions, which touches
        // the adapter, is moved to the main thread.
        addSubscription(profileDataset.getUpdates()
                .map(DevicesManageFragment::activeSessions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> applySessions(adapter, list)));
    }

    final void logoutSession(ProfileSession session) {
        // Ending this device's own session goes through performLogout, as logoutAll does. Other
        // sessions are ended in place and the list is then refreshed.
        if (session.current) {
            performLogout(logoutProvider.logoutFrom(session.token));
        } else {
            addSubscription(logoutProvider.logoutFrom(session.token)
                    .flatMap(this::refreshSessions)
                    .materialize()
                    .first()
                    .subscribe(notification -> logLogoutResult(session, notification)));
        }
    }

    final Observable<?> refreshSessions(ProfileSessionListResponse resp) {
        return profileDataset.update();
    }

    static void logLogoutResult(ProfileSession session, rx.Notification notification) {
        // isOnNext is true only when the refresh emitted a value; an error or an empty completion
        // logs false.
        timber.log.Timber.d("Logout from: %s success %s", session.token, notification.isOnNext());
    }

    final void refreshSessionList() {
        addSubscription(profileDataset.update()
                .observeOn(AndroidSchedulers.mainThread())
                .materialize()
                .first()
                .subscribe(this::hideRefreshing));
    }

    final void hideRefreshing(rx.Notification notification) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @OnClick
    protected void logoutAll() {
        performLogout(logoutProvider.logoutFromAll());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_devices;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.manage_devices);
    }

    @Override
    public boolean startInModalMode() {
        return true;
    }

    static List activeSessions(Profile profile) {
        return profile.activeSessions;
    }

    static void applySessions(DevicesManageFragment$ProfileSessionsAdapter adapter, List list) {
        // Sorts in place, so the current session comes before the non-current ones that
        // setSessions puts under the header. Example: tokens [b, A (current), a] sort to [A, a,
        // b], with the non-current tokens ordered by String.compareTo.
        Collections.sort(list, DevicesManageFragment::compareSessions);
        adapter.setSessions(list);
    }

    // The current session goes first, the rest are ordered by token
    static int compareSessions(ProfileSession lhs, ProfileSession rhs) {
        if (lhs.current) {
            return -1;
        } else if (rhs.current) {
            return 1;
        }
        return lhs.token.compareTo(rhs.token);
    }

    @Override
    public void injectMembers(AppStageComponent injector) {
        // Lets the stage component fill this fragment's injected fields.
        injector.inject(this);
    }
}
