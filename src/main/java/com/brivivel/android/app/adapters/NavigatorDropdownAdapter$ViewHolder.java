/*
 * Holder for one dropdown row, carrying its text view.
 */
package com.brivivel.android.app.adapters;

import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class NavigatorDropdownAdapter$ViewHolder {
  @BindView(
      R.id.text
  )
  TextView text;
}
