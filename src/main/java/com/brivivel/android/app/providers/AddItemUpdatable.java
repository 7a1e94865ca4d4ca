package com.brivivel.android.app.providers;

/**
 * Update strategy that applies the captured mapper to each incoming value and the stored old
 * value.
 */
final class AddItemUpdatable implements ReactivePersistenceEngine.Updatable {

    private final rx.c.f_2 mapper;

    private AddItemUpdatable(rx.c.f_2 mapper) {
        this.mapper = mapper;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.c.f_2 mapper) {
        return new AddItemUpdatable(mapper);
    }

    @Override
    public rx.c_2 update(Object value, Object old) {
        return ReactivePersistenceEngine._lambda$addItem$0(mapper, value, old);
    }
}
