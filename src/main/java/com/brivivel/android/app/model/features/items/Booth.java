/*
 * Describes one booth rectangle on an interactive map, filled by Jackson and carried between
 * Android components through the Parcelable CREATOR and BoothParcelablePlease. The position and
 * size are multiplied by the rendered image dimensions to get pixel edges. The parent link points
 * back to the InteractiveMap whose booths list holds this booth.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.JsonUtils;
import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Booth implements Parcelable {

    public String featureId;
    public String id;
    public String type = "booth";

    public String name;
    public String number;

    /**
     * The color is read from JSON into an int by JsonUtils.ColorIntDeserializer.
     */
    @JsonDeserialize(using = JsonUtils.ColorIntDeserializer.class)
    public int color;

    public List<String> links = Collections.emptyList();

    public float width;
    public float height;
    public float left;
    public float top;

    public Map<String, Double> priority;

    /**
     * The back-reference side of InteractiveMap.booths: Jackson sets it while deserializing the
     * map and leaves it out when serializing, which avoids a cycle.
     */
    @JsonBackReference
    public InteractiveMap parent;

    public Booth() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parameter shadows the field, so this.width in getRight means the booth's own width. For
     * example, left 0.25 at width 800 gives 200. The cast truncates toward zero.
     */
    public int getLeft(int width) {
        return (int)(left * width);
    }

    public int getRight(int width) {
        // For example, left 0.25 and booth width 0.1 at an image width of 800 give (int)(0.35 *
        // 800) = 280.
        return (int)((left + this.width) * width);
    }

    public int getTop(int height) {
        return (int) (top * height);
    }

    public int getBottom(int height) {
        // For example, top 0.5 and booth height 0.2 at an image height of 600 give (int)(0.7 *
        // 600) = 420.
        return (int)((top + this.height) * height);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BoothParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Booth> CREATOR = new Creator<Booth>() {
        public Booth createFromParcel(Parcel source) {
            Booth target = new Booth();
            BoothParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Booth[] newArray(int size) {
            return new Booth[size];
        }
    };
}
