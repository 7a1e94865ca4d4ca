/*
 * Filter row holder that adds the track circle view, which the matching view binder fills from its
 * resource id.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.android.app.widget.TracksCirclesView;

public class TracksAdapter$TrackViewHolder extends FilterViewHolder {
    @BindView(R.id.track_circle)
    TracksCirclesView tracksView;

    public TracksAdapter$TrackViewHolder(View itemView) {
        super(itemView);
    }
}
