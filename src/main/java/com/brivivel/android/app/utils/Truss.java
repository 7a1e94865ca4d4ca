package com.brivivel.android.app.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text: pushSpan opens a span at the current end, popSpan closes the latest one.
 */
public class Truss {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    private final Deque<Span> stack = new ArrayDeque<>();

    public Truss append(String string) {
        builder.append(string);
        return this;
    }

    public Truss append(CharSequence charSequence) {
        builder.append(charSequence);
        return this;
    }

    public Truss pushSpan(Object span) {
        // The span starts at the current end, so text appended afterwards falls inside it.
        stack.addLast(new Span(builder.length(), span));
        return this;
    }

    public Truss popSpan() {
        // ArrayDeque.removeLast throws NoSuchElementException when no span is open.
        Span span = stack.removeLast();
        // With INCLUSIVE_EXCLUSIVE, text inserted later at the span's start joins it, but text
        // inserted at its end does not. A span popped right after being pushed has zero length.
        builder.setSpan(span.span, span.start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Open spans are closed at the end of the text.
     */
    public CharSequence build() {
        // Spans are closed newest first, and each one runs to the end of the text.
        while (!stack.isEmpty()) {
            popSpan();
        }
        return builder;
    }

    private static final class Span {
        final int start;
        final Object span;

        Span(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
