/*
 * Injects an ExhibitMapQueryFragment by first running the base query fragment's injector and then
 * setting okHttpClient from its provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.squareup.okhttp.OkHttpClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExhibitMapQueryFragment_MembersInjector implements MembersInjector<ExhibitMapQueryFragment> {
    private final MembersInjector<BaseQueryFragment> supertypeInjector;
    private final Provider<OkHttpClient> mOkHttpClientProvider;

    public ExhibitMapQueryFragment_MembersInjector(MembersInjector<BaseQueryFragment> supertypeInjector, Provider<OkHttpClient> mOkHttpClientProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument
        // surfaces later, when injectMembers uses it.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mOkHttpClientProvider != null;
        this.mOkHttpClientProvider = mOkHttpClientProvider;
    }

    @Override public void injectMembers(ExhibitMapQueryFragment instance) {
        // A null fragment is rejected with a NullPointerException before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected before the OkHttp client, and provider.get() is called once
        // for each fragment injected.
        supertypeInjector.injectMembers(instance);
        instance.okHttpClient = mOkHttpClientProvider.get();
    }

    public static MembersInjector<ExhibitMapQueryFragment> create(MembersInjector<BaseQueryFragment> supertypeInjector, Provider<OkHttpClient> mOkHttpClientProvider) {
        return new ExhibitMapQueryFragment_MembersInjector(supertypeInjector, mOkHttpClientProvider);
    }
}
