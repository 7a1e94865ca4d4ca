/*
 * Light grey background drawable that prints a session's start date as an upper-cased short
 * weekday above the day of the month, both centred horizontally. The constructor formats both
 * strings once and sizes the two paints in sp. draw paints the background first and then the two
 * text lines.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.Utils;

public class SessionDateDrawable extends GradientDrawable {

    private Paint mWeekDayPaint;
    private Paint mMonthDayPaint;
    private String mWeekDay;
    private String mMonthDay;
    private int datePadding;

    public SessionDateDrawable(Context context, Session session) {

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        mWeekDayPaint = new Paint();
        mWeekDayPaint.setAntiAlias(true);
        mWeekDayPaint.setDither(true);
        mWeekDayPaint.setColor(0xFF4D4D4D);
        mWeekDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, metrics));

        mMonthDayPaint = new Paint();
        mMonthDayPaint.setAntiAlias(true);
        mMonthDayPaint.setDither(true);
        mMonthDayPaint.setColor(0xFF4D4D4D);
        mMonthDayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));

        org.threeten.bp.LocalDate date = session.startTime.toLocalDate();

        // The weekday is formatted with the configuration locale, so the label follows the user's
        // language.
        mWeekDay = date.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("EEE", context.getResources().getConfiguration().locale)).toUpperCase();
        mMonthDay = Integer.toString(date.getDayOfMonth());

        datePadding = Utils.dipToPixels(context, 4);

        setColor(0xFFf5f5f5);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getBounds().width();

        float weekDayHeight = mWeekDayPaint.getTextSize();
        float monthDayHeight = mMonthDayPaint.getTextSize();

        float weekDayWidth = mWeekDayPaint.measureText(mWeekDay);
        float monthDayWidth = mMonthDayPaint.measureText(mMonthDay);

        // Baselines stack from the top: the weekday's baseline sits one text size plus padding
        // down, and the day's sits one more text size lower. With 12 sp and 16 sp at 2x density
        // (24 and 32 px) and 8 px padding, they land at 32 and 64 px.
        float startHeight = weekDayHeight + datePadding;

        // x is half the width minus half the text width; a 30 px label in 100 px bounds starts at
        // 35.
        canvas.drawText(mWeekDay, width / 2f - weekDayWidth / 2f, startHeight, mWeekDayPaint);
        canvas.drawText(mMonthDay, width / 2f - monthDayWidth / 2f, startHeight + monthDayHeight, mMonthDayPaint);
    }

    /**
     * Sets equal intrinsic width and height, giving a square background.
     */
    public void setBackgroundSize(int size) {
        setSize(size, size);
    }

}
