/*
 * Func1 holding a SessionFragment. Each SpeakersFeature is passed to that fragment's
 * toSpeakerFeaturePair and the result is returned as is; inputs of any other type throw
 * ClassCastException on the cast.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;

import rx.functions.Func1;

final class SpeakersFeatureMapper implements Func1 {
  private final SessionFragment fragment;

  private SpeakersFeatureMapper(final SessionFragment fragment) {
    this.fragment = fragment;
  }

  public static Func1 create(final SessionFragment fragment) {
    return new SpeakersFeatureMapper(fragment);
  }

  @Override
  public Object call(final Object feature) {
    return fragment.toSpeakerFeaturePair((SpeakersFeature)feature);
  }
}
