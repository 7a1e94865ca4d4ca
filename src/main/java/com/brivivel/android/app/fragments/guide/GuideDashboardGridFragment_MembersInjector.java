/*
 * Fills the injected fields of a GuideDashboardGridFragment. It first runs the BaseAppFragment
 * injector on the instance, then sets houstonProvider and keenHelper by calling get on each
 * provider once per injection. The static create method only wraps the constructor.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GuideDashboardGridFragment_MembersInjector implements MembersInjector<GuideDashboardGridFragment> {
  private final MembersInjector<BaseAppFragment> supertypeInjector;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;

  public GuideDashboardGridFragment_MembersInjector(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<KeenHelper> mKeenHelperProvider) {  
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // is stored and fails later, during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
  }

  @Override
  public void injectMembers(GuideDashboardGridFragment instance) {  
    // A null instance fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, so base-class fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.houstonProvider = mHoustonProvider.get();
    instance.keenHelper = mKeenHelperProvider.get();
  }

  public static MembersInjector<GuideDashboardGridFragment> create(
      MembersInjector<BaseAppFragment> supertypeInjector,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<KeenHelper> mKeenHelperProvider) {  
      return new GuideDashboardGridFragment_MembersInjector(
          supertypeInjector, mHoustonProvider, mKeenHelperProvider);
  }
}
