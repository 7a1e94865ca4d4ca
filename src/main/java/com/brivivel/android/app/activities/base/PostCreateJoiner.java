package com.brivivel.android.app.activities.base;

import rx.c.g_2;

/**
 * Stateless shared instance combining two strings through BaseAppActivity's onPostCreate lambda.
 */
final class PostCreateJoiner implements g_2 {

  private static final PostCreateJoiner INSTANCE = new PostCreateJoiner();

  private PostCreateJoiner() {
  }

  public static g_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object first, Object second) {
    // Both arguments must be Strings or the casts throw ClassCastException.
    return BaseAppActivity._lambda$onPostCreate$0((String) first, (String) second);
  }
}
