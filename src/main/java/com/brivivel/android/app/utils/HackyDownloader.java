/*
 * Picasso OkHttp downloader whose client is limited to the HTTP/1.1 protocol after the superclass
 * has created it.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import com.squareup.okhttp.Protocol;
import com.squareup.picasso.OkHttpDownloader;

import java.util.Collections;

public class HackyDownloader extends OkHttpDownloader {

    public HackyDownloader(Context context, long maxSize) {
        super(context, maxSize);
        getClient().setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
    }
}
