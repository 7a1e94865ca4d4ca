/*
 * Rx callback bound to one MenuItem: each emitted value is cast to Boolean and passed to
 * setVisible, and a null emission fails on unboxing.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.MenuItem;

import rx.functions.Action1;

final class MenuItemVisibilityAction implements Action1 {
    private final MenuItem item;

    private MenuItemVisibilityAction(MenuItem item) {
        this.item = item;
    }

    public static Action1 create(MenuItem item) {
        return new MenuItemVisibilityAction(item);
    }

    @Override
    public void call(Object o) {
        item.setVisible((Boolean) o);
    }
}
