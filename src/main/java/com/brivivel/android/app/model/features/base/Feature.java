/*
 * Base type for every feature of an event guide, holding the shared fields and the priority map
 * that HasPriority exposes. Jackson picks the concrete subclass from the JSON "type" property
 * using the name table below, and because the property is visible it is also copied into the type
 * field. After parsing, postParseValidate gives subclasses a hook to link and sort their data; the
 * base version does nothing.
 */
package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * Each name must match the JSON "type" value exactly; with defaultImpl set to Void.class Jackson
 * yields null for a type id with no entry instead of a Feature. Classes only constructed in code,
 * such as those in the fake package, need no entry.
 */
@JsonSubTypes(value = {
        @JsonSubTypes.Type(value = MapFeature.class, name = "feature-maps"),
        @JsonSubTypes.Type(value = ExhibitMapFeature.class, name = "feature-exhibit-maps"),
        @JsonSubTypes.Type(value = InteractiveMapFeature.class, name = "feature-interactive-maps"),
        @JsonSubTypes.Type(value = SpeakersFeature.class, name = "feature-speakers"),
        @JsonSubTypes.Type(value = StaffFeature.class, name = "feature-staff"),
        @JsonSubTypes.Type(value = ScheduleFeature.class, name = "feature-schedule"),
        @JsonSubTypes.Type(value = NewsFeature.class, name = "feature-news"),
        @JsonSubTypes.Type(value = TwitterFeature.class, name = "feature-twitter"),
        @JsonSubTypes.Type(value = SponsorsFeature.class, name = "feature-sponsors"),
        @JsonSubTypes.Type(value = CompaniesFeature.class, name = "feature-companies"),
        @JsonSubTypes.Type(value = AboutFeature.class, name = "feature-about"),
        @JsonSubTypes.Type(value = ExhibitorsFeature.class, name = "feature-exhibitors"),
        @JsonSubTypes.Type(value = WebViewFeature.class, name = "feature-webview"),
// !важно! список наследников всех фич
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type",
        defaultImpl = Void.class, visible = true)
public abstract class Feature implements HasPriority {

    public String name;
    public String icon;
    public String sorting;
    public String type;
    // Priority values keyed by string; null when the JSON has none, and getPriority returns it
    // unchanged.
    public Map<String, Double> priority;
    public String id;

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        return "Feature{" +
                "name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", sorting='" + sorting + '\'' +
                ", type='" + type + '\'' +
                ", priority=" + priority +
                ", id='" + id + '\'' +
                '}';
    }

    // Empty hook; MapFeature and ScheduleFeature override it and call super first, so code added
    // here runs before their own setup.
    public void postParseValidate() {

    }
}
