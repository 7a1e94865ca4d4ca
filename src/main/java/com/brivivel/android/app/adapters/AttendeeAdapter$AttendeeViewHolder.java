/*
 * Holds the photo, name, company, position and bookmark views of one attendee row, plus the avatar
 * pixel size. The constructor binds all of them from the item view through ButterKnife, using the
 * matching view binder.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.adapters.guide.BaseGuideSectionedAdapter$BaseGuideViewHolder;
import com.brivivel.confl01ki5.R;

public class AttendeeAdapter$AttendeeViewHolder extends BaseGuideSectionedAdapter$BaseGuideViewHolder {
    @BindView(R.id.photo_image_view) ImageView photo;
    @BindView(R.id.name_text_view) TextView name;
    @BindView(R.id.company_text_view) TextView company;
    @BindView(R.id.position_text_view) TextView position;
    @BindView(R.id.bookmark_button) ImageView bookmarksButton;
    /**
     * The avatar pixel size that the adapter passes when it builds the fallback avatar drawable.
     */
    @BindDimen(R.dimen.avatar_size) int dSize;

    public AttendeeAdapter$AttendeeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
