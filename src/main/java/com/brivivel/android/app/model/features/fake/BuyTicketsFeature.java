/*
 * Feature built in code for buying tickets, carrying an event id plus a localized name and the
 * "eventbrite" icon key; type and id stay null.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.confl01ki5.R;

public class BuyTicketsFeature extends Feature {

    public final String mEventbriteEventId;

    public BuyTicketsFeature(String eventbriteEventId, Context context) {
        this.mEventbriteEventId = eventbriteEventId;
        this.name = context.getString(R.string.buy_ticket);
        this.icon = "eventbrite";
    }
}
