/*
 * JSON response envelope holding a numeric status and a data object that wraps one RssFeed.
 */
package com.brivivel.android.app.model.rss;

public class RssFeedResponse {
    public int responseStatus;
    public ResponseData responseData;

    public static class ResponseData {
        public RssFeed feed;
    }
}
