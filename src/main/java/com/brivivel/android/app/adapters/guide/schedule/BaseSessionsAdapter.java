/*
 * Shared base for the schedule list adapters: items holds a mixed list of Session rows and header
 * values, and each subclass fills it and creates the matching holders. Session row binding, day
 * header text and stable item ids are worked out here from each item's content. Taps reach the
 * outside through sessionClickListener. A callback passed along with the reminder views runs the
 * subclass's per-row bookmarkAction.
 */
package com.brivivel.android.app.adapters.guide.schedule;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Truss;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.format.TextStyle;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

public abstract class BaseSessionsAdapter extends RecyclerView.Adapter<BaseSessionsAdapter$SessionsAdapterViewHolder> {

    protected BaseSessionsAdapter$SessionClickListener sessionClickListener;

    // today values here, so they don't update when midnight passes and you're in the app
    private final LocalDate today = LocalDate.now();
    private final LocalDate yesterday = today.minusDays(1);
    private final LocalDate tomorrow = today.plusDays(1);

    /**
     * Holds Session objects and header markers in display order; subclasses rebuild it in
     * setItems.
     */
    protected List<Object> items = new ArrayList<>();
    private IdGenerator<String> mIdGenerator = new IdGenerator<>();

    protected SessionReminderController reminderController;
    protected LayoutInflater layoutInflater;
    protected final Context context;

    final Locale locale;
    private final org.threeten.bp.format.DateTimeFormatter mDateAndMonthFormatter;

    public BaseSessionsAdapter(Context c, SessionReminderController controller) {
        context = c;
        reminderController = controller;
        layoutInflater = LayoutInflater.from(c);
        setHasStableIds(true);
        locale = context.getResources().getConfiguration().locale;
        // Two-digit day of month, then the full month name in the device locale.
        mDateAndMonthFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("dd MMMM", locale);
    }

    /**
     * bookmarkAction receives this row's position when the reminder controller invokes the
     * callback; subclasses pass notifyItemChanged so the row is rebound.
     */
    protected void bindSession(final int position, final Session session, BaseSessionsAdapter$SessionViewHolder viewHolder, final rx.functions.Action1<Integer> bookmarkAction) {
        String localStartTime = Utils.formatLocalTime(context, session.startTime);
        String localEndTime = Utils.formatLocalTime(context, session.endTime);

        Utils.setValueOrHide(session.title, viewHolder.titleTextView);

        if (viewHolder.startTimeTextView != null) {
            viewHolder.startTimeTextView.setText(localStartTime);
        }
        viewHolder.endTimeTextView.setText(localEndTime);
        viewHolder.locationTextView.setText(session.location);
        // INVISIBLE rather than GONE keeps the row's space when the location is empty.
        viewHolder.locationTextView.setVisibility(TextUtils.isEmpty(session.location) ? View.INVISIBLE : View.VISIBLE);

        Utils.setupSessionTracksColors(context, viewHolder.tracksView, session);

        reminderController.bindBookmarkButton(session, viewHolder.reminderButton, viewHolder.reminderMinutesTextView, () -> bookmarkAction.call(position));

        if (sessionClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> sessionClickListener.onSessionClicked(session, position));
        }

        if(viewHolder.mSessionNowView != null) {
            viewHolder.mSessionNowView.setInterval(session.startTime, session.endTime, session.zoneId);
        }
    }

    public void setSessionClickListener(BaseSessionsAdapter$SessionClickListener listener) {
        sessionClickListener = listener;
    }

    public CharSequence getDayHeaderTitle(LocalDate day) {
        // Full weekday name in the locale. It is replaced by the today, yesterday or tomorrow
        // string when the day matches the values fixed at construction.
        String dayOfWeek = day.getDayOfWeek().getDisplayName(TextStyle.FULL, locale);

        if (today.isEqual(day)) {
            dayOfWeek = context.getString(R.string.today);
        } else if (yesterday.isEqual(day)) {
            dayOfWeek = context.getString(R.string.yesterday);
        } else if (tomorrow.isEqual(day)) {
            dayOfWeek = context.getString(R.string.tomorrow);
        }

        String month = day.format(mDateAndMonthFormatter);

        // A bold StyleSpan is pushed before the weekday and comma and popped before the month, so
        // the month text falls outside it.
        return new Truss()
                .pushSpan(new StyleSpan(Typeface.BOLD))
                .append(dayOfWeek)
                .append(", ")
                .popSpan()
                .append(month)
                .build();
    }

    @Override
    public long getItemId(int position) {
        // Each kind of item maps to a string key that mIdGenerator turns into a long. Sessions use
        // their id, time headers use their epoch milliseconds read as UTC, and anything else, such
        // as a LocalDate day header, uses toString().
        Object obj = items.get(position);
        if (obj instanceof Session) {
            return mIdGenerator.getId(((Session) obj).id);
        } else if (obj instanceof LocalDateTime) {
            // A header one second after the UTC epoch start gives the key "1000"; the fixed offset
            // keeps the key independent of the device zone.
            return mIdGenerator.getId(Long.toString(((LocalDateTime)obj).toInstant(org.threeten.bp.ZoneOffset.UTC).toEpochMilli()));
        }
        String stringvalue = obj.toString();
        return mIdGenerator.getId(stringvalue);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Session rows are type 0 and every other item is type 1; SessionsRecyclerAdapter
        // overrides this to split headers further.
        return (items.get(position) instanceof Session) ? 0 : 1;
    }
}
