// Stand-in for Play Services InstanceID (com.google.android.gms.iid): push service.
// Tokens are made locally, one per sender and scope, and kept for the app's lifetime.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class InstanceID {
    private static InstanceID sInstance;

    /**
     * A new random id is made each time the process starts, while Play Services keeps the instance
     * ID across restarts until it is reset or the app data is cleared.
     */
    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> tokens = new HashMap<>();

    private InstanceID() {
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InstanceID();
        }
        return sInstance;
    }

    public String getId() {
        return id;
    }

    public synchronized String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (authorizedEntity == null || scope == null) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String key = authorizedEntity + "|" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = id + ":" + UUID.randomUUID().toString().replace("-", "");
            tokens.put(key, token);
        }
        return token;
    }

    public synchronized void deleteToken(String authorizedEntity, String scope) throws IOException {
        tokens.remove(authorizedEntity + "|" + scope);
    }
}
