/*
 * Dagger factory that builds a fresh BookmarkController on every get call, pulling the helper and
 * the event id from their providers at that moment. Because the constructor loads bookmarks, each
 * get also reads all follow briefcases.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.persistance.BriefcaseHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookmarkController_Factory implements Factory<BookmarkController> {
    private final Provider<BriefcaseHelper> briefcaseHelperProvider;
    private final Provider<String> briefcaseEventIdProvider;

    public BookmarkController_Factory(Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<String> briefcaseEventIdProvider) {  
        // These null checks run only when Java assertions are enabled.
        assert briefcaseHelperProvider != null;
        this.briefcaseHelperProvider = briefcaseHelperProvider;
        assert briefcaseEventIdProvider != null;
        this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    }

    @Override
    public BookmarkController get() {  
    return new BookmarkController(briefcaseHelperProvider.get(), briefcaseEventIdProvider.get());  
    }
    
    public static Factory<BookmarkController> create(Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<String> briefcaseEventIdProvider) {  
    return new BookmarkController_Factory(briefcaseHelperProvider, briefcaseEventIdProvider);  
  }
}
