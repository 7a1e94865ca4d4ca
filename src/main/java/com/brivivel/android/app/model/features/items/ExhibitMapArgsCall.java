/*
 * Wraps an ExhibitMap in an RxJava Func0 so that its mapUrl() is called only when call() runs,
 * each time it runs, not when create() builds the wrapper.
 */
package com.brivivel.android.app.model.features.items;

final class ExhibitMapArgsCall implements rx.functions.Func0 {
  private final com.brivivel.android.app.model.features.items.ExhibitMap exhibitMap;

  private ExhibitMapArgsCall(com.brivivel.android.app.model.features.items.ExhibitMap exhibitMap) {
    this.exhibitMap = exhibitMap;
  }

  public static rx.functions.Func0 create(com.brivivel.android.app.model.features.items.ExhibitMap exhibitMap) {
    return new ExhibitMapArgsCall(exhibitMap);
  }

  @Override
  public java.lang.Object call() {
    return exhibitMap.mapUrl();
  }
}
