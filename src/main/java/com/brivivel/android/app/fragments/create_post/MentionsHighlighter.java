/*
 * Wraps a fragment and a MentionsHelper in a Runnable whose run calls restoreUpdateBundle on that
 * fragment with that helper, so the call can be posted or scheduled to run later.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.utils.MentionsHelper;


final class MentionsHighlighter implements Runnable {
  private final BasePostFragment arg$1;

  private final MentionsHelper arg$2;

  private MentionsHighlighter(BasePostFragment arg$1, MentionsHelper arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  public static Runnable create(BasePostFragment arg$1, MentionsHelper arg$2) {
    return new MentionsHighlighter(arg$1, arg$2);
  }

  @Override
  public void run() {
    arg$1.restoreUpdateBundle(arg$2);
  }
}
