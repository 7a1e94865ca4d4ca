/*
 * Creates ChatReactiveDataset instances for Dagger. get() reads five providers once each, passes
 * the values positionally to the constructor, and then runs the members injector on the new
 * dataset. The constructor builds the dataset's ItemStreamer, so every get() call also brings a
 * new streamer.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChatReactiveDataset_Factory implements Factory<ChatReactiveDataset> {
  private final MembersInjector<ChatReactiveDataset> membersInjector;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<SocialProvider> socialProvider;
  /**
   * The BriefcaseHelper handed on here is where the dataset reads clear markers when it builds a
   * conversation.
   */
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  public ChatReactiveDataset_Factory(
      MembersInjector<ChatReactiveDataset> membersInjector,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider,
      Provider<SocialProvider> socialProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // These asserts only run with assertions enabled. A null provider otherwise fails inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  @Override
  public ChatReactiveDataset get() {
    // Order follows the constructor: prefs, mapper, handler, social provider, briefcase helper.
    // All five types differ, so a misordering would not compile.
    ChatReactiveDataset instance = new ChatReactiveDataset(prefsProvider.get(), mapperProvider.get(), handlerProvider.get(), socialProvider.get(), briefcaseHelperProvider.get());
    // Injection comes after construction, in the same order as the other factories here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatReactiveDataset> create(
      MembersInjector<ChatReactiveDataset> membersInjector,
      Provider<SharedPreferences> prefsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> handlerProvider,
      Provider<SocialProvider> socialProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider) {
    // Same as calling the constructor, typed as Factory.
    return new ChatReactiveDataset_Factory(membersInjector, prefsProvider, mapperProvider, handlerProvider, socialProvider, briefcaseHelperProvider);
  }
}
