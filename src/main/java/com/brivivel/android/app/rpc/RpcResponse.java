package com.brivivel.android.app.rpc;

/**
 * One element of a JSON-RPC reply: either an {@link RpcSuccess} or an {@link RpcError}.
 */
public interface RpcResponse {
}
