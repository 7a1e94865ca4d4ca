package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;

import java.util.HashMap;
import java.util.Map;

/**
 * Letters avatars for the view holders of one adapter. The same letters at the same size share one
 * drawable, so rebinding a holder does not draw a new bitmap.
 */
public class AvatarUtils$AvatarHoldersHelper<H> {

    private final Map<String, BitmapDrawable> drawables = new HashMap<>();

    /**
     * The subject is a Badge or a Speaker; anything else gets an avatar without letters.
     */
    public BitmapDrawable getAvatarDrawable(Context context, H holder, ImageView imageView, Object subject, int size) {
        String letters;
        if (subject instanceof Badge) {
            letters = AvatarUtils.toBadgeAvatar((Badge) subject);
        } else if (subject instanceof Speaker) {
            letters = AvatarUtils.toSpeakerAvatar((Speaker) subject);
        } else {
            letters = "";
        }

        // Size is part of the key because the same letters are drawn separately at each size: "AB"
        // at 40 and at 80 are two entries.
        String key = letters + "|" + size;
        BitmapDrawable drawable = drawables.get(key);
        // Entries are never removed, so the map holds one bitmap per letters and size for as long
        // as this helper lives.
        if (drawable == null) {
            drawable = AvatarUtils.createLettersAvatar(context, letters, size);
            drawables.put(key, drawable);
        }
        return drawable;
    }
}
