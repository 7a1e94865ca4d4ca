/*
 * Feature built in code with the localized events name and the "events" icon key; other fields
 * stay null.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.confl01ki5.R;

public class EventFeature extends Feature {

    public EventFeature(Context context) {
        this.name = context.getString(R.string.events);
        this.icon = "events";
    }
}
