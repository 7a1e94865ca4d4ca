/*
 * Holds the views of one note row plus a small padding value.
 * NotesAdapter$NoteViewHolder$$ViewBinder fills its fields and the matching unbinder nulls the
 * views, so the view fields are null before binding and after unbinding.
 */
package com.brivivel.android.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.confl01ki5.R;

import org.apmem.tools.layouts.FlowLayout;

public class NotesAdapter$NoteViewHolder {
  @BindView(R.id.time)
  TextView timeView;

  @BindView(R.id.time_2)
  TextView timeView2;

  @BindView(R.id.description)
  TextView description;

  @BindView(R.id.flow_layout)
  FlowLayout tagsView;

  @BindView(R.id.top_line_no_tag)
  View topLineNotTag;

  @BindView(R.id.top_line_has_tag)
  View topLineHasTag;

  @BindView(R.id.bottom_line)
  View bottomLine;

  @BindView(R.id.bottom_line_2)
  View bottomLine2;

  @BindView(R.id.bottom_line_3)
  View bottomLine3;

  @BindView(R.id.content)
  View content;

  @BindView(R.id.left_bar_selection)
  View leftBarSelection;

  @BindView(R.id.left_bar)
  View leftBar;

  @BindView(R.id.selection_icon)
  ImageView selectionIcon;

  /**
   * Pixel size that NotesAdapter uses as the right and bottom padding around each tag chip.
   */
  @BindDimen(R.dimen.extra_small_margin)
  int mSmallPadding;

  public NotesAdapter$NoteViewHolder() {
    
  }
}
