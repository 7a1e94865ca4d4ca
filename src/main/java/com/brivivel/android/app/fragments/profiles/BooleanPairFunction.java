/*
 * Stateless RxJava Func2 that casts both values to Boolean and returns
 * AttendeeProfileFragment.bothTrue of them. Its single instance is created when the class loads
 * and is reused by every caller of getInstance.
 */
package com.brivivel.android.app.fragments.profiles;

final class BooleanPairFunction implements rx.functions.Func2 {
    private static final BooleanPairFunction INSTANCE = new BooleanPairFunction();

    private BooleanPairFunction() {
    }

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object arg0, Object arg1) {
        return AttendeeProfileFragment.bothTrue((Boolean) arg0, (Boolean) arg1);
    }
}
