/*
 * Action1 bound to an InteractiveMapFragment and an image name; each emitted Throwable is passed
 * with that name to showImageLoadError.
 */
package com.brivivel.android.app.fragments.guide;


import rx.functions.Action1;

final class MapImageErrorAction implements Action1 {
    private final InteractiveMapFragment fragment;
    private final String imageName;

    private MapImageErrorAction(InteractiveMapFragment fragment, String imageName) {
        this.fragment = fragment;
        this.imageName = imageName;
    }

    public static Action1 create(InteractiveMapFragment fragment, String imageName) {
        return new MapImageErrorAction(fragment, imageName);
    }

    @Override
    public void call(Object arg0) {
        // The same bound name goes with every error this instance receives.
        fragment.showImageLoadError(imageName, (Throwable) arg0);
    }
}
