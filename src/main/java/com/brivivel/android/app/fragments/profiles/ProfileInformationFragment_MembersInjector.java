/*
 * Fills the dependency fields of a ProfileInformationFragment through Dagger's MembersInjector
 * contract. The constructor, or create, keeps one injector for a supertype and three providers.
 * injectMembers then runs the supertype injector and afterwards assigns reactiveDataFacade,
 * settingsReactiveDataset and flowUtils from one get() call per provider.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileInformationFragment_MembersInjector implements MembersInjector<ProfileInformationFragment> {
  /**
   * The wildcard type lets an injector declared for any superclass of ProfileInformationFragment
   * fill the inherited fields.
   */
  private final MembersInjector<? super ProfileInformationFragment> supertypeInjector;
  private final Provider<ReactiveDataFacade> reactiveDataFacadeProvider;
  private final Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider;
  private final Provider<FlowUtils> flowUtilsProvider;

  public ProfileInformationFragment_MembersInjector(MembersInjector<? super ProfileInformationFragment> supertypeInjector, Provider<ReactiveDataFacade> reactiveDataFacadeProvider, Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider, Provider<FlowUtils> flowUtilsProvider) {
    // These asserts check only when the runtime enables assertions; without that, the arguments
    // are stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reactiveDataFacadeProvider != null;
    this.reactiveDataFacadeProvider = reactiveDataFacadeProvider;
    assert settingsReactiveDatasetProvider != null;
    this.settingsReactiveDatasetProvider = settingsReactiveDatasetProvider;
    assert flowUtilsProvider != null;
    this.flowUtilsProvider = flowUtilsProvider;
  }

  @Override
  public void injectMembers(ProfileInformationFragment instance) {
    // A null target is rejected before any provider is called, so no get() happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so the superclass part is set before the fragment's own
    // three fields.
    supertypeInjector.injectMembers(instance);
    instance.reactiveDataFacade = reactiveDataFacadeProvider.get();
    instance.settingsReactiveDataset = settingsReactiveDatasetProvider.get();
    instance.flowUtils = flowUtilsProvider.get();
  }

  /**
   * Gives the same result as calling the constructor, returned as the interface type.
   */
  public static MembersInjector<ProfileInformationFragment> create(MembersInjector<? super ProfileInformationFragment> supertypeInjector, Provider<ReactiveDataFacade> reactiveDataFacadeProvider, Provider<HubSettingsReactiveDataset> settingsReactiveDatasetProvider, Provider<FlowUtils> flowUtilsProvider) {
    return new ProfileInformationFragment_MembersInjector(supertypeInjector, reactiveDataFacadeProvider, settingsReactiveDatasetProvider, flowUtilsProvider);
  }
}
