/*
 * Row holder for the about list; the constructor binds the container and text views from the
 * inflated row, so both fields are set before any bind uses them.
 */
package com.brivivel.android.app.adapters.guide;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;

public class AboutAdapter$AboutSectionViewHolder
        extends RecyclerView.ViewHolder {
    @BindView(R.id.container)
    View container;
    @BindView(R.id.text)
    TextView textView;

    public AboutAdapter$AboutSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
