package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.brivivel.confl01ki5.R;

/**
 * Binds the content row's views through super, then the post's message and hidden overlay.
 */
public class PostViewHolder$$ViewBinder<T extends PostViewHolder> extends ContentViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(b_2 finder, T target, Object source) {
    // The cast holds because createUnbinder below makes super.bind return this subclass's
    // unbinder.
    PostViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = (PostViewHolder$$ViewBinder$InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.a(source, R.id.message_text_view, "field 'message'");
    target.message = finder.a(view, R.id.message_text_view, "field 'message'");
    view = finder.a(source, R.id.hidden_layout, "field 'hiddenLayout'");
    // The hidden overlay is kept as a plain View, so no typed cast is needed.
    target.hiddenLayout = view;
    return unbinder;
  }

  @Override protected PostViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PostViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
