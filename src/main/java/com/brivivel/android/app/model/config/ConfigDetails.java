/*
 * Base for stage configuration parsed from JSON, where the "type" property picks AppConfigDetails
 * or EventConfigDetails. It holds the feature list and offers lookups by id and by class, plus a
 * validation pass over every feature. Subclasses supply the stage type, the icon and the
 * single-capacity flag, which isEventOrSingleEvent and hasEventbrite combine.
 */
package com.brivivel.android.app.model.config;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@JsonTypeInfo(use= JsonTypeInfo.Id.NAME, include= JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = AppConfigDetails.class, name = "application"),
        @JsonSubTypes.Type(value = EventConfigDetails.class, name = "event"),
})
public abstract class ConfigDetails {

    public String id;
    public List<Feature> features;

    @JsonProperty("features")
    public void setFeatures(List<Feature> features) {
        this.features = Utils.filterNotNull(features);
        // The filtered copy stored above is sorted into priority order.
        Collections.sort(this.features, new DataUtils$PriorityComparator());
    }

    // Returns the first feature whose id matches, or null if none does. The result is cast
    // unchecked to the caller's chosen type. Both id and features must be non-null, and a wrong T
    // shows up as a ClassCastException where the result is assigned.
    public <T extends Feature> T getFeatureById(String id) {
        for (Feature f : features) {
            if (id.equals(f.id)) {
                return (T) f;
            }
        }
        return null;
    }

    public <T extends Feature> List<T> getFeaturesByClass(Class<T> clazz) {
        ArrayList<T> result = new ArrayList<>();
        // A missing feature list gives an empty result; matches keep the list's order.
        if (this.features != null) {
            for (Feature f : features) {
                if(clazz.isInstance(f)) {
                    result.add((T) f);
                }
            }
        }
        return result;
    }

    public void postParseValidate() {
        // Needs features to be set; each feature validates itself, in list order.
        for (Feature feature : features) {
            feature.postParseValidate();
        }
    }

    public abstract ConfigDetails$AppStageType getType();

    public abstract String getEventIcon();

    public abstract boolean isSingle();

    public boolean isEventOrSingleEvent() {
        // True for event stages and for application stages whose capacity is single.
        return getType() == ConfigDetails$AppStageType.event || isSingle();
    }

    public boolean hasEventbrite() {
        // Anything that is not an AppConfigDetails is cast to EventConfigDetails, whose card must
        // be non-null.
        return this instanceof AppConfigDetails
                ? ((AppConfigDetails) this).ticketing != null
                : ((EventConfigDetails) this).card.hasEventbrite();
    }
}
