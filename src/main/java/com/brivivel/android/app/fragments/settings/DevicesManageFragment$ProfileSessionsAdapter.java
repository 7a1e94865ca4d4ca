/*
 * Adapter for the device-session list, which mixes ProfileSession rows and String header rows in
 * one list of Objects. setSessions builds that list, getItemViewType maps sessions to type 0 and
 * strings to type 1, onCreateViewHolder inflates the matching holder and onBindViewHolder fills
 * it. Stable ids come from an IdGenerator keyed by session token or header text. The logout
 * listener set by the fragment is called with the row's session when its logout view is clicked.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class DevicesManageFragment$ProfileSessionsAdapter extends ListRecyclerViewAdapter<Object, RecyclerView
            .ViewHolder> {

        /**
         * Marker placed before the first non-current session; because it is a String, it is shown
         * through the header holder.
         */
        private static final String HEADER = "";
        private Context context;
        private Action1<ProfileSession> logoutListener;
        /**
         * Turns tokens and header strings into the long ids that getItemId returns.
         */
        private IdGenerator<String> idGenerator = new IdGenerator<>();

        public DevicesManageFragment$ProfileSessionsAdapter(Context context) {
            this.context = context;
            // With stable ids on, the RecyclerView matches rows across list swaps by id, so
            // getItemId must keep returning the same id for the same item.
            setHasStableIds(true);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            RecyclerView.ViewHolder holder = null;
            // Type 0 is what getItemViewType returns for sessions; any other type gets a header
            // holder.
            if (viewType == 0) {
                View adapterView = LayoutInflater.from(context)
                        .inflate(R.layout.adapter_item_profile_session, viewGroup, false);
                holder = new DevicesManageFragment$ProfileSessionsAdapter$SessionHolder(adapterView);
            } else {
                View adapterView = LayoutInflater.from(context)
                        .inflate(R.layout.guide_section_header, viewGroup, false);
                holder = new DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder(adapterView);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = getItem(position);
            if (item instanceof ProfileSession) {
                ProfileSession session = (ProfileSession) item;
                DevicesManageFragment$ProfileSessionsAdapter$SessionHolder sessionHolder = (DevicesManageFragment$ProfileSessionsAdapter$SessionHolder) holder;

                org.threeten.bp.LocalDateTime latestActivity = Utils.nullSafe(() -> latestActivityTime(session));
                String latestActivityDescription = Utils.aLongTimeAgoIn(latestActivity, context);
                sessionHolder.mLastActive
                        .setText(context.getString(R.string.last_active, latestActivityDescription));
                // Row title built from name and platform, e.g. name "Tablet" and platform
                // "android" give "Tablet, android".
                sessionHolder.mDeviceName.setText(String.format("%s, %s", session.name,
                        session.platform));
                // The lambda captures this row's session, so each bind points the click at the
                // session currently shown in the holder.
                if (logoutListener != null) {
                    sessionHolder.mLogout.setOnClickListener(v -> onLogoutClicked(session, v));
                }
            } else {
                // Every non-session item is expected to be a header string; any other type would
                // throw ClassCastException here.
                String header = (String)item;
                DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder headerHolder = (DevicesManageFragment$ProfileSessionsAdapter$HeaderHolder) holder;
                headerHolder.mHeader.setText(header);
            }
        }

        // Local time of the session's latest activity
        static org.threeten.bp.LocalDateTime latestActivityTime(ProfileSession session) {
            // DateTimeUtils.toInstant converts the session timestamp, and the system default zone
            // turns it into a wall-clock time, so the shown age follows the device's time zone.
            return org.threeten.bp.DateTimeUtils.toInstant(session.latestActivity).atZone(org.threeten.bp.ZoneId.systemDefault()).toLocalDateTime();
        }

        final void onLogoutClicked(ProfileSession session, View v) {
            // Only reached through click handlers that were attached while logoutListener was
            // non-null.
            logoutListener.call(session);
        }

        /**
         * Builds the display list in input order. Each current session is preceded by the
         * current-device label, and the header goes in once, just before the first non-current
         * session. For example, [A current, B, C] becomes [label, A, header, B, C], and an empty
         * input gives an empty list. The fragment sorts the input first so the current session
         * leads.
         */
        public void setSessions(List<ProfileSession> sessions) {
            List<Object> sortedSessions = new ArrayList<>();
            boolean headerAdded = false;
            for (ProfileSession session : sessions) {
                if (session.current) {
                    sortedSessions.add(context.getString(R.string.current_device));
                } else {
                    if (!headerAdded) {
                        sortedSessions.add(HEADER);
                        headerAdded = true;
                    }
                }
                sortedSessions.add(session);
            }
            // Hands the finished mixed list to the base adapter in one step.
            super.swap(sortedSessions);
        }

        @Override
        public long getItemId(int position) {
            long id = 0L;
            Object item = getItem(position);
            if (item instanceof ProfileSession) {
                ProfileSession session = (ProfileSession) item;
                // Sessions are keyed by token and headers by their text, so the key for a given
                // row stays the same between refreshes.
                id = idGenerator.getId(session.token);
            } else {
                id = idGenerator.getId(item.toString());
            }
            return id;
        }

        @Override
        public int getItemViewType(int position) {
            return (getItem(position) instanceof ProfileSession) ? 0 : 1;
        }

        /**
         * Must be set before rows are bound, because rows bound while it is null get no logout
         * handler until they are bound again.
         */
        public void setLogoutListener(Action1<ProfileSession> listener) {
            this.logoutListener = listener;
        }
    }
