/*
 * Rx Func1 that maps each emitted NoteBriefcase to the result of
 * GuideActionFabController.notesFromBriefcase, using the key captured at creation.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;

final class NoteBriefcaseFunc implements rx.functions.Func1 {
    private final String key;

    private NoteBriefcaseFunc(String key) {
        this.key = key;
    }

    public static rx.functions.Func1 create(String key) {
        return new NoteBriefcaseFunc(key);
    }

    @Override
    public Object call(Object o) {
        // The unchecked cast throws ClassCastException if the stream emits any other type.
        return GuideActionFabController.notesFromBriefcase(key, (NoteBriefcase) o);
    }
}
