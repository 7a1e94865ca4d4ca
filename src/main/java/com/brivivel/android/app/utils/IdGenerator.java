package com.brivivel.android.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives each distinct key a stable numeric id (adapter item ids), counting from 1.
 */
public class IdGenerator<T> {

    private final Map<T, Long> ids = new HashMap<>();

    private long nextId = 1;

    public long getId(T key) {
        Long id = ids.get(key);
        if (id == null) {
            // Ids are handed out in the order keys are first seen and are never reused: 1, 2, 3,
            // and so on.
            id = nextId++;
            ids.put(key, id);
        }
        return id;
    }
}
