/*
 * Binds a content view holder's widget fields to views found in the row and reads a dimension for
 * the button icon padding. The returned unbinder clears those fields again. The badge views are
 * looked up as required, while the like, reply and more buttons are optional and can be left null.
 * Each bind pairs with exactly one unbind.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.brivivel.confl01ki5.R;

public class ContentViewHolder$$ViewBinder<T extends ContentViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    // The unbinder keeps the holder so it can null the fields later. A subclass can override
    // createUnbinder to clear further fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.name_text_view, "field 'badgeName'");
    target.badgeName = finder.castView(view, R.id.name_text_view, "field 'badgeName'");
    view = finder.findRequiredView(source, R.id.position_text_view, "field 'badgePosition'");
    target.badgePosition = finder.castView(view, R.id.position_text_view, "field 'badgePosition'");
    view = finder.findRequiredView(source, R.id.company_text_view, "field 'badgeCompany'");
    target.badgeCompany = finder.castView(view, R.id.company_text_view, "field 'badgeCompany'");
    view = finder.findRequiredView(source, R.id.time_text_view, "field 'time'");
    target.time = finder.castView(view, R.id.time_text_view, "field 'time'");
    view = finder.findRequiredView(source, R.id.badge_icon, "field 'badgeIcon'");
    target.badgeIcon = finder.castView(view, R.id.badge_icon, "field 'badgeIcon'");
    // Optional lookup: a row without this button leaves the field null, which is why the holder
    // checks the buttons before wiring them.
    view = finder.findOptionalView(source, R.id.likeButton, null);
    target.likeButton = finder.castView(view, R.id.likeButton, "field 'likeButton'");
    view = finder.findOptionalView(source, R.id.replyButton, null);
    target.replyButton = finder.castView(view, R.id.replyButton, "field 'replyButton'");
    view = finder.findOptionalView(source, R.id.moreButton, null);
    // The more button is kept as a plain View, so no cast is applied.
    target.moreButton = view;
    view = finder.findRequiredView(source, R.id.badge_layout, "field 'badgeLayout'");
    target.badgeLayout = view;
    // The padding comes from the resources of the source's context rather than from a view lookup.
    Resources res = finder.getContext(source).getResources();
    target.buttonDrawablePadding = res.getDimensionPixelSize(R.dimen.margin_small);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  public static class InnerUnbinder<T extends ContentViewHolder> implements Unbinder {

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call drops the target reference below.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.badgeName = null;
      target.badgePosition = null;
      target.badgeCompany = null;
      target.time = null;
      target.badgeIcon = null;
      target.likeButton = null;
      target.replyButton = null;
      target.moreButton = null;
      target.badgeLayout = null;
    }
  }
}
