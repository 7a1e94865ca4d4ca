/*
 * A mention attachment holding an id and an integer start and length. Jackson builds it from JSON,
 * and Android rebuilds it from a Parcel. writeToParcel and the Parcel constructor must use the
 * same field order: id, textStart, textLength.
 */
package com.brivivel.android.app.model.timeline.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Mention implements Parcelable, Attachment {

    /**
     * Constant discriminator matching the subtype name registered on Attachment. It is not
     * parcelled because every instance gets this same value from its initializer.
     */
    public final String type = "mention";

    public final String id;

    public final int textStart;
    public final int textLength;

    @JsonCreator
    public Mention(@JsonProperty("id") String id,
                   @JsonProperty("text_start") int textStart,
                   @JsonProperty("text_length") int textLength) {
        this.id = id;
        this.textStart = textStart;
        this.textLength = textLength;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two must change
     * together.
     */
    Mention(Parcel in) {
        this.id = in.readString();
        this.textStart = in.readInt();
        this.textLength = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.textStart);
        dest.writeInt(this.textLength);
    }

    /**
     * Android uses this to rebuild instances, and createFromParcel delegates to the
     * package-private Parcel constructor.
     */
    public static final Parcelable.Creator<Mention> CREATOR = new Parcelable.Creator<Mention>() {
        public Mention createFromParcel(Parcel source) {
            return new Mention(source);
        }

        public Mention[] newArray(int size) {
            return new Mention[size];
        }
    };
}
