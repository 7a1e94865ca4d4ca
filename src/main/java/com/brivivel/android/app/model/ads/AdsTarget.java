/*
 * Common view of the items an advertisement can point at, supplying icon, title, subtitle and
 * sub-subtitle for display. Jackson picks Sponsor, Exhibitor or Speaker from the JSON "type"
 * property.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(name = "sponsor", value = Sponsor.class),
        @JsonSubTypes.Type(name = "exhibitor", value = Exhibitor.class),
        @JsonSubTypes.Type(name = "speaker", value = Speaker.class)
})
public interface AdsTarget extends Identifiable {
    String getIconUrl();
    String getSubtitle();
    String getTitle();
    String getSubsubtitle();

    String getType();
}
