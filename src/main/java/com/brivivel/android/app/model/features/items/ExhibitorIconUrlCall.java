/*
 * Adapts an Exhibitor to an RxJava Func0 whose call() asks the exhibitor for its logo URL at call
 * time, on every invocation, rather than once at creation.
 */
package com.brivivel.android.app.model.features.items;

final class ExhibitorIconUrlCall implements rx.functions.Func0 {
  private final com.brivivel.android.app.model.features.items.Exhibitor exhibitor;

  private ExhibitorIconUrlCall(com.brivivel.android.app.model.features.items.Exhibitor exhibitor) {
    this.exhibitor = exhibitor;
  }

  public static rx.functions.Func0 create(com.brivivel.android.app.model.features.items.Exhibitor exhibitor) {
    return new ExhibitorIconUrlCall(exhibitor);
  }

  @Override
  public java.lang.Object call() {
    return exhibitor.logoUrl();
  }
}
