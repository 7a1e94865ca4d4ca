/*
 * Dagger factory for ChatController: it creates the object with its no-argument constructor, then
 * has the members injector fill its fields.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChatController_Factory implements Factory<ChatController> {
  private final MembersInjector<ChatController> membersInjector;

  public ChatController_Factory(
      MembersInjector<ChatController> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatController get() {
    // Injection must run right after construction; until then the injected fields of the new
    // instance are unset.
    ChatController instance = new ChatController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChatController> create(
      MembersInjector<ChatController> membersInjector) {
    return new ChatController_Factory(membersInjector);
  }
}
