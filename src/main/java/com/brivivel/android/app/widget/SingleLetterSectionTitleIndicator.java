/*
 * A fast-scroll section indicator that reduces any section object to its first non-blank character
 * in upper case, or to an empty title.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import xyz.danoz.recyclerviewfastscroller.sectionindicator.title.SectionTitleIndicator;

/**
 * Fast-scroller bubble that shows only the first letter of the current section.
 */
public class SingleLetterSectionTitleIndicator extends SectionTitleIndicator<Object> {

    public SingleLetterSectionTitleIndicator(Context context) {
        super(context);
    }

    public SingleLetterSectionTitleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLetterSectionTitleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSection(Object section) {
        // A null section becomes empty. Trimming keeps leading spaces from being picked, so "
        // apple" shows "A".
        String title = section != null ? section.toString().trim() : "";
        // toUpperCase without arguments uses the default locale's case rules.
        setTitleText(title.isEmpty() ? "" : title.substring(0, 1).toUpperCase());
    }
}
