/*
 * Linear layout manager that emits the RecyclerView.State of each completed layout pass on the
 * public layoutStates observable, so subscribers can react once the children are laid out.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RxStateLinearLayoutManager extends LinearLayoutManager {

    private rx.subjects.PublishSubject<RecyclerView.State> layoutSubject = rx.subjects.PublishSubject.create();

    public rx.Observable<RecyclerView.State> layoutStates = layoutSubject.asObservable();

    public RxStateLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Emitting after super means observers see the finished layout.
        super.onLayoutChildren(recycler, state);

        // notify observers!
        layoutSubject.onNext(state);
    }

}
