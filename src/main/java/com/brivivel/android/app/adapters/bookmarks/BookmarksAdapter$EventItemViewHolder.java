/*
 * Row holder for an event header with an icon and a name. Both fields are filled by the event
 * binder, called through the BaseViewHolder constructor.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

class BookmarksAdapter$EventItemViewHolder extends BaseViewHolder {
      @BindView(R.id.icon_image_view) ImageView mIconImageView;
      @BindView(R.id.name) TextView mNameTextView;

      public BookmarksAdapter$EventItemViewHolder(View itemView) {
          super(itemView);
      }
  }
