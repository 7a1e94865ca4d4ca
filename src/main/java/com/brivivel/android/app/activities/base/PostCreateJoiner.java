/*
 * Wraps BaseAppActivity.joinStageId as a shared RxJava Func2, casting both arguments to String
 * before joining them.
 */
package com.brivivel.android.app.activities.base;

import rx.functions.Func2;

final class PostCreateJoiner implements Func2 {

  private static final PostCreateJoiner INSTANCE = new PostCreateJoiner();

  private PostCreateJoiner() {
  }

  public static Func2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object first, Object second) {
    return BaseAppActivity.joinStageId((String) first, (String) second);
  }
}
