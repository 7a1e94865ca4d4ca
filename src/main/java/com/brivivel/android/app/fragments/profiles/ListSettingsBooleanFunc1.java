/*
 * Stateless shared Func3 that casts its three inputs to List, HubSettings and Boolean, in that
 * order, and returns AttendeeProfileFragment.combineListSettingsBoolean for them. Sources combined
 * with it must be given in that order.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;

import rx.functions.Func3;

final class ListSettingsBooleanFunc1 implements Func3 {
    private static final ListSettingsBooleanFunc1 INSTANCE = new ListSettingsBooleanFunc1();

    private ListSettingsBooleanFunc1() {
    }

    public static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object list, Object settings, Object flag) {
        return AttendeeProfileFragment.combineListSettingsBoolean((List) list, (HubSettings) settings, (Boolean) flag);
    }
}
