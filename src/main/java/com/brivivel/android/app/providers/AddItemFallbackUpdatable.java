package com.brivivel.android.app.providers;

/**
 * Second add-item strategy with the same mapper shape; the engine decides how it differs.
 */
final class AddItemFallbackUpdatable implements ReactivePersistenceEngine.Updatable {

    private final rx.c.f_2 mapper;

    private AddItemFallbackUpdatable(rx.c.f_2 mapper) {
        this.mapper = mapper;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.c.f_2 mapper) {
        return new AddItemFallbackUpdatable(mapper);
    }

    @Override
    public rx.c_2 update(Object value, Object old) {
        return ReactivePersistenceEngine._lambda$addItem$1(mapper, value, old);
    }
}
