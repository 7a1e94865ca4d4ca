/*
 * Row holder for a place: the constructor passes the view to the base holder, then binds the four
 * annotated views from it, so the fields are set as soon as construction returns.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;

public class PlacesAdapter$PlacesViewHolder extends BaseGuideSectionedAdapter$BaseGuideViewHolder
{

    @BindView(R.id.bookmark_button)
    ImageView bookmarksButton;

    @BindView(R.id.address_text_view)
    TextView addressTextView;

    @BindView(R.id.map_pin)
    ImageView mapPin;

    @BindView(R.id.name_text_view)
    TextView nameTextView;

    public PlacesAdapter$PlacesViewHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }
}
