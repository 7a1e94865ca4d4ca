/*
 * Parcelable creator for Image: createFromParcel rebuilds an Image through its Parcel constructor,
 * and newArray allocates a typed array, each through a typed helper.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class Image$1 implements Parcelable.Creator {
    
    Image$1() {
        super();
    }
    
    public Image readImage(Parcel parcel) {
        return new Image(parcel);
    }
    
    public Image[] newImageArray(int i) {
        return new Image[i];
    }
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readImage(parcel);
    }
    
    @Override
    public Object[] newArray(int i) {
        return this.newImageArray(i);
    }
}
