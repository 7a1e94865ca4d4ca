/*
 * Turns a String into whatever SocialProvider.deviceSubscribe returns, using a provider fixed at
 * creation. In GcmUtils the String is the GCM token, and the function is used in a flatMap step,
 * so deviceSubscribe must yield an Observable.
 */
package com.brivivel.android.app.gcm;

import com.brivivel.android.app.providers.SocialProvider;

import rx.functions.Func1;

final class DeviceSubscribeFunc implements Func1 {

    private final SocialProvider socialProvider;

    private DeviceSubscribeFunc(SocialProvider socialProvider) {
        this.socialProvider = socialProvider;
    }

    public static Func1 create(SocialProvider socialProvider) {
        return new DeviceSubscribeFunc(socialProvider);
    }

    @Override
    public Object call(Object object) {
        return this.socialProvider.deviceSubscribe((String) object);
    }
}
