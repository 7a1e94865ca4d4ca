/*
 * Adapter for the personal schedule. setItems turns a session list into rows, optionally putting a
 * day header before each run of sessions. onBindViewHolder fills session rows through bindSession
 * and header rows with cached day titles. Call setShowHeaders before setItems, since the flag is
 * only read while rows are built.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.AdapterAdapter$ItemAdapter;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.confl01ki5.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public class PersonalScheduleAdapter extends BaseSessionsAdapter implements AdapterAdapter$ItemAdapter {

    private boolean showHeaders = true;
    /**
     * Day titles keyed by day, computed once by getDayHeaderTitle and reused on later rebinds.
     */
    private final Map<LocalDate, CharSequence> titlesCache = new HashMap<>();

    public PersonalScheduleAdapter(Context context, SessionReminderController controller) {
        super(context, controller);
    }

    public void setShowHeaders(boolean showHeaders) {
        this.showHeaders = showHeaders;
    }

    @Override
    public BaseSessionsAdapter$SessionsAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View viewItem = layoutInflater.inflate(R.layout.adapter_item_session_personal, parent, false);
            return new BaseSessionsAdapter$SessionViewHolder(viewItem);
        } else {
            View viewItem = layoutInflater.inflate(R.layout.adapter_item_session_header_personal, parent, false);
            return new PersonalScheduleAdapter$SessionHeaderViewHolder(viewItem);
        }
    }

    @Override
    public void onBindViewHolder(final BaseSessionsAdapter$SessionsAdapterViewHolder viewHolder, final int position) {
        // The default row action rebinds the row after the reminder callback fires.
        onBindViewHolder(viewHolder, position, this::notifyItemChanged);
    }

    /**
     * This overload lets a caller supply its own bookmarkAction in place of notifyItemChanged.
     */
    public void onBindViewHolder(final BaseSessionsAdapter$SessionsAdapterViewHolder viewHolder, final int position, final rx.functions.Action1<Integer> bookmarkAction) {
        if (viewHolder instanceof BaseSessionsAdapter$SessionViewHolder) {
            final Session session = (Session) items.get(position);
            final BaseSessionsAdapter$SessionViewHolder sessionViewHolder = (BaseSessionsAdapter$SessionViewHolder) viewHolder;
            bindSession(position, session, sessionViewHolder, bookmarkAction);
        } else if (viewHolder instanceof PersonalScheduleAdapter$SessionHeaderViewHolder) {
            // Header rows hold the start time of the first session under them; only its date part
            // is used for the title.
            final LocalDateTime dateTime = (LocalDateTime) items.get(position);
            PersonalScheduleAdapter$SessionHeaderViewHolder holder = (PersonalScheduleAdapter$SessionHeaderViewHolder) viewHolder;

            final LocalDate day = dateTime.toLocalDate();
            CharSequence title = titlesCache.get(day);
            if (title == null) {
                title = getDayHeaderTitle(day);
                titlesCache.put(day, title);
            }

            holder.headerTextView.setText(title);
        }
    }

    /**
     * Replaces all rows and refreshes the whole list with notifyDataSetChanged.
     */
    public void setItems(List<Session> sessions) {
        items.clear();
        if (!showHeaders) {
            items.addAll(sessions);
            notifyDataSetChanged();
        } else {
            // A header is added whenever the start day of month differs from the previous
            // session's: starts on day 3, 3 and 4 give header, s1, s2, header, s3.
            int currentDay = -1;
            for (Session session : sessions) {
                LocalDateTime startTime = session.startTime;
                final int day = startTime.getDayOfMonth();
                if (currentDay != day) {
                    items.add(startTime);
                    currentDay = day;
                }
                items.add(session);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the raw row, either a Session or a LocalDateTime header.
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
}
