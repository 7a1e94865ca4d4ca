/*
 * Parcelable creator for Image$Origin. It makes an empty Origin and lets
 * OriginParcelablePlease.readFromParcel fill every field, so reading stays in step with
 * OriginParcelablePlease.writeToParcel.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class Image$Origin$1 implements Parcelable.Creator {
    
    Image$Origin$1() {
        super();
    }
    
    public Image$Origin readOrigin(Parcel parcel) {
        Image$Origin origin = new Image$Origin();
        OriginParcelablePlease.readFromParcel(origin, parcel);
        return origin;
    }
    
    public Image$Origin[] newOriginArray(int i) {
        return new Image$Origin[i];
    }
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readOrigin(parcel);
    }
    
    @Override
    public Object[] newArray(int i) {
        return this.newOriginArray(i);
    }
}
