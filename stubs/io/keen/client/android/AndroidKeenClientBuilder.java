// Stand-in for the Keen IO Android client (io.keen:keen-client-api-android): analytics service.
package io.keen.client.android;

import android.content.Context;

import io.keen.client.java.KeenClient;

public class AndroidKeenClientBuilder extends KeenClient.Builder {
    private final Context context;

    public AndroidKeenClientBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }
}
