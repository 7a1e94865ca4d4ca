/*
 * Maps an AppStageConfig to the result of AddTagFragment.featureSections, using a Context and
 * query string fixed at creation. One instance therefore serves a single search text, and a new
 * query needs a new instance from create.
 */
package com.brivivel.android.app.fragments.note;

import android.content.Context;

import com.brivivel.android.app.model.config.AppStageConfig;


import rx.functions.Func1;

final class AddTagSearchFunc implements Func1 {
  private final AddTagFragment fragment;

  private final Context context;

  private final String query;

  private AddTagSearchFunc(AddTagFragment fragment, Context context, String query) {
    this.fragment = fragment;
    this.context = context;
    this.query = query;
  }

  public static Func1 create(AddTagFragment fragment, Context context, String query) {
    return new AddTagSearchFunc(fragment, context, query);
  }

  @Override
  public Object call(Object config) {
    return fragment.featureSections(context, query, (AppStageConfig) config);
  }
}
