package com.brivivel.android.app.fragments.profiles;

/**
 * Stateless adapter that forwards two Boolean values to the fragment's static combiner; one shared
 * instance serves every caller.
 */
final class BooleanPairFunction implements rx.c.g_2 {
    private static final BooleanPairFunction INSTANCE = new BooleanPairFunction();

    private BooleanPairFunction() {
    }

    public static rx.c.g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object arg0, Object arg1) {
        return AttendeeProfileFragment._lambda$onViewCreated$31((Boolean) arg0, (Boolean) arg1);
    }
}
