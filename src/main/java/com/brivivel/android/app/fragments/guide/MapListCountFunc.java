package com.brivivel.android.app.fragments.guide;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.List;

import rx.d.c_2;
import rx.functions.Func1;

/**
 * Func1 bound to a c_2 instance; each emitted List goes to a static handler together with it.
 */
final class MapListCountFunc implements Func1 {
    private final c_2 subject;

    private MapListCountFunc(c_2 subject) {
        this.subject = subject;
    }

    public static Func1 create(c_2 subject) {
        return new MapListCountFunc(subject);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object arg0) {
        // The static handler receives the same bound c_2 on every call.
        return MapListFragment._lambda$null$3(subject, (List) arg0);
    }
}
