/*
 * Action1 that captures a SessionFragment, a LayoutInflater and an AppStageConfig when it is
 * created. Each emitted value is cast to a raw Pair and passed, together with the captured
 * inflater and config, to addSpeakerFeature. The inflater and config stay fixed for the action's
 * lifetime, so using different ones requires a new action.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;
import android.view.LayoutInflater;

import com.brivivel.android.app.model.config.AppStageConfig;

import rx.functions.Action1;

final class SpeakersPairAction implements Action1 {
  private final SessionFragment fragment;

  private final LayoutInflater inflater;

  private final AppStageConfig config;

  private SpeakersPairAction(final SessionFragment fragment,
      final LayoutInflater inflater, final AppStageConfig config) {
    this.fragment = fragment;
    this.inflater = inflater;
    this.config = config;
  }

  public static Action1 create(final SessionFragment fragment,
      final LayoutInflater inflater, final AppStageConfig config) {
    return new SpeakersPairAction(fragment, inflater, config);
  }

  @Override
  public void call(final Object p) {
    fragment.addSpeakerFeature(inflater, config, (Pair)p);
  }
}
