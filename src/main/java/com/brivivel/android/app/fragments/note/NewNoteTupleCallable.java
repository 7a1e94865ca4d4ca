/*
 * RxJava Func0 that captures one EventCardTuple at creation, so each tuple needs its own instance;
 * the icon URL is computed again every time call runs, not cached.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.providers.ReactiveDataFacade;


import rx.functions.Func0;

/**
 * Defers the static NewNoteFragment.eventIconUrl call on the stored tuple until call()
 * runs.
 */
final class NewNoteTupleCallable implements Func0 {
  private final ReactiveDataFacade.EventCardTuple tuple;

  private NewNoteTupleCallable(ReactiveDataFacade.EventCardTuple tuple) {
    this.tuple = tuple;
  }

  public static Func0 create(ReactiveDataFacade.EventCardTuple tuple) {
    return new NewNoteTupleCallable(tuple);
  }

  @Override
  public Object call() {
    return NewNoteFragment.eventIconUrl(tuple);
  }
}
