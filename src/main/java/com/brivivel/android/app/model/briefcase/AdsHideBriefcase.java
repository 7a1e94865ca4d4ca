/*
 * Record of a user hiding one ad. The id is "ads:hide:" plus the ad id, and the attrs hold that id
 * plus a hidden marker that is set by default.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;

public class AdsHideBriefcase extends Briefcase<AdsHideBriefcase.AdsHideAttrs> {

    public final String type;

    public AdsHideBriefcase() {
        super();
        type = "ads:hide";
    }

    public AdsHideBriefcase(String adId) {
        // Passes shown=true, so the briefcase entry itself stays visible; the hiding is carried in
        // attrs.hidden instead.
        super("ads:hide:" + adId, new AdsHideAttrs(adId), true);
        this.type = "ads:hide";
    }

    public static class AdsHideAttrs {

        public String targetId;

        public Hidden hidden;
        {
            // hide it by default
            hidden = Hidden.hidden("hidden by user");
        }

        public AdsHideAttrs() {
        }

        public AdsHideAttrs(String targetId) {
            this.targetId = targetId;
        }

    }

}
