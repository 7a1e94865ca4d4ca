/*
 * RxJava Func1 bound at creation to one LocalTimelineManager; each call casts its input to byte[]
 * and returns that manager's bytesTimelineItems result, and create() builds a fresh instance each
 * time.
 */
package com.brivivel.android.app.providers.timeline;

final class BytesTimelineFunction implements rx.functions.Func1 {
    private final LocalTimelineManager manager;

    private BytesTimelineFunction(LocalTimelineManager manager) {
        this.manager = manager;
    }

    public static rx.functions.Func1 create(LocalTimelineManager manager) {
        return new BytesTimelineFunction(manager);
    }

    @Override
    public Object call(Object o) {
        return manager.bytesTimelineItems((byte[]) o);
    }
}
