/*
 * Post payload holding only the text message inside a nested attrs object.
 */
package com.brivivel.android.app.model.timeline;

public class TimeLinePostContentEntry extends AbstractTimeLineContentEntry {

    public PostAttrs attrs;

    public static class PostAttrs {

        /**
         * Item text message
         */
        public String text;
    }
}
