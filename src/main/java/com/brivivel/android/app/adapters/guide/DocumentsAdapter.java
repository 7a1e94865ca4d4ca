/*
 * Shows file items as document rows with a type icon, name and size, using an
 * ImmutableListCustomViewAdapter that is given the row layout and holder class. The row filling
 * lives in bindDocumentView, which is public and static, so it needs only a holder, an item and a
 * context. Tapping a row hands its item to Utils.downloadFileItem.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class DocumentsAdapter
        extends ImmutableListCustomViewAdapter<FileItem, DocumentsAdapter$DocumentViewHolder> {

    private final Context mContext;

    public DocumentsAdapter(Context c, List<FileItem> realm) {
        super(c, R.layout.adapter_item_document, realm, DocumentsAdapter$DocumentViewHolder.class);
        mContext = c;
    }

    @Override
    protected void bindView(DocumentsAdapter$DocumentViewHolder holder, FileItem item, int position, View rootView, ViewGroup parent) {
        bindDocumentView(holder, item, mContext);
    }

    public static void bindDocumentView(DocumentsAdapter$DocumentViewHolder holder, FileItem item, final Context mContext) {
        //set icon
        if (item.name.toLowerCase().endsWith(".pdf")) {
            // Extensions are matched on the lowercased name, so REPORT.PDF also gets the PDF icon.
            // The .doc test does not catch .docx names, since endsWith compares the whole suffix.
            holder.icon.setImageResource(R.drawable.ic_pdf);
        } else if (item.name.toLowerCase().endsWith(".ppt")) {
            holder.icon.setImageResource(R.drawable.ic_ppt);
        } else if (item.name.toLowerCase().endsWith(".doc")) {
            holder.icon.setImageResource(R.drawable.ic_doc);
        } else if (item.name.toLowerCase().endsWith(".docx")) {
            holder.icon.setImageResource(R.drawable.ic_docx);
        } else if (item.name.toLowerCase().endsWith(".xls")) {
            holder.icon.setImageResource(R.drawable.ic_xls);
        } else if (item.name.toLowerCase().endsWith(".xlsx")) {
            holder.icon.setImageResource(R.drawable.ic_xlsx);
        } else if (item.name.toLowerCase().endsWith(".pptx")) {
            holder.icon.setImageResource(R.drawable.ic_pptx);
        }

        //set text
        holder.nameTextView.setText(item.name);
        // A zero or negative size hides the size line; a positive one is turned into a short
        // readable string by Formatter.formatFileSize.
        if (item.size > 0) {
            holder.sizeTextView.setVisibility(View.VISIBLE);
            String sizeString = Formatter.formatFileSize(mContext, item.size);
            holder.sizeTextView.setText(sizeString);
        } else {
            holder.sizeTextView.setVisibility(View.GONE);
        }

        // The listener is set again on each bind and captures this item, so a reused row downloads
        // the item it now shows.
        holder.rootView.setOnClickListener(view -> downloadItem(item, mContext, view));
    }

    static void downloadItem(FileItem item, final Context mContext, View parent) {
        Utils.downloadFileItem(item, mContext);
    }

}
