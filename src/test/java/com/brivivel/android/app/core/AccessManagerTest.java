/*
 * Checks the access-code path in two ways: through the stage component's provider against the
 * platform, and by calling the manager's private authorizeNewToken through reflection. After each
 * step, the entry "access_code" in the default shared preferences must hold the
 * Utils.hashAccessCode form of the last accepted code. The second test also sends a request
 * through authorizeRequest and expects that same hash to be what the request receives.
 */
package com.brivivel.android.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.brivivel.android.app.AppHost;
import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.providers.AccessManager;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.utils.Utils;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rx.Observable;
import rx.functions.Func1;

/** The access code: checked with the platform, stored hashed, and sent with later requests. */
@RunWith(RobolectricTestRunner.class)
public class AccessManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the stored code straight from the default preferences and gives null when nothing has
     * been stored.
     */
    private String stored() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("access_code", null);
    }

    @Test
    public void codeIsStoredHashedOnlyWhenThePlatformAcceptsIt() {
        AppHost.PLATFORM.rpcUrl();
        HoustonProvider houston = BaseBrivivelApplication.getApp(context)
                .getOrCreateAppStageComponent("confl01ki5", null).getHoustonProvider();

        houston.updateAppAccessCode(AppHost.ACCESS_CODE).toBlocking().single();
        String hashed = Utils.hashAccessCode(AppHost.ACCESS_CODE);
        assertNotEquals(AppHost.ACCESS_CODE, hashed);
        assertEquals(hashed, stored());

        // A refused code must surface as SecurityApiException from the blocking call and leave the
        // earlier hash in place.
        try {
            houston.updateAppAccessCode("WRONG-" + System.nanoTime()).toBlocking().single();
            fail("a wrong access code was accepted");
        } catch (SecurityApiException e) {
            assertEquals(hashed, stored());
        }
    }

    @Test
    public void staleAttemptDoesNotOverwriteNewerCodeAndLaterRequestsCarryIt() throws Exception {
        // as AccessManager_Factory builds it
        AccessManager manager = new AccessManager(context);
        // The older attempt is delayed by 500 ms and is blocked on only after the newer one has
        // completed, so it finishes last. If the last answer simply overwrote the store, the store
        // would hold OLDER, which the assert below rules out.
        Observable<String> older = authorizeNewToken(manager,
                code -> Observable.just(code).delay(500, TimeUnit.MILLISECONDS), "OLDER");
        Observable<String> newer = authorizeNewToken(manager, Observable::just, "NEWER");
        newer.toBlocking().single();
        older.toBlocking().single();
        assertEquals(Utils.hashAccessCode("NEWER"), stored());

        // authorizeRequest hands the request function a value; with Observable::just that value is
        // echoed back, so sent is exactly what a later request would carry.
        String sent = manager.<String>authorizeRequest(Observable::just).toBlocking().single();
        assertEquals(Utils.hashAccessCode("NEWER"), sent);
    }

    /** HoustonProvider.updateAppAccessCode's step, which the providers package calls directly. */
    @SuppressWarnings("unchecked")
    private static Observable<String> authorizeNewToken(AccessManager manager,
            Func1<String, Observable<String>> request, String code) throws Exception {
        // Looks the method up by its exact parameter types, so any change to its signature makes
        // this throw NoSuchMethodException.
        Method method = AccessManager.class.getDeclaredMethod("authorizeNewToken", Func1.class, String.class);
        method.setAccessible(true);
        return (Observable<String>) method.invoke(manager, request, code);
    }
}
