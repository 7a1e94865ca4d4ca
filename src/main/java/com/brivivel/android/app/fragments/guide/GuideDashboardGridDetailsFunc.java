/*
 * Defers GuideDashboardGridFragment.isTicketSalesEnabled on a captured AppConfigDetails until call
 * runs, and exposes the check as an RxJava Func0 whose boxed result goes to each caller.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppConfigDetails;

import rx.functions.Func0;

final class GuideDashboardGridDetailsFunc implements Func0 {
  private final AppConfigDetails details;

  private GuideDashboardGridDetailsFunc(AppConfigDetails details) {
    this.details = details;
  }

  public static Func0 create(AppConfigDetails details) {
    return new GuideDashboardGridDetailsFunc(details);
  }

  @Override
  public Object call() {
    return GuideDashboardGridFragment.isTicketSalesEnabled(this.details);
  }
}
