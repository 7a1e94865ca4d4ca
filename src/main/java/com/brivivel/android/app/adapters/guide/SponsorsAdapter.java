/*
 * List adapter for sponsors in the guide, built on BaseGuideSectionedAdapter, which supplies the
 * items, context, bookmark controller and click callback. onCreateItemViewHolder inflates
 * adapter_item_sponsor into a SponsorsViewHolder. onBindItemViewHolder fills that holder with the
 * logo, the company name and the level, and wires click and bookmark handlers. Those handlers are
 * built from this adapter and the row position, and onItemClick and refreshItem are the methods
 * they can call back into. The showLevel flag decides whether the level line is shown.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SponsorsAdapter extends BaseGuideSectionedAdapter<Sponsor> {

    /**
     * Defaults to true, so levels show unless setShowLevel(false) is called; changing it affects
     * only rows bound afterwards.
     */
    private boolean showLevel = true;

    public SponsorsAdapter(final Context context, final BookmarkController bookmarkController) {
        super(context, bookmarkController);
    }

    public SponsorsAdapter(final Context context, final BookmarkController bookmarkController, final List<Sponsor> sponsors) {
        this(context, bookmarkController);
        setItems(sponsors);
    }

    public void setShowLevel(final boolean showLevel) {
        this.showLevel = showLevel;
    }

    @Override
    protected BaseGuideSectionedAdapter$BaseGuideViewHolder onCreateItemViewHolder(final ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; the parent is still
        // passed so the layout's params are read against it.
        return new SponsorsAdapter$SponsorsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_sponsor, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(final BaseGuideSectionedAdapter$BaseGuideViewHolder baseHolder, final int position) {
        // Holders of any other type are left untouched.
        if (baseHolder instanceof SponsorsAdapter$SponsorsViewHolder) {
            final SponsorsAdapter$SponsorsViewHolder holder = (SponsorsAdapter$SponsorsViewHolder) baseHolder;

            final Sponsor sponsor = getItem(position);

            /* picture */
            final String imageUrl = (String) Utils.nullSafe(SponsorCallable.create(sponsor));
            // imageUrl comes from Utils.nullSafe over a SponsorCallable, so the logo lookup runs
            // inside that call. The same placeholder shows while loading and on error, and the
            // image goes to a GuideCircleIconTarget that wraps the view rather than straight into
            // it.
            Picasso.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.wide_guide_placeholder)
                    .error(R.drawable.wide_guide_placeholder)
                    .into(new GuideCircleIconTarget(holder.photoImageView));
            /* title */
            holder.sponsorTextView.setText(sponsor.company);
            /* level */
            holder.levelTextView.setText(sponsor.processedLevel);
            /* visibility level */
            holder.levelTextView.setVisibility(showLevel ? View.VISIBLE : View.GONE);

            /* click  */
            if (itemClickListener != null) {
                // Set only when a click callback exists; the listener captures the position as it
                // was at bind time.
                holder.itemView.setOnClickListener(SponsorClickListener.create(this, position));
            }

            // The bookmark callback is built from this adapter and the position, the same pair
            // refreshItem works with.
            bookmarkController.bindBookmarkButton(sponsor, holder.bookmarksButton, SponsorBookmarkCallback.create(this, position));
        }
    }

    /**
     * Reads logo without a null check; this is reached through SponsorCallable during binding.
     */
    static String sponsorLogoUrl(final Sponsor sponsor) {
        return sponsor.logo.getURL();
    }

    /**
     * No null check on itemClickListener: this is reached from the row listener, which is attached
     * only when the callback exists.
     */
    final void onItemClick(final int position, final View view) {
        itemClickListener.call(getItem(position));
    }

    /**
     * notifyItemChanged rebinds only this row through onBindItemViewHolder.
     */
    final void refreshItem(final int position) {
        notifyItemChanged(position);
    }
}
