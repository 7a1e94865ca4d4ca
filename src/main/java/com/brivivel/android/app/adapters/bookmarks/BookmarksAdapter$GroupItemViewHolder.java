/*
 * Row holder for a feature group that shows its name and bookmark count. Its fields are filled
 * through the BaseViewHolder constructor.
 */
package com.brivivel.android.app.adapters.bookmarks;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

class BookmarksAdapter$GroupItemViewHolder extends BaseViewHolder {
      @BindView(R.id.feature_name) TextView featureName;
      @BindView(R.id.bookmarks_count) TextView bookmarksCount;

      public BookmarksAdapter$GroupItemViewHolder(View itemView) {
          super(itemView);
      }
  }
