package com.brivivel.android.app.providers;

/**
 * Add-item strategy that draws its input from a supplier rather than mapping the incoming value.
 */
final class AddItemCallableUpdatable implements ReactivePersistenceEngine.Updatable {

    private final rx.c.e_2 supplier;

    private AddItemCallableUpdatable(rx.c.e_2 supplier) {
        this.supplier = supplier;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.c.e_2 supplier) {
        return new AddItemCallableUpdatable(supplier);
    }

    @Override
    public rx.c_2 update(Object value, Object old) {
        return ReactivePersistenceEngine._lambda$addItem$2(supplier, value, old);
    }
}
