/*
 * Holds a section header row; the inflated root view must itself be a TextView, since the
 * constructor casts itemView directly.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.TextView;

public class BaseGuideSectionedAdapter$SectionHeaderViewHolder extends BaseGuideSectionedAdapter$BaseGuideViewHolder {
  TextView headerTextView;

  public BaseGuideSectionedAdapter$SectionHeaderViewHolder(View itemView) {
    super(itemView);
    this.headerTextView = (TextView) itemView;
  }
}
