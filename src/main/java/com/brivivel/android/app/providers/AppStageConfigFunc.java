/*
 * Func1 that binds a HoustonProvider and a config key when created, then for each emitted String
 * calls appStageConfigWithToken with that key and the emitted value.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class AppStageConfigFunc implements Func1 {

    private final HoustonProvider provider;
    private final String configKey;

    private AppStageConfigFunc(HoustonProvider provider, String configKey) {
        this.provider = provider;
        this.configKey = configKey;
    }

    public static Func1 create(HoustonProvider provider, String configKey) {
        return new AppStageConfigFunc(provider, configKey);
    }

    /**
     * The fixed key is always the first argument and the emitted value the second.
     */
    @Override
    public Object call(Object houstonUrl) {
        return provider.appStageConfigWithToken(configKey, (String) houstonUrl);
    }
}
