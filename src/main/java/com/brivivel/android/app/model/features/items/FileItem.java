/*
 * Describes one attached file with a URL, name, size and priority. Parent features sort lists of
 * these with the no-argument DataUtils$PriorityComparator through getPriority, and the CREATOR
 * rebuilds them from a Parcel through FileItemParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasPriority;

import java.util.Map;

public class FileItem implements Parcelable, HasPriority {

    public String id;
    public String url;
    public String name;
    /**
     * Kept as a long so sizes above the int range still fit.
     */
    public long size;

    public Map<String, Double> priority;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        FileItemParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        public FileItem createFromParcel(Parcel source) {
            FileItem target = new FileItem();
            FileItemParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };
}
