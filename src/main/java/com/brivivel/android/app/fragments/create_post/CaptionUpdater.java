package com.brivivel.android.app.fragments.create_post;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes each emitted value, cast to CharSequence, on to a BasePostFragment accessor; values of
 * any other type fail the cast.
 */
final class CaptionUpdater implements rx.c.b_2 {
  private final BasePostFragment arg$1;

  private CaptionUpdater(BasePostFragment arg$1) {
    this.arg$1 = arg$1;
  }

  public static rx.c.b_2 create(BasePostFragment arg$1) {
    return new CaptionUpdater(arg$1);
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object arg) {
    BasePostFragment.access$5600(arg$1, (CharSequence) arg);
  }
}
