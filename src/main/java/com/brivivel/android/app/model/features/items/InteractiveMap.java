package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds one floor-plan image and the booths drawn on it. Jackson links each booth's parent back to
 * this map through the managed reference on booths. Image URLs are read through
 * map.origin.cropUrl, and instances are parceled through InteractiveMapParcelablePlease.
 */
public class InteractiveMap implements Parcelable, HasPriority {

    public String id;
    public String title;
    public Image map;

    public String type = "interactive-map";

    public Map<String, Double> priority;

    /**
     * The managed side of Booth.parent. It defaults to an empty list when JSON omits booths.
     */
    @JsonManagedReference
    public List<Booth> booths = Collections.emptyList();

    public InteractiveMap() {
    }

    public String getImageUrl() {
        // The lookup is wrapped in Utils.nullSafe, while originCropUrl below dereferences map and
        // origin directly and throws NullPointerException if either is null.
        return Utils.nullSafe(() -> map.origin.cropUrl);
    }

    final String originCropUrl() {
        return map.origin.cropUrl;
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        InteractiveMapParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Rebuilds a map from a Parcel by filling a new empty instance through
     * InteractiveMapParcelablePlease.
     */
    public static final Creator<InteractiveMap> CREATOR = new Creator<InteractiveMap>() {
        public InteractiveMap createFromParcel(Parcel source) {
            InteractiveMap target = new InteractiveMap();
            InteractiveMapParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public InteractiveMap[] newArray(int size) {
            return new InteractiveMap[size];
        }
    };
}
