/*
 * Wraps one AppConfigDetails value in an RxJava Func0, so that
 * GuideDashboardFragment.isTicketSalesEnabled is evaluated against it only when call runs, and
 * again on each call.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.config.AppConfigDetails;

import rx.functions.Func0;

final class GuideDashboardDetailsFunc implements Func0 {
  private final AppConfigDetails details;

  private GuideDashboardDetailsFunc(AppConfigDetails details) {
    this.details = details;
  }

  public static Func0 create(AppConfigDetails details) {
    return new GuideDashboardDetailsFunc(details);
  }

  @Override
  public Object call() {
    return GuideDashboardFragment.isTicketSalesEnabled(this.details);
  }
}
