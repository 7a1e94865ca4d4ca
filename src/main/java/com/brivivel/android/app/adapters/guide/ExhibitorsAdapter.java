/*
 * Fills the sectioned guide list with exhibitor rows showing company name, booth, a round logo and
 * a bookmark button, leaving headers to the base adapter. Each bind loads the logo through Picasso
 * into a GuideCircleIconTarget, attaches a click handler when a listener is set, and lets the
 * BookmarkController refresh just that row after a bookmark change.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExhibitorsAdapter extends BaseGuideSectionedAdapter<Exhibitor> {

    public ExhibitorsAdapter(Context context, BookmarkController bookmarkController) {
        super(context, bookmarkController);
    }

    public ExhibitorsAdapter(Context context, BookmarkController bookmarkController, List<Exhibitor> items) {
        this(context, bookmarkController);
        setItems(items);
    }

    @Override
    public ExhibitorsAdapter$ExhibitorViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new ExhibitorsAdapter$ExhibitorViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_item_exhibitor, parent, false)
        );
    }

    @Override
    public void onBindItemViewHolder(BaseGuideSectionedAdapter$BaseGuideViewHolder holder, int position) {
        // Only exhibitor holders are filled; header holders never reach this method, since the
        // base class routes them to bindSectionHeader.
        if (holder instanceof ExhibitorsAdapter$ExhibitorViewHolder) {
            ExhibitorsAdapter$ExhibitorViewHolder viewHolder = (ExhibitorsAdapter$ExhibitorViewHolder) holder;
            Exhibitor exhibitor = (Exhibitor) items.get(position);
            // setValueOrHide is given each text together with its view, so an absent company or
            // booth can leave the view hidden.
            Utils.setValueOrHide(exhibitor.company, viewHolder.name);
            Utils.setValueOrHide(exhibitor.booth, viewHolder.booth);
            // The lookup goes through Utils.nullSafe because it reads exhibitor.logo.
            String logoUrl = (String) Utils.nullSafe(() -> getLogoUrl(exhibitor));
            // A new target is made on every bind; it replaces and cancels any earlier target
            // tagged on the same image view.
            Picasso.with(context)
                    .load(logoUrl)
                    .placeholder(R.drawable.wide_guide_placeholder)
                    .error(R.drawable.wide_guide_placeholder)
                    .into(new GuideCircleIconTarget(viewHolder.photoImageView));

            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(
                        view -> notifyExhibitorClicked(exhibitor, view));
            }

            // The bookmark callback refreshes only the position captured at bind time.
            bookmarkController.bindBookmarkButton(
                    exhibitor,
                    viewHolder.bookmarkButton,
                    () -> refreshItem(position)
            );
        }
    }

    static String getLogoUrl(Exhibitor exhibitor) {
        return exhibitor.logo.getURL();
    }

    final void notifyExhibitorClicked(Exhibitor exhibitor, View itemView) {
        itemClickListener.call(exhibitor);
    }

    final void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
