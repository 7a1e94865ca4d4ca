/*
 * Plain holder for a news row's views; the fields are package-private so the binder and unbinder
 * in this package can set and clear them by id.
 */
package com.brivivel.android.app.adapters.guide;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class NewsAdapter$ViewHolder {

    @BindView(R.id.photo_image_view)
    ImageView photoImageView;

    @BindView(R.id.placeholder_image_view)
    ImageView placeholderImageView;

    @BindView(R.id.time_text_view)
    TextView timeTextView;

    @BindView(R.id.title_text_view)
    TextView titleTextView;

    @BindView(R.id.description_text_view)
    TextView descriptionTextView;
}
