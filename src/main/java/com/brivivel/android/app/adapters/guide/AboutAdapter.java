/*
 * Shows a list of about sections as tappable title rows in a RecyclerView, keeping the sections
 * through the ListRecyclerViewAdapter base and its swap and getItem methods. A click listener can
 * be set at any time. Setting it rebinds every row, so rows already on screen get click handlers
 * attached.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.confl01ki5.R;

import java.util.List;

import rx.functions.Action1;

public class AboutAdapter extends ListRecyclerViewAdapter<AboutSection, AboutAdapter$AboutSectionViewHolder> {

    private final Context ctx;
    private Action1<AboutSection> mListener;

    public AboutAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public AboutAdapter(Context ctx, List<AboutSection> aboutSections) {
        this(ctx);
        swap(aboutSections);
    }

    @Override
    public AboutAdapter$AboutSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AboutAdapter$AboutSectionViewHolder(
                LayoutInflater.from(ctx).inflate(R.layout.adapter_item_about, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(AboutAdapter$AboutSectionViewHolder holder, final int position) {
        holder.textView.setText(getItem(position).title);
        if (mListener != null) {
            // The lambda captures the bound position, so a click looks up whichever section sits
            // at that index when it happens.
            holder.itemView.setOnClickListener(view -> notifyItemClicked(position, view));
        }
    }

    final void notifyItemClicked(int position, View view) {
        mListener.call(getItem(position));
    }

    public void setOnClicklListener(Action1<AboutSection> listener) {
        mListener = listener;
        // A full refresh makes onBindViewHolder run again with the new listener.
        notifyDataSetChanged();
    }

}
