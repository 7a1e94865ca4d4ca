/*
 * Configuration for an event stage. Its type is always event, its icon comes from card.icon
 * through Utils.nullSafe, and isSingle is always false, so isEventOrSingleEvent holds through the
 * type alone.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;

public class EventConfigDetails extends ConfigDetails {
    public String event;
    public final ConfigDetails$AppStageType type = ConfigDetails$AppStageType.event;
    public EventCard card;

    @Override
    public ConfigDetails$AppStageType getType() {
        return type;
    }

    @Override
    public String getEventIcon() {
        return Utils.nullSafe(() -> card.icon.getURL());
    }

    @Override
    public boolean isSingle() {
        return false;
    }
}
