/*
 * Feature built in code with a localized access-code name and the "eventcode" icon key; type and
 * id stay null.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.confl01ki5.R;

public class EventCodeFeature extends Feature {

    public EventCodeFeature(Context context) {
        this.name = context.getString(R.string.access_code_event);
        this.icon = "eventcode";
    }
}
