/*
 * Holder for one mention row: four views and the avatar size in pixels, all filled by the matching
 * view binder rather than a constructor.
 */
package com.brivivel.android.app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class MentionsAdapter$MentionsViewHolder {
  @BindDimen(
      R.dimen.small_photo_size
  )
  int dSize;

  @BindView(
      R.id.icon
  )
  ImageView icon;

  @BindView(
      R.id.name
  )
  TextView name;

  @BindView(
      R.id.position
  )
  TextView position;

  @BindView(
      R.id.company
  )
  TextView company;
}
