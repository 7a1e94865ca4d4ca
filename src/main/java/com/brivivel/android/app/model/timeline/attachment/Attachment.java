/*
 * Marks parcelable attachment models that Jackson deserializes by reading the "type" property.
 * "mention" maps to Mention, and any other type name falls back to the Void default.
 */
package com.brivivel.android.app.model.timeline.attachment;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonSubTypes(value = {
    @JsonSubTypes.Type(value = Mention.class, name = "mention")
})
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = Void.class,
    visible = true)
public interface Attachment extends Parcelable {
}
