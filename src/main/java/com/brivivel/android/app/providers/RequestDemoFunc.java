/*
 * Func1 that captures a HoustonProvider and four contact fields when created, then for each
 * emitted String key calls provider.sendDemoRequest with those fields and the key.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class RequestDemoFunc implements Func1 {

    private final HoustonProvider provider;
    private final String userName;
    private final String phoneNumber;
    private final String email;
    private final String organization;

    private RequestDemoFunc(HoustonProvider provider, String userName, String phoneNumber, String email, String organization) {
        this.provider = provider;
        this.userName = userName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.organization = organization;
    }

    public static Func1 create(HoustonProvider provider, String userName, String phoneNumber, String email, String organization) {
        return new RequestDemoFunc(provider, userName, phoneNumber, email, organization);
    }

    @Override
    public Object call(Object key) {
        // Argument order is userName, phoneNumber, email, organization, then the emitted key; the
        // fields are fixed, so every emission sends the same details with only the key changing.
        return provider.sendDemoRequest(userName, phoneNumber, email, organization, (String) key);
    }
}
