/*
 * Action1 bound to an InteractiveMapFragment and an image name; each emitted File is passed with
 * that name to showMapImage.
 */
package com.brivivel.android.app.fragments.guide;

import java.io.File;

import rx.functions.Action1;

final class MapImageSaveAction implements Action1 {
    private final InteractiveMapFragment fragment;
    private final String imageName;

    private MapImageSaveAction(InteractiveMapFragment fragment, String imageName) {
        this.fragment = fragment;
        this.imageName = imageName;
    }

    public static Action1 create(InteractiveMapFragment fragment, String imageName) {
        return new MapImageSaveAction(fragment, imageName);
    }

    @Override
    public void call(Object arg0) {
        // An element that is not a File makes the cast throw ClassCastException before the
        // fragment is called.
        fragment.showMapImage(imageName, (File) arg0);
    }
}
