/*
 * Dialog button listener that forwards each click to the logout fragment's logout method. It
 * passes the dialog, the index of the pressed button and the Observable captured at creation. What
 * a click does, including with that result stream, is decided by the fragment.
 */
package com.brivivel.android.app.fragments.base;

import android.content.DialogInterface;

import rx.Observable;

final class LogoutClickListener implements DialogInterface.OnClickListener {
  private final BaseLogoutFragment fragment;
  private final Observable logoutResult;
  
  private LogoutClickListener(BaseLogoutFragment fragment, Observable logoutResult) {
    this.fragment = fragment;
    this.logoutResult = logoutResult;
  }
  
  public static DialogInterface.OnClickListener create(BaseLogoutFragment fragment, Observable logoutResult) {
    return new LogoutClickListener(fragment, logoutResult);
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.logout(logoutResult, dialog, which);
  }
}
