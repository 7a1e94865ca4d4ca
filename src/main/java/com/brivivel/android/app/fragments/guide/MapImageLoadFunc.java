/*
 * Func1 bound to an InteractiveMapFragment and an image name; each emitted File is mapped through
 * the fragment's resolveImageFile together with that name.
 */
package com.brivivel.android.app.fragments.guide;

import java.io.File;

import rx.functions.Func1;

final class MapImageLoadFunc implements Func1 {
    private final InteractiveMapFragment fragment;
    private final String imageName;

    private MapImageLoadFunc(InteractiveMapFragment fragment, String imageName) {
        this.fragment = fragment;
        this.imageName = imageName;
    }

    public static Func1 create(InteractiveMapFragment fragment, String imageName) {
        return new MapImageLoadFunc(fragment, imageName);
    }

    @Override
    public Object call(Object arg0) {
        // The function returns whatever resolveImageFile returns, so the downstream element type
        // follows that method.
        return fragment.resolveImageFile(imageName, (File) arg0);
    }
}
