/*
 * Plain field holder for one document row; it is not a RecyclerView holder, and its four views are
 * filled by the matching binder, not by a constructor.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.confl01ki5.R;

public class DocumentsAdapter$DocumentViewHolder {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name_text_view)
    TextView nameTextView;
    @BindView(R.id.root_container)
    View rootView;
    @BindView(R.id.size_text_view)
    TextView sizeTextView;
}
