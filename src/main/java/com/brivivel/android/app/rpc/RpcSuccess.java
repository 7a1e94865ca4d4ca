package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A successful JSON-RPC reply; the result is read into the type the caller asked for.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RpcSuccess<T> implements RpcResponse {
    public String jsonrpc;
    /**
     * Kept as Object, since JSON-RPC allows a number or a string id.
     */
    public Object id;
    public T result;
}
