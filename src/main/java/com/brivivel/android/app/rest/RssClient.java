package com.brivivel.android.app.rest;

import com.brivivel.android.app.model.rss.RssFeedResponse;

import retrofit.http.GET;
import retrofit.http.Query;
import rx.Observable;

/**
 * Loads an RSS feed as JSON through the feed service (Google Feed API shape).
 */
public interface RssClient {
    /**
     * The fixed v=1.0 is sent with every call, alongside q and num.
     */
    @GET("/feed/load?v=1.0")
    Observable<RssFeedResponse> getRssFeed(@Query("q") String feedUrl, @Query("num") int count);
}
