package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.ReactivePersistenceEngine;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * One value kept under one key of a persistence engine of its own (memory and preferences).
 */
public abstract class ReactiveDataset<T> {

    final ReactivePersistenceEngine engine;
    final ObjectMapper mapper;
    private final String key;

    ReactiveDataset(SharedPreferences prefs, ObjectMapper mapper, Handler handler,
                    String key, JavaType type) {
        // Each dataset owns a separate engine, so keys of different datasets live in separate
        // engines even when they share preferences.
        this.engine = new DatasetEngine(prefs, mapper, handler);
        this.mapper = mapper;
        this.key = key;
        // load is registered while the subclass constructor has not yet run. Subclass fields that
        // load reads (such as socialProvider) are unset until that constructor finishes.
        engine.addItem(key, (ReactivePersistenceEngine.Updatable<T, Object>) this::load, type);
    }

    /**
     * Loads the fresh value; lastValue is the cached one (nullable), arg the update argument.
     */
    abstract Observable<T> load(T lastValue, Object arg);

    /**
     * The cached value first (or a load when nothing is cached), then every stored change.
     */
    public Observable<T> getUpdates() {
        return engine.getUpdatesFor(key);
    }

    public Observable<T> update() {
        return engine.update(key);
    }

    Observable<T> update(Object arg) {
        return engine.update(key, arg);
    }

    /**
     * The stored value read at once, or null when nothing (readable) is stored.
     */
    T getStored(JavaType type) {
        // Reads the preferences directly, without going through the update stream or its cache.
        final String stored = engine.getPrefs(key).getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            return mapper.readValue(stored, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Both preference fields point at the one given SharedPreferences, so everything this dataset
     * stores goes there.
     */
    private static class DatasetEngine extends ReactivePersistenceEngine {
        DatasetEngine(SharedPreferences prefs, ObjectMapper mapper, Handler handler) {
            this.prefs = prefs;
            this.appPrefs = prefs;
            this.mapper = mapper;
            this.handler = handler;
        }
    }
}
