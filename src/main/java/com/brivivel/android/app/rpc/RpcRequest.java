package com.brivivel.android.app.rpc;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One JSON-RPC 2.0 request: method name and positional params; each request gets its own id.
 */
public class RpcRequest {
    /**
     * Shared across threads. Ids start at 1, and no two requests in one process get the same id.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    public final String jsonrpc = "2.0";
    public final String method;
    public final List<Object> params;
    public final long id;

    public RpcRequest(String method, Object... params) {
        this.method = method;
        // With no params the list is empty; it is fixed-size and backed by the varargs array.
        this.params = Arrays.asList(params);
        this.id = NEXT_ID.getAndIncrement();
    }
}
