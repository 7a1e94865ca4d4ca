/*
 * Record that marks one piece of content as inappropriate; its id is "content:inappropriate:" plus
 * the content id, and the attrs store that id.
 */
package com.brivivel.android.app.model.briefcase;

public class ContentHideBriefcase extends Briefcase<ContentHideBriefcase.ContentHideAttrs> {

    public final String type;

    public ContentHideBriefcase() {
        super();
        // Also set in the no-arg constructor, so deserialized instances carry the same type name
        // as ones built here.
        type = "content:inappropriate";
    }

    public ContentHideBriefcase(String contentId) {
        super("content:inappropriate:" + contentId, new ContentHideAttrs(contentId), true);
        this.type = "content:inappropriate";
    }

    public static class ContentHideAttrs {

        public String contentId;

        public ContentHideAttrs(String contentId) {
            this.contentId = contentId;
        }

        public ContentHideAttrs() {
        }
    }

}
