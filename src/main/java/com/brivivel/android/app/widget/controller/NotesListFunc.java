/*
 * Rx Func1 that turns each emitted List into the result of GuideActionFabController.hasNotes for a
 * key fixed at creation; the raw List cast leaves element types unchecked here.
 */
package com.brivivel.android.app.widget.controller;

import java.util.List;

final class NotesListFunc implements rx.functions.Func1 {
    private final String key;

    private NotesListFunc(String key) {
        this.key = key;
    }

    public static rx.functions.Func1 create(String key) {
        return new NotesListFunc(key);
    }

    @Override
    public Object call(Object o) {
        return GuideActionFabController.hasNotes(key, (List) o);
    }
}
