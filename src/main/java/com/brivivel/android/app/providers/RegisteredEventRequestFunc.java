/*
 * Func1 that captures an RpcRequest, a path and a target Class, then, when a String response
 * arrives, calls provider.registeredEventRequestWithDevice with those three values plus the
 * response.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.rpc.RpcRequest;

final class RegisteredEventRequestFunc implements rx.functions.Func1 {

    private final SocialProvider provider;
    private final RpcRequest request;
    private final String path;
    /**
     * A raw Class passed through untouched; this wrapper does no conversion itself.
     */
    private final Class type;

    private RegisteredEventRequestFunc(SocialProvider provider, RpcRequest request, String path, Class type) {
        this.provider = provider;
        this.request = request;
        this.path = path;
        this.type = type;
    }

    public static rx.functions.Func1 create(SocialProvider provider, RpcRequest request, String path, Class type) {
        return new RegisteredEventRequestFunc(provider, request, path, type);
    }

    @Override
    public Object call(Object response) {
        return provider.registeredEventRequestWithDevice(request, path, type, (String) response);
    }
}
