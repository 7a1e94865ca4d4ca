/*
 * Builds one RpcApiClient per test from a fresh Dagger system component, reusing its ObjectMapper
 * for both the HTTP layer and result decoding. The call helper fixes the app arguments so that
 * each test varies only the request, the result type and the access code. The tests cover a
 * three-call batch that must hold back its answers until commitBatch, a lone unknown method turned
 * into JsonRpcException with code -32601, and a wrong access code turned into SecurityRpcException
 * with HTTP status 403.
 */
package com.brivivel.android.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.DaggerSystemComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.rpc.AsyncHttpClient;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcRequest;
import com.brivivel.android.app.rpc.SecurityRpcException;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import rx.observers.TestSubscriber;

/** The JSON-RPC client against the platform: batches, RPC errors and a refused access code. */
@RunWith(RobolectricTestRunner.class)
public class RpcApiClientTest {

    private static final String APP = "confl01ki5";

    private RpcApiClient client;

    @Before
    public void setUp() {
        AppHost.PLATFORM.rpcUrl();
        // as the app's graph builds it (RpcApiClient_Factory, AsyncHttpClient_Factory)
        SystemComponent system = DaggerSystemComponent.builder()
                .systemModule(new SystemModule(RuntimeEnvironment.getApplication())).build();
        client = new RpcApiClient(new AsyncHttpClient(system.getObjectMapper(), system.getOkHttpClient()),
                system.getObjectMapper());
    }

    /**
     * APP fills both the second and third arguments and the fourth is always null, so only the
     * request, the type and the code differ between tests.
     */
    private <T> Observable<T> call(RpcRequest request, Class<T> type, String accessCode) {
        return client.call(request, APP, APP, null, type, "app." + APP, accessCode);
    }

    @Test
    public void batchAnswersEachCallInOrderAndFailsOnlyTheFailingOne() {
        // Calls subscribed between beginBatch and commitBatch are expected to wait for the commit;
        // the check below looks only at the first of them.
        client.beginBatch();
        TestSubscriber<String> device = new TestSubscriber<>();
        TestSubscriber<Object> unknown = new TestSubscriber<>();
        TestSubscriber<JsonNode> tags = new TestSubscriber<>();
        call(new RpcRequest("device.register", "android", "1", "1", null), String.class, AppHost.ACCESS_CODE)
                .subscribe(device);
        call(new RpcRequest("no.such.method"), Object.class, AppHost.ACCESS_CODE).subscribe(unknown);
        call(new RpcRequest("badge.listTags"), JsonNode.class, AppHost.ACCESS_CODE).subscribe(tags);
        // nothing is sent before the batch is committed
        device.assertNoTerminalEvent();
        // A single commit covers all three calls. Each subscriber must then get its own answer or
        // error, so the middle call's failure must not reach the other two.
        client.commitBatch();

        device.awaitTerminalEvent();
        unknown.awaitTerminalEvent();
        tags.awaitTerminalEvent();
        device.assertNoErrors();
        // The registered device id comes back with a dev- prefix.
        assertTrue(device.getOnNextEvents().get(0).startsWith("dev-"));
        JsonRpcException error = (JsonRpcException) unknown.getOnErrorEvents().get(0);
        assertEquals(-32601, error.mRpcError.code);
        assertEquals("Method not found: no.such.method", error.mRpcError.message);
        tags.assertNoErrors();
        // On failure, the message prints the whole node to show what came back in place of an
        // items field.
        assertTrue(tags.getOnNextEvents().get(0).toString(), tags.getOnNextEvents().get(0).has("items"));
    }

    @Test
    public void singleCallErrorBecomesJsonRpcException() {
        try {
            call(new RpcRequest("no.such.method"), Object.class, AppHost.ACCESS_CODE).toBlocking().single();
            fail("an unknown method was answered");
        } catch (JsonRpcException e) {
            assertEquals(-32601, e.mRpcError.code);
            assertEquals("Method not found: no.such.method", e.mRpcError.message);
            // The exception keeps the sent request text, which must name the failing method.
            assertTrue(e.mRequest, e.mRequest.contains("no.such.method"));
        }
    }

    @Test
    public void refusedAccessCodeBecomesSecurityRpcException() {
        try {
            call(new RpcRequest("badge.listTags"), JsonNode.class, "WRONG-CODE").toBlocking().single();
            fail("a wrong access code was let through");
        } catch (SecurityRpcException e) {
            // A refused access code arrives as HTTP status 403, not as an RPC error object.
            assertEquals(403, e.statusCode);
        }
    }
}
