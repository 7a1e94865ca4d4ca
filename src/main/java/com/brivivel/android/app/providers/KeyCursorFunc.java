/*
 * ItemStreamer.CursorObservableFunc bound to a ReactiveDataFacade; each String key is passed to
 * facade.keyCursor and its result returned. StringCursorFunc has the same shape but calls
 * stringCursor.
 */
package com.brivivel.android.app.providers;

final class KeyCursorFunc implements ItemStreamer.CursorObservableFunc {

    private final ReactiveDataFacade facade;

    private KeyCursorFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static ItemStreamer.CursorObservableFunc create(ReactiveDataFacade facade) {
        return new KeyCursorFunc(facade);
    }

    @Override
    public Object call(Object key) {
        return facade.keyCursor((String) key);
    }
}
