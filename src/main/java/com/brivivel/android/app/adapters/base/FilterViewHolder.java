/*
 * RecyclerView holder for a filter row whose single TextView shows the filter name and, as its
 * right-hand compound drawable, a resource chosen through setDrawable.
 */
package com.brivivel.android.app.adapters.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;

public class FilterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.filter_name) TextView filterName;

    public FilterViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setText(String text) {
        filterName.setText(text);
    }

    public void setDrawable(int resId) {
        // The zeros leave the left, top and bottom drawables empty.
        filterName.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }
}
