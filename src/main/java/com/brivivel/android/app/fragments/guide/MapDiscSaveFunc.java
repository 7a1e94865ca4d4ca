package com.brivivel.android.app.fragments.guide;

import com.squareup.okhttp.Response;

import java.io.File;

import rx.functions.Func1;

/**
 * Func1 bound to a target File; each emitted Response value is handed to the fragment together with that
 * file.
 */
final class MapDiscSaveFunc implements Func1 {
    private final InteractiveMapFragment fragment;
    private final File file;

    private MapDiscSaveFunc(InteractiveMapFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    public static Func1 create(InteractiveMapFragment fragment, File file) {
        return new MapDiscSaveFunc(fragment, file);
    }

    @Override
    public Object call(Object arg0) {
        // The bound file is the same for every emission, so all values are processed against one
        // destination.
        return fragment.downloadImageToFile(file, (Response) arg0);
    }
}
