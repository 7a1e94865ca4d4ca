/*
 * Shows a list of notes as rows grouped under sticky day headers, with a multi-select mode driven
 * by a sparse map of selected positions. bindView fills each row holder: the selection bar or the
 * plain bar, the text and time, tag chips built through TagsAdapter, divider lines and highlight
 * colours. It also routes row and tag clicks to the listener. getHeaderId groups rows by the day
 * of year of their timestamp, and getHeaderView draws that day as a two-digit number plus a bold
 * month and a weekday. Selection mode is not a stored flag but is on whenever a position below the
 * current count is marked, so selectView, toggleSelection and removeSelection switch it and call
 * notifyDataSetChanged to redraw the rows and headers.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.adapters.base.ImmutableListCustomViewAdapter;
import com.brivivel.android.app.adapters.note.TagsAdapter;
import com.brivivel.android.app.adapters.note.TagsAdapter;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.utils.Truss;
import com.brivivel.confl01ki5.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class NotesAdapter
    extends ImmutableListCustomViewAdapter<NoteBriefcase, NotesAdapter$NoteViewHolder>
    implements StickyListHeadersAdapter {

    /**
     * Both formatters use the default locale read when the class loads, so "MMMM" gives the full
     * month name and "EEEE" the full weekday name in that language; being static, they are shared
     * by every adapter instance.
     */
    public static final SimpleDateFormat MONTH_DATE_FORMAT = new SimpleDateFormat("MMMM", Locale.getDefault());
    public static final SimpleDateFormat DAY_OF_WEEK_DATE_FORMAT = new SimpleDateFormat("EEEE", Locale.getDefault());

    static {
        // The weekday formatter uses the device zone like the month formatter and mCalendar, so the
        // weekday matches the shown day and month.
        DAY_OF_WEEK_DATE_FORMAT.setTimeZone(TimeZone.getDefault());
    }

    private NotesAdapter$OnNoteClickListener mOnNoteClickListener;

    /**
     * Reused by getHeaderView and getHeaderId to split a timestamp into calendar fields in the
     * device zone; each call resets it with setTime before reading, so no field value carries over
     * between calls.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Keys are list positions, not note ids, and only selected positions are stored because
     * selectView deletes a key on deselect; so size() equals the selected count.
     */
    private SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();
    /**
     * When true, bindView hides the divider lines on the last row only; when false, every row
     * shows all three.
     */
    private boolean mHideBottomLine;

    /**
     * The base class receives the row layout and the holder class it binds into.
     */
    public NotesAdapter(Context context, List<NoteBriefcase> items) {
        super(context, R.layout.adapter_item_note, items, NotesAdapter$NoteViewHolder.class);
    }

    @Override
    protected void bindView(NotesAdapter$NoteViewHolder holder, NoteBriefcase item, int position, View view, ViewGroup parent) {

        // Selection mode swaps the plain left bar for the selection bar on every row, selected or
        // not; only the icon shows whether this row is picked.
        if (isInSelectionMode()) {
            holder.leftBarSelection.setVisibility(View.VISIBLE);

            holder.leftBar.setVisibility(View.GONE);

            if (mSelectedItemsIds.get(position)) {
                holder.selectionIcon.setImageResource(R.drawable.ic_note_selection_selected);
            } else {
                holder.selectionIcon.setImageResource(R.drawable.ic_note_selection_unselected);
            }
        } else {
            holder.leftBarSelection.setVisibility(View.GONE);
            holder.leftBar.setVisibility(View.VISIBLE);
        }

        holder.description.setText(item.attrs.text);

        // Timestamps are in seconds, and multiplying by the long 1000L keeps the product in long
        // arithmetic, since a value such as 1,700,000,000 times 1000 exceeds the int range.
        long milliseconds = item.timestamp * 1000L;
        // FORMAT_SHOW_TIME yields only the time of day; the day itself is shown by the sticky
        // header from getHeaderView.
        String date = DateUtils.formatDateTime(getContext(), milliseconds, DateUtils.FORMAT_SHOW_TIME);
        holder.timeView.setText(date);
        holder.timeView2.setText(date);
        // A recycled row still holds the previous note's chips, so they are removed before this
        // note's tags are added.
        holder.tagsView.removeAllViews();

        // With getCount() of 5, only position 4 changes: bottomLine becomes GONE, and bottomLine2
        // and bottomLine3 become INVISIBLE in selection mode, keeping their space, or GONE
        // otherwise.
        if (mHideBottomLine) {
            holder.bottomLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
            holder.bottomLine2.setVisibility(position == getCount() - 1 ? isInSelectionMode() ? View.INVISIBLE : View.GONE : View.VISIBLE);
            holder.bottomLine3.setVisibility(position == getCount() - 1 ? isInSelectionMode() ? View.INVISIBLE : View.GONE : View.VISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.bottomLine2.setVisibility(View.VISIBLE);
            holder.bottomLine3.setVisibility(View.VISIBLE);
        }

        // Without tags, the chip area and the tag top line are hidden. In selection mode the
        // description fills the content height and is centred vertically; otherwise it wraps and
        // sits at top left.
        if (item.attrs.tags.isEmpty()) {
            holder.tagsView.setVisibility(View.GONE);

            holder.topLineHasTag.setVisibility(View.GONE);
            holder.topLineNotTag.setVisibility(View.VISIBLE);
            if (isInSelectionMode()) {//selection mode
                holder.leftBarSelection.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.content.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.description.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.description.setGravity(Gravity.CENTER_VERTICAL);

                // forceLayout flags these views so the next layout pass measures them again rather
                // than reusing measurements taken before the height params changed.
                holder.content.forceLayout();
                holder.leftBarSelection.forceLayout();
            } else {
                holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.description.setGravity(Gravity.LEFT | Gravity.TOP);
                holder.content.forceLayout();
            }
        } else {
            // With tags, the description and content wrap their content; selection mode also
            // stretches the selection bar.
            if (isInSelectionMode()) {//selection mode
                holder.leftBarSelection.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.description.setGravity(Gravity.LEFT | Gravity.TOP);

                holder.content.forceLayout();
                holder.leftBarSelection.forceLayout();
            } else {
                holder.content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.description.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.description.setGravity(Gravity.LEFT | Gravity.TOP);
                holder.content.forceLayout();
            }

            holder.tagsView.setVisibility(View.VISIBLE);

            holder.topLineHasTag.setVisibility(View.VISIBLE);
            holder.topLineNotTag.setVisibility(View.GONE);

            // Each tag becomes a chip view from TagsAdapter, wrapped in a FrameLayout whose right
            // and bottom padding of mSmallPadding separates it from neighbouring chips in the flow
            // layout.
            for (NoteTag noteTag : item.attrs.tags) {
                TagsAdapter.TagViewHolder tagViewHolder = TagsAdapter.createTagHolder(getContext(), null);
                TagsAdapter.bindTagHolder(tagViewHolder, noteTag);

                final FrameLayout container = new FrameLayout(getContext());
                container.setPadding(0, 0, holder.mSmallPadding, holder.mSmallPadding);
                container.addView(tagViewHolder.rootContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                holder.tagsView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            // The chip area gets its own listeners that pass the row's position to the same
            // listener methods, so tapping the tags reports the same note as tapping the row.
            holder.tagsView.setOnClickListener(v -> onTagsClick(position, v));
            holder.tagsView.setOnLongClickListener(v -> onTagsLongClick(position, v));
        }

        // Selected rows get one highlight colour on the row and on both time views; unselected
        // rows are transparent while the time views keep a separate fixed colour.
        if (mSelectedItemsIds.get(position)) {
            //set background color selected item
            view.setBackgroundColor(0xFFE7F2DF);
            holder.timeView.setBackgroundColor(0xFFE7F2DF);
            holder.timeView2.setBackgroundColor(0xFFE7F2DF);
        } else {
            //set background color normal item
            view.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
            holder.timeView.setBackgroundColor(0xFFF2F5F7);
            holder.timeView2.setBackgroundColor(0xFFF2F5F7);
        }

        // Listeners are set on every bind because the lambdas capture this row's position, which
        // differs when the view is recycled for another item.
        view.setOnClickListener(v -> onViewClick(position, v));
        view.setOnLongClickListener(v -> onViewLongClick(position, v));
    }

    final void onTagsClick(int position, View view) {
        if (mOnNoteClickListener != null) {
            mOnNoteClickListener.onNoteClick(position);
        }
    }

    /**
     * Returning true consumes the long press, so no normal click follows, even when no listener is
     * set.
     */
    final boolean onTagsLongClick(int position, View view) {
        if (mOnNoteClickListener != null) {
            mOnNoteClickListener.onNoteLongClick(position);
        }
        return true;
    }

    final void onViewClick(int position, View view) {
        if (mOnNoteClickListener != null) {
            mOnNoteClickListener.onNoteClick(position);
        }
    }

    /**
     * Like onTagsLongClick, this consumes the long press whether or not a listener is set.
     */
    final boolean onViewLongClick(int position, View view) {
        if (mOnNoteClickListener != null) {
            mOnNoteClickListener.onNoteLongClick(position);
        }
        return true;
    }

    public void setOnNoteClickListener(NotesAdapter$OnNoteClickListener onNoteClickListener) {
        this.mOnNoteClickListener = onNoteClickListener;
    }

    /**
     * This value is read only in bindView and no refresh is triggered here, so rows already shown
     * keep their lines until they are bound again.
     */
    public void setHideBottomLine(boolean hideBottomLine) {
        mHideBottomLine = hideBottomLine;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // A recycled header view is reused, and every view below is set on each call, so nothing
        // from the previous day remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_header_note, null);
        }

        mCalendar.setTime(new Date(getItem(position).timestamp * 1000L));
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);

        TextView dayView = (TextView) convertView.findViewById(R.id.day);
        TextView dayOfWeekView = (TextView) convertView.findViewById(R.id.day_of_week);

        View topLineView = convertView.findViewById(R.id.top_line);

        View selectionDivider1 = convertView.findViewById(R.id.selection_divider_1);
        View selectionDivider2 = convertView.findViewById(R.id.selection_divider_2);

        if (isInSelectionMode()) {
            selectionDivider1.setVisibility(View.VISIBLE);
            selectionDivider2.setVisibility(View.VISIBLE);

            convertView.setBackgroundColor(Color.WHITE);
        } else {
            selectionDivider1.setVisibility(View.GONE);
            selectionDivider2.setVisibility(View.GONE);

            convertView.setBackgroundColor(Color.TRANSPARENT);
        }

        // The first header's top line is made INVISIBLE rather than GONE, so no line shows above
        // it while the header keeps the same height as the others.
        if (position == 0) {
            topLineView.setVisibility(View.INVISIBLE);
        } else {
            topLineView.setVisibility(View.VISIBLE);
        }

        // Pads single-digit days to two digits: day 7 becomes "07", while day 23 stays "23".
        String dayStr = String.valueOf(day);
        if (dayStr.length() == 1) {
            dayStr = "0" + dayStr;
        }

        dayView.setText(dayStr);

        long milliseconds = getItem(position).timestamp * 1000L;

        // The bold span pushed here covers both the month name and the ", " separator until
        // popSpan, so only the weekday name after them is plain.
        Truss truss = new Truss();
        truss.pushSpan(new StyleSpan(Typeface.BOLD));
        truss.append(MONTH_DATE_FORMAT.format(milliseconds));
        truss.append(", ");
        truss.popSpan();
        truss.append(DAY_OF_WEEK_DATE_FORMAT.format(milliseconds));

        dayOfWeekView.setText(truss.build());

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        mCalendar.setTime(new Date(getItem(position).timestamp * 1000L));
        return mCalendar.get(Calendar.DAY_OF_YEAR);
    }

    public void toggleSelection(int position) {
        // SparseBooleanArray.get returns false for an absent key, so an unselected position
        // becomes selected and a selected one is removed through selectView.
        selectView(position, !mSelectedItemsIds.get(position));
    }

    public void removeSelection() {
        // This replaces the map instead of clearing it, so a map obtained earlier from
        // getSelectedIds still holds the old selection.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }

    /**
     * Scans positions 0 to getCount()-1 and stops at the first selected one; a stored position at
     * or beyond the count does not turn selection mode on.
     */
    private boolean isInSelectionMode() {
        boolean isInSelectionMode = false;

        for (int i = 0; i < getCount(); i++) {
            if (mSelectedItemsIds.get(i)) {
                isInSelectionMode = true;
                break;
            }
        }

        return isInSelectionMode;
    }

    /**
     * Deselecting deletes the key instead of storing false, which keeps size() equal to the number
     * of selected positions. Every change redraws the whole list, because selection mode, and with
     * it every row's layout, can flip.
     */
    public void selectView(int position, boolean value) {
        if (value) {
            mSelectedItemsIds.put(position, value);
        } else {
            mSelectedItemsIds.delete(position);
        }

        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Returns the adapter's own map rather than a copy: later selectView calls change it, while
     * removeSelection replaces it with a new one.
     */
    public SparseBooleanArray getSelectedIds() {
        return mSelectedItemsIds;
    }
}
