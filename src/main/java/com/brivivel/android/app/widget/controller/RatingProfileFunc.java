/*
 * Rx Func1 bound to one RatingPanelController that maps each emitted Profile to the result of the
 * controller's checkProfile; unlike the static rating helpers, it calls an instance method.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.profile.Profile;

final class RatingProfileFunc implements rx.functions.Func1 {
    private final RatingPanelController controller;

    private RatingProfileFunc(RatingPanelController controller) {
        this.controller = controller;
    }

    public static rx.functions.Func1 create(RatingPanelController controller) {
        return new RatingProfileFunc(controller);
    }

    @Override
    public Object call(Object o) {
        return controller.checkProfile((Profile) o);
    }
}
