/*
 * Holder for a menu event row; its icon, name and checkout views are filled by the matching view
 * binder.
 */
package com.brivivel.android.app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class MenuEventAdapter$EventViewHolder {
  @BindView(
      R.id.icon
  )
  public ImageView icon;

  @BindView(
      R.id.name
  )
  public TextView name;

  @BindView(
      R.id.checkout
  )
  ImageView checkoutView;
}
