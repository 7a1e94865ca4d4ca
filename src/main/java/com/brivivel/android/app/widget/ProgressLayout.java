/*
 * Shows either its own declared children or an overlay with a progress indicator or an empty/error
 * message. The constructor reads the empty drawable, text and indeterminate flag from attributes.
 * onFinishInflate then records the declared children as content, inserts the overlay at index 0
 * and binds its views, so methods that use those views or mContent need inflation to have
 * finished. switchState hides everything, then reveals only the views of the requested state.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.confl01ki5.R;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

public class ProgressLayout extends RelativeLayout {

    @BindView(R.id.no_content) protected View mEmptyContainer;
    @BindView(R.id.no_content_tv) protected TextView mEmptyTextView;
    @BindView(R.id.progress_container) protected View mProgressView;
    @BindView(R.id.progress_count) protected TextView mProgressCount;
    @BindView(R.id.progress_bar) protected ProgressBar mProgressBar;
    @BindView(R.id.progress_wheel) protected ProgressWheel mProgressWheel;

    /**
     * Holds the children present at inflation; views added later are not switched by switchState.
     */
    private List<View> mContent;
    private String emptyText;
    private Drawable emptyDrawable;
    /**
     * The default, true, hides the percentage text during progress; false shows it and, when a
     * wheel exists, swaps the bar for the wheel at inflation.
     */
    private boolean indeterminate;

    /**
     * GONE frees the hidden content's layout space; INVISIBLE keeps it.
     */
    private ProgressLayout$HideMode mHideMode = ProgressLayout$HideMode.GONE;

    public ProgressLayout(final Context context) {
        this(context, null);
    }

    public ProgressLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public ProgressLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    /**
     * Indexes 0, 1 and 2 follow the attribute order of the ProgressLayout styleable; recycle runs
     * even if a read throws.
     */
    private void init(final Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ProgressLayout,
                0, 0);
        try {
            emptyDrawable = typedArray.getDrawable(0);
            emptyText = typedArray.getString(1);
            indeterminate = typedArray.getBoolean(2, true);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The snapshot is taken before addView so the overlay is not counted as content.
        mContent = new ArrayList<>(1);
        for (int i = 0; i < getChildCount(); i++) {
            mContent.add(getChildAt(i));
        }

        final View v = LayoutInflater.from(getContext()).inflate(
                R.layout.widget_progress_layout, null);
        // At index 0 the overlay is drawn first, below the later content children, which is why
        // switchState hides content to show it.
        addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Binding must follow addView, since the bound views live in the inflated overlay.
        ButterKnife.bind(this, this);

        if (emptyText != null) {
            mEmptyTextView.setText(emptyText);
        }
        if (emptyDrawable != null) {
            setEmptyDrawable(emptyDrawable);
        }
        if (mProgressWheel != null && !indeterminate) {
            mProgressBar.setVisibility(View.GONE);
            mProgressWheel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean canScrollVertically(final int direction) {
        // Checks the first content view captured in onFinishInflate, not the overlay at index 0.
        final View subView = mContent == null || mContent.isEmpty() ? null : mContent.get(0);
        return subView != null && subView.canScrollVertically(direction);
    }

    public void switchState(final ProgressLayout$State state) {
        switchState(state, null);
    }

    public void switchState(final ProgressLayout$State state, final String message) {
        // Every state starts with all content and both overlay parts hidden.
        for (View view : mContent) {
            view.setVisibility(mHideMode == ProgressLayout$HideMode.GONE ? GONE : INVISIBLE);
        }
        mProgressView.setVisibility(GONE);
        mEmptyContainer.setVisibility(GONE);

        switch (state) {
            case CONTENT:
                for (View view : mContent) {
                    view.setVisibility(VISIBLE);
                }
                break;
            case PROGRESS:
                // Clears the count and wheel values left from an earlier progress run.
                mProgressCount.setText("");
                mProgressWheel.resetProgress();

                mProgressView.setVisibility(VISIBLE);
                mProgressCount.setVisibility(indeterminate ? GONE : VISIBLE);
                break;
            case EMPTY:
            case ERROR:
                // A null or empty message keeps the current text, such as one from attributes or
                // setEmptyText.
                if (!TextUtils.isEmpty(message)) {
                    mEmptyTextView.setText(message);
                }
                mEmptyContainer.setVisibility(VISIBLE);
                mEmptyTextView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * The flag is only stored; the count visibility reads it at the next switchState to PROGRESS.
     */
    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
        requestLayout();
    }

    public void setOnRetryClickListener(final OnClickListener listener) {
        // Null turns off clicks on the empty container; setOnClickListener also makes it clickable
        // again.
        if (listener == null) {
            mEmptyContainer.setClickable(false);
            return;
        }

        mEmptyContainer.setOnClickListener(listener);
    }

    public void setProgress(int progress) {
        mProgressWheel.setProgress(progress);
        // Progress 42 shows "42%", because %% prints a percent sign.
        mProgressCount.setText(String.format("%d%%", progress));
    }

    public void setEmptyDrawable(final Drawable belowDrawable) {
        this.emptyDrawable = belowDrawable;
        // Places the drawable above the text at its intrinsic size.
        mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(null, emptyDrawable, null, null);
    }

    public void setEmptyText(final String text) {
        mEmptyTextView.setText(text);
    }

    public void setHideMode(ProgressLayout$HideMode mode) {
        mHideMode = mode;
    }

}
