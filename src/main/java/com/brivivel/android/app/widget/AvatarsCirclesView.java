/*
 * Horizontal row of overlapping round avatars, one per Badge, ending in a "+N" bubble when not all
 * of them fit. init sets the avatar size and overlap (40dp and 15dp unless attributes override
 * them) and registers a layout-change listener. onLayoutChanged works out from the width how many
 * avatars fit, and populate builds the child views. setAvatarsBadges stores a copy of the list and
 * clears isPopulated, so the next populate with a non-zero measured width rebuilds the row; after
 * that, populate does nothing until the list is set again.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.brivivel.confl01ki5.R;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.utils.AvatarUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AvatarsCirclesView extends LinearLayout {

    /**
     * Size of the image.
     */
    private int mAvatarSize;

    /**
     * Overlap between avatars
     */
    private int mAvatarOverlap;

    /**
     * Number of avatar slots that fit the content width, recomputed in onLayoutChanged; on narrow
     * views it can be zero or negative, and then no children are added.
     */
    private int mEffectiveCount;
    /**
     * Set after a build; while it is true, populate skips all work even if the width and
     * mEffectiveCount have changed.
     */
    private boolean isPopulated;

    private List<Badge> avatarsBadges = Collections.emptyList();

    public AvatarsCirclesView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }


    public AvatarsCirclesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }


    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mAvatarSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                40, metrics);

        mAvatarOverlap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                15, metrics);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AvatarsCirclesView, 0, 0);
        try {
            // Index 0 is the avatar size and index 1 the overlap, both in pixels; values the
            // attributes leave unset keep the dp defaults above.
            mAvatarSize = a.getDimensionPixelSize(0, mAvatarSize);

            mAvatarOverlap = a.getDimensionPixelSize(1, mAvatarOverlap);
        } finally {
            a.recycle();
        }

        addOnLayoutChangeListener(AvatarsLayoutChangeListener.create(this));
    }

    final void onLayoutChanged(View v, int l, int t, int r, int b, int oldl, int oldt, int oldr, int oldb) {
        // Example: a content width of 400px, a size of 40px and an overlap of 15px give (400 - 40)
        // / 25 - 1 = 14 - 1 = 13 slots, since integer division rounds down; the size must be
        // larger than the overlap or the divisor is zero or negative.
        mEffectiveCount = ((getWidth() - getPaddingLeft() - getPaddingRight()) - mAvatarSize) / (mAvatarSize - mAvatarOverlap) - 1;
        populate();
    }

    public void setAvatarsBadges(List<Badge> badges) {
        // Copying the list means later changes by the caller do not reach the rendered row.
        this.avatarsBadges = new ArrayList<>(badges);
        isPopulated = false;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        populate();
        invalidate();
        requestLayout();
    }

    private synchronized void populate() {
        // Before the first measure the width is 0, so the row is built later, when onLayoutChanged
        // calls populate.
        if (getMeasuredWidth() != 0) {
            if (!isPopulated) {
                removeAllViews();

                LayoutParams generalParams = new LayoutParams(mAvatarSize, mAvatarSize);
                // The negative left margin pulls each avatar after the first over its neighbour by
                // mAvatarOverlap; the first one uses firstParams and so sits flush.
                generalParams.setMargins(-mAvatarOverlap, 0, getResources().getDimensionPixelSize(R.dimen.extra_small_margin), 0);

                LayoutParams firstParams = new LayoutParams(mAvatarSize, mAvatarSize);
                firstParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen.extra_small_margin), 0);

                int populateTo = mEffectiveCount;

                boolean isPopulatePossible = false;
                // If all badges fit, each one is shown; otherwise the last of the mEffectiveCount
                // slots becomes the "+N" bubble.
                if (mEffectiveCount >= avatarsBadges.size()) {
                    populateTo = avatarsBadges.size();
                    isPopulatePossible = true;
                }

                for (int i = 0; i < populateTo; i++) {
                    Badge badge = avatarsBadges.get(i);

                    RoundedImageView newLetterAvatar = new RoundedImageView(getContext());
                    newLetterAvatar.setBackgroundResource(R.drawable.timeline_badge_icon_white_circle_bg);
                    newLetterAvatar.setBorderWidth((float) Utils.dipToPixels(getContext(), 1));
                    newLetterAvatar.setBorderColor(getResources().getColor(R.color.avatar_border));
                    newLetterAvatar.setOval(true);
                    addView(newLetterAvatar, i == 0 ? firstParams : generalParams);

                    LettersAvatar defaultAvatar;

                    String url;
                    if (!isPopulatePossible && i == populateTo - 1) {
                        // The bubble takes one badge slot, so it counts that badge too: 20 badges
                        // and 13 slots give 12 avatars and "+8".
                        int avatarsLeft = avatarsBadges.size() - populateTo + 1;

                        url = null;
                        String text = "+" + avatarsLeft;
                        defaultAvatar = new LettersAvatar(getContext(), -8867570, text);
                        defaultAvatar.setBackgroundSize(mAvatarSize);
                        // Texts of four or more characters, such as "+100", get a smaller font so
                        // they fit the circle.
                        defaultAvatar.setTextSize((text.length()) >= 4 ? .3f * mAvatarSize : .4f * mAvatarSize);
                    } else {
                        url = badge.attrs.icon;
                        defaultAvatar = AvatarUtils.getDefaultAvatarForBadge(getContext(), badge);
                        defaultAvatar.setSize(mAvatarSize);
                    }

                    // The bubble passes a null url together with its text avatar; badge slots pass
                    // the badge icon url and a default avatar built from the badge.
                    AvatarUtils.loadAvatarOrDefault(getContext(), url, newLetterAvatar, defaultAvatar);

                }
                isPopulated = true;

            }
        }
    }
}
