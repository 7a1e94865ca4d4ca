/*
 * Adapts a Sponsor to an RxJava Func0; call() asks the sponsor for its logo URL each time it is
 * invoked, not when create() builds the wrapper.
 */
package com.brivivel.android.app.model.features.items;

final class SponsorIconUrlCall implements rx.functions.Func0 {
  private final com.brivivel.android.app.model.features.items.Sponsor sponsor;

  private SponsorIconUrlCall(com.brivivel.android.app.model.features.items.Sponsor sponsor) {
    this.sponsor = sponsor;
  }

  public static rx.functions.Func0 create(com.brivivel.android.app.model.features.items.Sponsor sponsor) {
    return new SponsorIconUrlCall(sponsor);
  }

  @Override
  public java.lang.Object call() {
    return sponsor.logoUrl();
  }
}
