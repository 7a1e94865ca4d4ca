/*
 * Photo payload: a remote URL and a title from JSON, plus a URI for a local image that exists only
 * on the device.
 */
package com.brivivel.android.app.model.timeline;

import android.net.Uri;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class TimeLinePhotoContentEntry extends AbstractTimeLineContentEntry {

    public PhotoAttrs attrs;

    public static class PhotoAttrs {

        public String url;

        public String title;

        /**
         * Excluded from JSON, so it is set only by app code and is never sent or received.
         */
        @JsonIgnore
        public Uri localImageUri;
    }
}
