/*
 * Unchecked exception holding a server JSON-RPC error and, optionally, the request text that
 * caused it.
 */
package com.brivivel.android.app.rpc;

/**
 * Carries the server's JSON-RPC error; callers read {@link #mRpcError}.message.
 */
public class JsonRpcException extends RuntimeException {
    public final RpcError mRpcError;
    public final String mRequest;

    public JsonRpcException(RpcError rpcError) {
        this(rpcError, null);
    }

    public JsonRpcException(RpcError rpcError, String request) {
        // A null error yields a null message.
        super(rpcError == null ? null : rpcError.message);
        mRpcError = rpcError;
        mRequest = request;
    }
}
