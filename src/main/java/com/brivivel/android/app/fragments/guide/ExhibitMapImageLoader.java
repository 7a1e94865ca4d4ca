/*
 * Func0 that captures a fragment, a key and a target file. On each call it returns
 * fragment.downloadToFile(key, file), so the download runs only when call is invoked.
 */
package com.brivivel.android.app.fragments.guide;

import java.io.File;

import rx.functions.Func0;

final class ExhibitMapImageLoader implements Func0 {
    private final ExhibitMapQueryFragment fragment;
    private final String key;
    private final File file;

    private ExhibitMapImageLoader(ExhibitMapQueryFragment fragment, String key, File file) {
        this.fragment = fragment;
        this.key = key;
        this.file = file;
    }

    public static Func0 create(ExhibitMapQueryFragment fragment, String key, File file) {
        return new ExhibitMapImageLoader(fragment, key, file);
    }

    @Override
    public Object call() {
        // Each call invokes downloadToFile again, because nothing is cached here.
        return fragment.downloadToFile(key, file);
    }
}
