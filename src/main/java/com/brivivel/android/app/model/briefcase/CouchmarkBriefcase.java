package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CouchmarkBriefcase extends Briefcase<CouchmarkBriefcase.CouchmarkBriefcaseAttrs> {

    public final String type;

    /**
     * This field hides Briefcase.attrs; the constructor and setAttrs keep the inherited attrs
     * pointing at the same object as this one.
     */
    public CouchmarkBriefcaseAttrs attrs;

    public CouchmarkBriefcase() {
        super();

        type = "session:couchmark";

        // Keeps attrs non-null when the JSON has none.
        attrs = new CouchmarkBriefcaseAttrs();
        super.attrs = attrs;
    }

    /**
     * Jackson writes through this setter, so an explicit null attrs in the JSON still leaves a
     * non-null default.
     */
    @JsonProperty("attrs")
    public void setAttrs(CouchmarkBriefcaseAttrs attrs) {
        this.attrs = attrs;

        if (this.attrs == null) {
            this.attrs = new CouchmarkBriefcaseAttrs();
        }
        super.attrs = this.attrs;
    }

    public static class CouchmarkBriefcaseAttrs {

        public boolean status;

    }

}
