/*
 * Dagger member injector for EditMessageFragment. It first delegates to the BasePostFragment
 * injector for inherited fields, then sets socialProvider, dataFacade and timelineManager from
 * their providers, in that order.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditMessageFragment_MembersInjector implements MembersInjector<EditMessageFragment> {
  private final MembersInjector<BasePostFragment> supertypeInjector;
  private final Provider<SocialProvider> socialProviderProvider;
  private final Provider<ReactiveDataFacade> dataFacadeProvider;
  private final Provider<LocalTimelineManager> timelineManagerProvider;

  /**
   * Arguments are positional, but each provider has a distinct type, so a mix-up fails to compile;
   * the asserts fire only when assertions are enabled.
   */
  public EditMessageFragment_MembersInjector(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<LocalTimelineManager> timelineManagerProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert socialProviderProvider != null;
    this.socialProviderProvider = socialProviderProvider;
    assert dataFacadeProvider != null;
    this.dataFacadeProvider = dataFacadeProvider;
    assert timelineManagerProvider != null;
    this.timelineManagerProvider = timelineManagerProvider;
  }

  @Override
  public void injectMembers(EditMessageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before this class's own, so the BasePostFragment part is
    // complete when the three assignments below run.
    supertypeInjector.injectMembers(instance);
    // Every injection calls get again; whether fragments share these objects depends on the
    // providers' scopes.
    instance.socialProvider = socialProviderProvider.get();
    instance.dataFacade = dataFacadeProvider.get();
    instance.timelineManager = timelineManagerProvider.get();
  }

  /**
   * Static factory, equivalent to calling the constructor with the same arguments.
   */
  public static MembersInjector<EditMessageFragment> create(
      MembersInjector<BasePostFragment> supertypeInjector,
      Provider<SocialProvider> socialProviderProvider,
      Provider<ReactiveDataFacade> dataFacadeProvider,
      Provider<LocalTimelineManager> timelineManagerProvider) {
    return new EditMessageFragment_MembersInjector(supertypeInjector, socialProviderProvider, dataFacadeProvider, timelineManagerProvider);
  }
}
