/*
 * Wraps a dialog in an Rx Action0 whose call dismisses it, so an Rx callback can close the dialog
 * it was created for.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.app.Dialog;

import rx.functions.Action0;

final class DialogDismissAction implements Action0 {
  private final Dialog dialog;

  private DialogDismissAction(Dialog dialog) {
    this.dialog = dialog;
  }

  public static Action0 create(Dialog dialog) {
    return new DialogDismissAction(dialog);
  }

  @Override
  public void call() {
    dialog.dismiss();
  }
}
