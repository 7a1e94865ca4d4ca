package com.brivivel.android.app.rpc;

import com.brivivel.android.app.providers.SecurityApiException;

/**
 * A 403 answer saying the access code is invalid.
 */
public class SecurityRpcException extends SecurityApiException {
    public final String mRequest;

    /**
     * request is the request text that drew the 403, kept for the caller.
     */
    public SecurityRpcException(String responseBody, String request, int statusCode) {
        super(responseBody, statusCode);
        mRequest = request;
    }
}
