/*
 * Binds a post holder in two stages. The parent binder runs first and fills the shared content
 * fields. Then the message text view and the hidden layout are looked up in the same source view,
 * and each lookup must succeed.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivivel.confl01ki5.R;

public class PostViewHolder$$ViewBinder<T extends PostViewHolder> extends ContentViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds because the parent's bind obtains its unbinder through createUnbinder, which
    // this class overrides to return the post unbinder.
    PostViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = (PostViewHolder$$ViewBinder$InnerUnbinder<T>) super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.message_text_view, "field 'message'");
    target.message = finder.castView(view, R.id.message_text_view, "field 'message'");
    view = finder.findRequiredView(source, R.id.hidden_layout, "field 'hiddenLayout'");
    target.hiddenLayout = view;
    return unbinder;
  }

  @Override protected PostViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new PostViewHolder$$ViewBinder$InnerUnbinder<T>(target);
  }
}
