/*
 * Parcelable creator for Image$CropResizeUrls: it rebuilds an instance through the package-private
 * Parcel constructor and allocates typed arrays for newArray.
 */
package com.brivivel.android.app.model.config;

import android.os.Parcel;
import android.os.Parcelable;

final class Image$CropResizeUrls$1 implements Parcelable.Creator {
    
    Image$CropResizeUrls$1() {
        super();
    }
    
    public Image$CropResizeUrls readCropResizeUrls(Parcel parcel) {
        return new Image$CropResizeUrls(parcel);
    }
    
    public Image$CropResizeUrls[] newCropResizeUrlsArray(int i) {
        return new Image$CropResizeUrls[i];
    }
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readCropResizeUrls(parcel);
    }
    
    @Override
    public Object[] newArray(int i) {
        return this.newCropResizeUrlsArray(i);
    }
}
