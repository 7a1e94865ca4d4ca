/*
 * Configuration for the application stage: an API key, appearance, ticketing and capacity, with
 * its type fixed to application.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.Ticketing;
import com.brivivel.android.app.utils.Utils;

public class AppConfigDetails extends ConfigDetails {

    public String apiKey;
    public final ConfigDetails$AppStageType type = ConfigDetails$AppStageType.application;
    public Appearance appearance;
    public Ticketing ticketing;
    public AppConfigDetails$Capacity capacity;

    @Override
    public ConfigDetails$AppStageType getType() {
        return type;
    }

    @Override
    public String getEventIcon() {
        // The icon URL comes from appearance.icon, with the whole chained access evaluated inside
        // Utils.nullSafe.
        return Utils.nullSafe(() -> appearance.icon.getURL());
    }

    @Override
    public boolean isSingle() {
        // A null capacity counts as not single.
        return this.capacity == AppConfigDetails$Capacity.single;
    }
}
