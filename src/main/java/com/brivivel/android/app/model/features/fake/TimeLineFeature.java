/*
 * Feature built in code with the localized timeline name and the "timeline" icon key; other fields
 * stay null.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.confl01ki5.R;

public class TimeLineFeature extends Feature {

    public TimeLineFeature(Context context) {
        this.name = context.getString(R.string.timeline);
        this.icon = "timeline";
    }
}
