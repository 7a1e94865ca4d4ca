/*
 * Row holder for a group entry that adds a pin image to the base filter holder; Butter Knife fills
 * groupPin from the group_pin view.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.brivivel.android.app.adapters.base.FilterViewHolder;
import com.brivivel.confl01ki5.R;

public class MapGroupsAdapter$GroupPinViewHolder extends FilterViewHolder {
  @BindView(
      R.id.group_pin
  )
  ImageView groupPin;

  public MapGroupsAdapter$GroupPinViewHolder(View itemView) {
    super(itemView);
  }
}
