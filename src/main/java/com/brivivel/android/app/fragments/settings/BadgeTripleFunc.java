/*
 * Stateless singleton Func3 that packs its three arguments into a Triple in the order Badge, List,
 * HubSettings. Arguments must arrive in that order, or the casts throw ClassCastException.
 */
package com.brivivel.android.app.fragments.settings;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;

import java.util.List;

import rx.functions.Func3;

final class BadgeTripleFunc implements Func3 {
    private static final BadgeTripleFunc INSTANCE;
    
    static {
        INSTANCE = new BadgeTripleFunc();
    }
    
    private BadgeTripleFunc() {
    }
    
    public static Func3 get() {
        return BadgeTripleFunc.INSTANCE;
    }
    
    @Override
    public Object call(final Object p1, final Object p2, final Object p3) {
        return Triple.create((Badge)p1, (List)p2, (HubSettings)p3);
    }
}
