/*
 * Common holder type for the sectioned guide adapter, so header rows and item rows fit one
 * adapter's holder type.
 */
package com.brivivel.android.app.adapters.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseGuideSectionedAdapter$BaseGuideViewHolder extends RecyclerView.ViewHolder {
  public BaseGuideSectionedAdapter$BaseGuideViewHolder(View itemView) {
    super(itemView);
  }
}
