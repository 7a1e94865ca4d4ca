/*
 * Row holder for an exhibitor with photo, name, booth and bookmark views. It extends the sectioned
 * guide holder type so the guide adapter can hold it. Since it is not a header holder, the adapter
 * binds it as an item. The constructor binds all four views at once.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExhibitorsAdapter$ExhibitorViewHolder
        extends BaseGuideSectionedAdapter$BaseGuideViewHolder {
    @BindView(R.id.bookmark_button)
    ImageView bookmarkButton;
    @BindView(R.id.booth)
    TextView booth;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.photo_image_view)
    RoundedImageView photoImageView;

    public ExhibitorsAdapter$ExhibitorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
