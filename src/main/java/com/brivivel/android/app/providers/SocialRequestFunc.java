/*
 * Func1 holding a request, a path, a target Class and a key; on a String response it calls
 * provider.eventRequestWithDeviceId with those four values and the response last, and returns that
 * result.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.rpc.RpcRequest;

final class SocialRequestFunc implements rx.functions.Func1 {

    private final SocialProvider provider;
    private final RpcRequest request;
    private final String path;
    private final Class type;
    /**
     * This extra field sets the class apart from RegisteredEventRequestFunc, which calls
     * registeredEventRequestWithDevice without a key.
     */
    private final String key;

    private SocialRequestFunc(SocialProvider provider, RpcRequest request, String path, Class type, String key) {
        this.provider = provider;
        this.request = request;
        this.path = path;
        this.type = type;
        this.key = key;
    }

    public static rx.functions.Func1 create(SocialProvider provider, RpcRequest request, String path, Class type, String key) {
        return new SocialRequestFunc(provider, request, path, type, key);
    }

    @Override
    public Object call(Object response) {
        return provider.eventRequestWithDeviceId(request, path, type, key, (String) response);
    }
}
