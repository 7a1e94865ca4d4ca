/*
 * Renders a list of (label, icon resource) pairs as dialog rows. ArrayAdapter inflates or recycles
 * dialog_edit_photo_item, then getView fills the row's text and icon from the pair at that
 * position.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.confl01ki5.R;

import java.util.List;

class EditPhotoAdapter extends ArrayAdapter<Pair<String, Integer>> {

    public EditPhotoAdapter(Context context, List<Pair<String, Integer>> objects) {
        // The action_text id tells ArrayAdapter which TextView to fill with the item's toString;
        // getView then overwrites that text with the pair's label.
        super(context, R.layout.dialog_edit_photo_item, R.id.action_text, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Pair<String, Integer> item = getItem(position);

        // super.getView reuses convertView when one is given, so both views are set on every call;
        // otherwise a recycled row would keep its old label and icon.
        View v = super.getView(position, convertView, parent);
        ((TextView) v.findViewById(R.id.action_text)).setText(item.first);
        ((ImageView) v.findViewById(R.id.action_icon)).setImageResource(item.second);

        return v;
    }
}
