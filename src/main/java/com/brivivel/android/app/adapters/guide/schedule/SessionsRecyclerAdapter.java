/*
 * Main session list adapter that flattens sessions into rows. It puts a time header before each
 * new start time and, when showDayHeaders is set, a day header before each new day of month.
 * setItems builds the rows and then the section tables that drive the sticky header: sections
 * holds the header values, sectionPositions their row positions, and sectionIndexes the section of
 * every row. updateHeaderView draws the sticky header from those tables, so call setShowDayHeaders
 * before setItems to keep the two consistent.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SmallClockView;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class SessionsRecyclerAdapter extends BaseSessionsAdapter implements StickyHeaderSectionIndexer {

    /**
     * Header values that start a section: LocalDate days when day headers are shown, otherwise
     * LocalDateTime start times.
     */
    protected Object[] sections;
    /**
     * Row position of each entry in sections, in the same order.
     */
    protected List<Integer> sectionPositions;
    // maps each position in the list to the index of its section
    protected int[] sectionIndexes;

    /**
     * Read during setItems and by updateHeaderView; changing it has no effect on the rows until
     * setItems runs again.
     */
    boolean showDayHeaders = false;

    public SessionsRecyclerAdapter(Context context, SessionReminderController controller) {
        super(context, controller);
    }

    @Override
    public BaseSessionsAdapter$SessionsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types follow getItemViewType; any type other than 0 or 1 gets a day header holder, which
        // setItems only produces for LocalDate rows.
        if (viewType == 0) {
            final View viewItem = layoutInflater.inflate(R.layout.adapter_item_session_new, parent, false);
            return new BaseSessionsAdapter$SessionViewHolder(viewItem);
        } else if (viewType == 1) {
            final View viewItem = layoutInflater.inflate(R.layout.adapter_item_session_header, parent, false);
            return new SessionsRecyclerAdapter$SessionHeaderViewHolder(viewItem);
        } else {
            final View viewItem = layoutInflater.inflate(R.layout.adapter_item_session_day_header, parent, false);
            return new SessionsRecyclerAdapter$SessionDayHeaderViewHolder(viewItem);
        }
    }

    @Override
    public void onBindViewHolder(final BaseSessionsAdapter$SessionsAdapterViewHolder viewHolder, final int position) {
        onBindViewHolder(viewHolder, position, this::notifyItemChanged);
    }

    /**
     * bookmarkAction gets this row's position; the one-argument overload passes notifyItemChanged.
     */
    public void onBindViewHolder(final BaseSessionsAdapter$SessionsAdapterViewHolder viewHolder, final int position, final rx.functions.Action1<Integer> bookmarkAction) {
        if (viewHolder instanceof BaseSessionsAdapter$SessionViewHolder) {
            final Session session = (Session) items.get(position);
            final BaseSessionsAdapter$SessionViewHolder sessionViewHolder = (BaseSessionsAdapter$SessionViewHolder) viewHolder;
            bindSession(position, session, sessionViewHolder, bookmarkAction);
        } else if (viewHolder instanceof SessionsRecyclerAdapter$SessionHeaderViewHolder) {
            final LocalDateTime time = (LocalDateTime) items.get(position);
            final SessionsRecyclerAdapter$SessionHeaderViewHolder holder = (SessionsRecyclerAdapter$SessionHeaderViewHolder) viewHolder;
            String localStartTime = Utils.formatLocalTime(context, time);

            holder.headerTextView.setText(localStartTime);

            final int hour = time.getHour();
            final int minute = time.getMinute();
            holder.clockView.setTime(hour, minute);

            // The line above the header is hidden for the very first row.
            holder.topLineView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        } else if (viewHolder instanceof SessionsRecyclerAdapter$SessionDayHeaderViewHolder) {
            final SessionsRecyclerAdapter$SessionDayHeaderViewHolder holder = (SessionsRecyclerAdapter$SessionDayHeaderViewHolder) viewHolder;
            final LocalDate day = (LocalDate) items.get(position);

            holder.dayHeaderTextView.setText(getDayHeaderTitle(day));
        }
    }

    public void setShowDayHeaders(boolean showDayHeaders) {
        this.showDayHeaders = showDayHeaders;
    }

    public void setItems(List<Session> sessions) {
        items.clear();
        clearSections();

        LocalDateTime lastStartTime = null;
        int currentDay = -1;
        for (Session session : sessions) {
            LocalDateTime startTime = session.startTime;

            if (showDayHeaders) {
                final int day = startTime.getDayOfMonth();
                if (currentDay != day) {
                    items.add(startTime.toLocalDate());
                    currentDay = day;
                }
            }
            // A time header is added only when the start time differs from the previous session's.
            // With day headers on, sessions on day 3 at 09:00, 09:00 and 11:00 give day, 09:00,
            // s1, s2, 11:00, s3.
            if (!startTime.equals(lastStartTime)) {
                items.add(startTime);
                lastStartTime = startTime;
            }
            items.add(session);
        }

        // Sections are built from the finished rows before observers are told the data changed.
        buildSections();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        final Object o = items.get(position);
        // 0: session, 1: time header, 2: day header
        return (o instanceof Session) ? 0 : (o instanceof LocalDateTime) ? 1 : 2;
    }

    private void clearSections() {
        sections = null;
        sectionPositions = null;
        sectionIndexes = null;
    }

    private void buildSections() {
        final List<Object> sections = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        sectionIndexes = new int[this.items.size()];
        for (int i = 0; i < this.items.size(); i++) {
            final Object item = this.items.get(i);
            // Day headers are the sections when they are shown; time headers count only when day
            // headers are off, so sections never mix the two kinds.
            if (item instanceof LocalDate || (!showDayHeaders && item instanceof LocalDateTime)) {
                sections.add(item);
                sectionPositions.add(i);
            }
            // Every row takes the index of the latest section at or before it. Rows T1, s1, s2,
            // T2, s3 without day headers give sections T1 and T2, positions 0 and 3, and indexes
            // 0, 0, 0, 1, 1.
            sectionIndexes[i] = sections.size() - 1;
        }
        this.sections = new Object[sections.size()];
        sections.toArray(this.sections);
    }

    @Override
    public Object[] getSections() {
        return this.sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Out-of-range indexes and tables not yet built return -1 rather than throwing.
        return sectionIndex >= 0 && sectionPositions != null && sectionIndex < sectionPositions.size() ?
                sectionPositions.get(sectionIndex) : -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (sectionIndexes == null || sectionIndexes.length == 0 || position < 0) {
            return -1;
        }

        // Positions past the end are clamped to the last row: with five rows, position 9 reads
        // index 4.
        int max = position > sectionIndexes.length - 1 ? sectionIndexes.length - 1 : position;
        return sectionIndexes[max];
    }

    @SuppressWarnings("deprecation")
    @Override
    public void updateHeaderView(StickyHeaderLayout headerLayout, int sectionIndex) {
        // The sticky header layout must contain header_text_view, and also clock_view and top_line
        // when day headers are off.
        TextView headerView = (TextView) headerLayout.findViewById(R.id.header_text_view);
        if (showDayHeaders) {
            LocalDate d = (LocalDate) getSections()[sectionIndex];
            headerView.setText(getDayHeaderTitle(d));
        } else {
            LocalDateTime dt = (LocalDateTime) getSections()[sectionIndex];
            String localStartTime = Utils.formatLocalTime(context, dt);
            headerView.setText(localStartTime);

            final SmallClockView clockView = (SmallClockView) headerLayout.findViewById(R.id.clock_view);
            final View topLineView = headerLayout.findViewById(R.id.top_line);

            clockView.setTime(dt.getHour(), dt.getMinute());
            // The first section hides its top line, the same way position 0 does in
            // onBindViewHolder.
            topLineView.setVisibility(sectionIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
