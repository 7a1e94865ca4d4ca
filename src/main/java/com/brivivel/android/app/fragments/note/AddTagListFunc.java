package com.brivivel.android.app.fragments.note;

import android.content.Context;

import java.util.List;

import rx.functions.Func1;

/**
 * Applies AddTagFragment.buildEventTagItems to a list, with the Context captured when the
 * function is created.
 */
final class AddTagListFunc implements Func1 {
  private final AddTagFragment fragment;

  private final Context context;

  private AddTagListFunc(AddTagFragment fragment, Context context) {
    this.fragment = fragment;
    this.context = context;
  }

  public static Func1 create(AddTagFragment fragment, Context context) {
    return new AddTagListFunc(fragment, context);
  }

  @Override
  public Object call(Object list) {
    return fragment.buildEventTagItems(context, (List) list);
  }
}
