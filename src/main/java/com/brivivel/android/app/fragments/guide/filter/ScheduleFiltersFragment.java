/*
 * Shows the track choices for the schedule filter and edits the selected track ids in
 * ScheduleFilterData. Arguments fill filterData, allSessions and allTracks; loadFilterData lists
 * the tracks behind a leading "all" entry, onTrackClick toggles ids and keeps the "id_all" marker
 * consistent, and getResultCount counts the stripped sessions the current selection accepts.
 * ScheduleFilterData is parcelable so it can pass through argument Bundles.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.adapters.TracksAdapter;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.TwoWayDividerDecoration;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ScheduleFiltersFragment extends BaseFilterFragment {
    ScheduleFilterData filterData;

    /**
     * These three fields are set by ScheduleFiltersFragmentBuilder.injectArguments.
     */
    ArrayList<StrippedSession> allSessions;

    ArrayList<Track> allTracks;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private TracksAdapter mTracksAdapter;

    @Override
    protected ScheduleFilterData getFilterData() {
        return getScheduleFilterData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new TwoWayDividerDecoration(
                getResources().getDrawable(R.drawable.divider_guide_section_header),
                getResources().getDrawable(R.drawable.divider_guide_list),
                false, 1));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.recyclerview;
    }

    protected ScheduleFilterData getScheduleFilterData() {
        return filterData;
    }

    @Override
    protected void loadFilterData() {
        mRecyclerView.setVisibility(View.VISIBLE);
        // The adapter receives the selected-id set itself, which onTrackClick mutates before
        // calling notifyDataSetChanged.
        mTracksAdapter = new TracksAdapter(getActivity(), filterData.filteredTracks);
        mRecyclerView.setAdapter(mTracksAdapter);

        // With no tracks, an alert is shown and the adapter stays attached but empty.
        if (allTracks == null || allTracks.isEmpty()) {
            Utils.showAlert(getActivity(), getString(R.string.empty));
            return;
        }

        Track allTrack = Track.all(getActivity());
        // The "all" entry is added at index 0 of a copy, so allTracks itself is left unchanged.
        List<Track> tracks = new LinkedList<>(allTracks);
        tracks.add(0, allTrack);

        mTracksAdapter.setOnItemClickListener(this::onTrackClick);
        mTracksAdapter.swap(tracks);
    }

    @Override
    protected int getResultCount() {
        // An empty selection accepts every session, so with nothing chosen this equals
        // allSessions.size().
        int result = 0;
        for (final StrippedSession session : allSessions) {
            if (filterData.check(session)) {
                ++result;
            }
        }
        return result;
    }

    /**
     * Toggles the clicked id, then reconciles "id_all". With items [all, A, B, C], selecting A, B
     * and C makes the set size 3 == 4 - 1, so "id_all" is added; deselecting B from {all, A, B, C}
     * then removes "id_all", leaving {A, C}.
     */
    public void onTrackClick(Track track) {
        final boolean setSelected = !filterData.filteredTracks.contains(track.id);

        if (setSelected) {
            filterData.filteredTracks.add(track.id);
        } else {
            filterData.filteredTracks.remove(track.id);
        }
        List<Track> items = mTracksAdapter.getItems();
        if (track.id.equals("id_all")) {
            // Selecting "all" adds every listed id, including "id_all" itself; deselecting it
            // clears the whole selection, which check treats as no filter.
            if (setSelected) {
                for (Track i : items) {
                    filterData.filteredTracks.add(i.id);
                }
            } else {
                filterData.clear();
            }
        } else if (filterData.filteredTracks.size() == items.size() - 1
                && !filterData.filteredTracks.contains("id_all")) {
            filterData.filteredTracks.add("id_all");
        } else {
            filterData.filteredTracks.remove("id_all");
        }
        mTracksAdapter.notifyDataSetChanged();
        updateApplyButton();
    }

    /**
     * Holds the chosen track ids; parceling is delegated to ScheduleFilterDataParcelablePlease.
     */
    public static class ScheduleFilterData implements FilterData {

        public static final Parcelable.Creator<ScheduleFilterData> CREATOR = new Parcelable.Creator<ScheduleFilterData>() {
            @Override
            public ScheduleFilterData createFromParcel(Parcel source) {
                // A fresh instance is created first so the field initializer runs before the
                // parcel contents are read into it.
                ScheduleFilterData target = new ScheduleFilterData();
                ScheduleFilterDataParcelablePlease.readFromParcel(target, source);
                return target;
            }

            @Override
            public ScheduleFilterData[] newArray(int size) {
                return new ScheduleFilterData[size];
            }
        };

        public Set<String> filteredTracks = new HashSet<>();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ScheduleFilterDataParcelablePlease.writeToParcel(this, dest, flags);
        }

        @Override
        public boolean isEmpty() {
            return filteredTracks.isEmpty();
        }

        @Override
        public void clear() {
            filteredTracks.clear();
        }

        /**
         * An empty set matches everything, a trackless session matches only when "id_none" is
         * chosen, and otherwise any shared track id matches; "id_all" alone matches no session.
         */
        public boolean check(final Session session) {
            if (isEmpty()) {
                return true;
            }
            if (!session.hasTracks() && filteredTracks.contains("id_none")) {
                return true;
            }
            for (final String trackId : session.track) {
                if (filteredTracks.contains(trackId)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Applies the same rules as the Session overload, using the stripped session's tracks
         * array.
         */
        public boolean check(final StrippedSession session) {
            if (isEmpty()) {
                return true;
            }
            if (session.tracks.length == 0 && filteredTracks.contains("id_none")) {
                return true;
            }
            for (final String trackId : session.tracks) {
                if (filteredTracks.contains(trackId)) {
                    return true;
                }
            }
            return false;
        }
    }
}
