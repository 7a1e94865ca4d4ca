/*
 * Adapts a Speaker to an RxJava Func0 whose call() fetches the speaker's photo URL only when
 * invoked, once per invocation, instead of at creation.
 */
package com.brivivel.android.app.model.features.items;

final class SpeakerIconUrlCall implements rx.functions.Func0 {
  private final com.brivivel.android.app.model.features.items.Speaker speaker;

  private SpeakerIconUrlCall(com.brivivel.android.app.model.features.items.Speaker speaker) {
    this.speaker = speaker;
  }

  public static rx.functions.Func0 create(com.brivivel.android.app.model.features.items.Speaker speaker) {
    return new SpeakerIconUrlCall(speaker);
  }

  @Override
  public java.lang.Object call() {
    return speaker.photoUrl();
  }
}
