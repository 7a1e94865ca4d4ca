/*
 * Row holder for a speaker: the base holder receives the view, then ButterKnife fills the five
 * views and dAvatarSize from it, so every field is ready once the constructor returns. dAvatarSize
 * is the pixel size the adapter passes to avatar loading.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SpeakersAdapter$SpeakerViewHolder extends BaseGuideSectionedAdapter$BaseGuideViewHolder
{

    @BindView(R.id.bookmark_button)
    ImageView bookmarksButton;

    @BindView(R.id.company_text_view)
    TextView companyTextView;

    @BindView(R.id.photo_image_view)
    RoundedImageView photoImageView;

    @BindView(R.id.name_text_view)
    TextView nameTextView;

    @BindView(R.id.position_text_view)
    TextView positionTextView;

    @BindDimen(R.dimen.avatar_size)
    int dAvatarSize;

    public SpeakersAdapter$SpeakerViewHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }
}
