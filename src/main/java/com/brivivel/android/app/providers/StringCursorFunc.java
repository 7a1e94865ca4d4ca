/*
 * ItemStreamer.CursorObservableFunc bound to a ReactiveDataFacade that passes each String key to
 * facade.stringCursor and returns its result; KeyCursorFunc differs only in calling keyCursor.
 */
package com.brivivel.android.app.providers;

final class StringCursorFunc implements ItemStreamer.CursorObservableFunc {

    private final ReactiveDataFacade facade;

    private StringCursorFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static ItemStreamer.CursorObservableFunc create(ReactiveDataFacade facade) {
        return new StringCursorFunc(facade);
    }

    @Override
    public Object call(Object key) {
        return facade.stringCursor((String) key);
    }
}
