/*
 * Rx Action1 that passes each emitted Boolean to the controller's bindNotesButton, along with a
 * button, an activity, a text string and a menu that were all captured when the action was
 * created.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

final class NotesSetupAction implements rx.functions.Action1 {
    private final GuideActionFabController controller;
    private final FloatingActionButton button;
    private final BaseAppActivity activity;
    private final String text;
    private final FloatingActionMenu menu;

    private NotesSetupAction(GuideActionFabController controller, FloatingActionButton button, BaseAppActivity activity, String text, FloatingActionMenu menu) {
        this.controller = controller;
        this.button = button;
        this.activity = activity;
        this.text = text;
        this.menu = menu;
    }

    public static rx.functions.Action1 create(GuideActionFabController controller, FloatingActionButton button, BaseAppActivity activity, String text, FloatingActionMenu menu) {
        return new NotesSetupAction(controller, button, activity, text, menu);
    }

    @Override
    public void call(Object o) {
        // The emitted value goes last, after the four captured references, and the cast throws
        // ClassCastException if the stream emits anything other than a Boolean.
        controller.bindNotesButton(button, activity, text, menu, (Boolean) o);
    }
}
