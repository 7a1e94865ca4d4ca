/*
 * Evaluates GuideDashboardListFragment.isTicketSalesEnabled against the AppConfigDetails captured
 * at creation. The check runs lazily, each time this RxJava Func0 is called, not once when it is
 * built.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppConfigDetails;

import rx.functions.Func0;

final class GuideDashboardListDetailsFunc implements Func0 {
  private final AppConfigDetails details;

  private GuideDashboardListDetailsFunc(AppConfigDetails details) {
    this.details = details;
  }

  public static Func0 create(AppConfigDetails details) {
    return new GuideDashboardListDetailsFunc(details);
  }

  @Override
  public Object call() {
    return GuideDashboardListFragment.isTicketSalesEnabled(this.details);
  }
}
