package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.base.Feature;

/**
 * A feature that shows one web page.
 */
public class WebViewFeature extends Feature {

    /**
     * Null when the feature has no webview object.
     */
    public Webview webview;

    public static class Webview {
        public String url;
    }
}
