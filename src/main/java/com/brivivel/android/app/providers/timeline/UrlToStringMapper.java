/*
 * RxJava Func1 that renders a java.net.URL as its toString form; a null URL throws
 * NullPointerException when the function is called.
 */
package com.brivivel.android.app.providers.timeline;

import java.net.URL;

import rx.functions.Func1;

final class UrlToStringMapper implements Func1<URL,String> {
    private final static UrlToStringMapper INSTANCE = new UrlToStringMapper();

    private UrlToStringMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public String call(URL url) {
        return url.toString();
    }
}
