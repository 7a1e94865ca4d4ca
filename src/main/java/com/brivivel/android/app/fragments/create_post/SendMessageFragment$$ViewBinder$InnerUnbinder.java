/*
 * Holds the three social checkbox views recorded by SendMessageFragment$$ViewBinder.bind so
 * unbinding can detach them: unbindViews runs the parent cleanup first, then clears each
 * checkbox's checked-change listener so none of them keeps calling into the fragment.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;
import android.widget.CompoundButton;

public class SendMessageFragment$$ViewBinder$InnerUnbinder<T extends SendMessageFragment> extends BasePostFragment$$ViewBinder$InnerUnbinder<T> {
  View twitterCheckbox;

  View facebookCheckbox;

  View linkedInCheckbox;

  protected SendMessageFragment$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override
  protected void unbindViews(T target) {
    super.unbindViews(target);
    ((CompoundButton) twitterCheckbox).setOnCheckedChangeListener(null);
    ((CompoundButton) facebookCheckbox).setOnCheckedChangeListener(null);
    ((CompoundButton) linkedInCheckbox).setOnCheckedChangeListener(null);
  }
}
