/*
 * Lists document files passed in at creation, sorted by lower-cased name, and downloads one when
 * its row is tapped. newInstance copies the list into the arguments bundle, and onViewCreated
 * reads and sorts it and builds the adapter. onItemClick is wired by the generated binder and
 * hands the tapped item to Utils.downloadFileItem.
 */
package com.brivivel.android.app.fragments.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.brivivel.android.app.adapters.guide.DocumentsAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentsFragment extends BaseAppFragment {
    private final static String PARAM_FILES= "SpeakersInSessionFragment.PARAM_FILES";

    @BindView(R.id.list) protected ListView mListView;

    public static DocumentsFragment newInstance(List<FileItem> files) {
        Bundle args = new Bundle();
        // Copies into an ArrayList because the bundle only accepts that type for parcelable lists;
        // a null files argument throws here.
        args.putParcelableArrayList(PARAM_FILES, new ArrayList<>(files));

        DocumentsFragment frag = new DocumentsFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_with_dividers;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<FileItem> files = getArguments().getParcelableArrayList(PARAM_FILES);
        if (files != null) {
            // sort by lower-cased name, missing names as empty
            Collections.sort(files, Utils.<FileItem, String>compareBy(
                    item -> Utils.nullSafe(() -> item.name.toLowerCase(), "")));
        }

        // The adapter receives the sorted list, which may be null when the arguments hold none.
        DocumentsAdapter adapter = new DocumentsAdapter(getActivity(), files);

        mListView.setPadding(0, 0, 0, 0);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setCacheColorHint(Color.WHITE);
        mListView.setAdapter(adapter);
    }

    @OnItemClick
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read back through the adapter at the clicked position, so it follows the
        // sorted order shown.
        FileItem item = (FileItem) parent.getAdapter().getItem(position);
        Utils.downloadFileItem(item, getBaseActivity());
    }

    /**
     * Sort key of a document: its lower-cased name, or "" when it has none.
     */
    static String sortKey(FileItem item) {
        return (String) Utils.nullSafe(DocumentFileCallable.create(item), "");
    }

    /**
     * Throws NullPointerException for an item without a name, unlike the sort in onViewCreated,
     * which wraps the same expression in Utils.nullSafe with an empty-string fallback.
     */
    static String lowerCaseName(FileItem item) {
        return item.name.toLowerCase();
    }
}
