/*
 * Adapts an RxJava Action1 to the fragment: each emitted value is cast to CharSequence and passed
 * to updateCharsLeft on the held fragment.
 */
package com.brivivel.android.app.fragments.create_post;


final class CaptionUpdater implements rx.functions.Action1 {
  private final BasePostFragment arg$1;

  private CaptionUpdater(BasePostFragment arg$1) {
    this.arg$1 = arg$1;
  }

  public static rx.functions.Action1 create(BasePostFragment arg$1) {
    return new CaptionUpdater(arg$1);
  }

  @Override
  public void call(Object arg) {
    arg$1.updateCharsLeft((CharSequence) arg);
  }
}
