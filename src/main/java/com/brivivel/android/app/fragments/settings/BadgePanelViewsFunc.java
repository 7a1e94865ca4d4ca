/*
 * Stateless singleton Func1 that casts its input to a List and returns BadgePanelFragment.sortTags
 * of it. One shared instance is built in the static initializer and handed out by get.
 */
package com.brivivel.android.app.fragments.settings;

import java.util.List;

import rx.functions.Func1;

final class BadgePanelViewsFunc implements Func1 {
    private static final BadgePanelViewsFunc INSTANCE;
    
    static {
        INSTANCE = new BadgePanelViewsFunc();
    }
    
    private BadgePanelViewsFunc() {
    }
    
    public static Func1 get() {
        return BadgePanelViewsFunc.INSTANCE;
    }
    
    @Override
    public Object call(final Object p1) {
        return BadgePanelFragment.sortTags((List)p1);
    }
}
