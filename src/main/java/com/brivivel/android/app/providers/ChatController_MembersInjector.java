/*
 * Fills the injected fields of an existing ChatController with a SocialProvider and a
 * ChatReactiveDataset, taken from providers stored at construction.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatController_MembersInjector implements MembersInjector<ChatController> {
  private final Provider<SocialProvider> socialProvider;
  private final Provider<ChatReactiveDataset> chatDatasetProvider;

  public ChatController_MembersInjector(
      Provider<SocialProvider> socialProvider,
      Provider<ChatReactiveDataset> chatDatasetProvider) {
    assert socialProvider != null;
    this.socialProvider = socialProvider;
    assert chatDatasetProvider != null;
    this.chatDatasetProvider = chatDatasetProvider;
  }

  @Override
  public void injectMembers(ChatController instance) {
    // Fails at once for a null instance instead of throwing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so the values it gets depend on how they are
    // scoped.
    instance.socialProvider = socialProvider.get();
    instance.chatDataset = chatDatasetProvider.get();
  }

  public static MembersInjector<ChatController> create(
      Provider<SocialProvider> socialProvider,
      Provider<ChatReactiveDataset> chatDatasetProvider) {
    return new ChatController_MembersInjector(socialProvider, chatDatasetProvider);
  }
}
