/*
 * Adapts an InteractiveMap to an RxJava Func0; each call() invokes originCropUrl() then, so the
 * result comes from the map as it is at call time, not when create() ran.
 */
package com.brivivel.android.app.model.features.items;

final class InteractiveMapImageUrlCall implements rx.functions.Func0 {
  private final com.brivivel.android.app.model.features.items.InteractiveMap interactiveMap;

  private InteractiveMapImageUrlCall(com.brivivel.android.app.model.features.items.InteractiveMap interactiveMap) {
    this.interactiveMap = interactiveMap;
  }

  public static rx.functions.Func0 create(com.brivivel.android.app.model.features.items.InteractiveMap interactiveMap) {
    return new InteractiveMapImageUrlCall(interactiveMap);
  }

  @Override
  public java.lang.Object call() {
    return interactiveMap.originCropUrl();
  }
}
