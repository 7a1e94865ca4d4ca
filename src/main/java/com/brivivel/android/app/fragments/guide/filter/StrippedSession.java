/*
 * Parcelable snapshot of a Session that keeps only its track strings, copied into an array, with
 * StrippedSessionCreator reading them back.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Session;

import java.util.List;

public class StrippedSession implements Parcelable {
    public String[] tracks;

    StrippedSession() {
    }

    public StrippedSession(Session session) {
        // A null track list becomes an empty array, so tracks is non-null after this constructor.
        if (session.track != null) {
            tracks = new String[session.track.size()];
            final List<String> strings = session.track;
            // Copies element by element in list order, so the array holds its own snapshot of the
            // strings.
            for (int i = 0, size = strings.size(); i < size; i++) {
                final String string = strings.get(i);
                tracks[i] = string;
            }
        } else {
            tracks = new String[0];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringArray writes the length and then each string, which createStringArray in the
        // creator reads back.
        dest.writeStringArray(tracks);
    }

    public static final Parcelable.Creator<StrippedSession> CREATOR = new StrippedSessionCreator();
}
