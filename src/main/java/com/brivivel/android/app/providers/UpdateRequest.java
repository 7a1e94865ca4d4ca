/*
 * Plain holder that bundles an engine, an Updatable, a Jackson JavaType and a persistence flag;
 * its fields are package-visible finals set once in the constructor.
 */
package com.brivivel.android.app.providers;

import com.fasterxml.jackson.databind.JavaType;

class UpdateRequest {

    final ReactivePersistenceEngine engine;
    final ReactivePersistenceEngine.Updatable updatable;
    final JavaType type;
    /**
     * False unless the four-argument constructor is used.
     */
    final boolean persistent;

    public UpdateRequest(ReactivePersistenceEngine engine,
                         ReactivePersistenceEngine.Updatable updatable,
                         JavaType type) {
        // The three-argument form chains with persistent set to false, so callers must opt in to
        // persistence explicitly.
        this(engine, updatable, type, false);
    }

    public UpdateRequest(ReactivePersistenceEngine engine,
                         ReactivePersistenceEngine.Updatable updatable,
                         JavaType type,
                         boolean persistent) {
        this.engine = engine;
        this.updatable = updatable;
        this.type = type;
        this.persistent = persistent;
    }
}
