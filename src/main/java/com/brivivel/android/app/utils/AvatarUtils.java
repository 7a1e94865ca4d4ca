package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.widget.LettersAvatar;
import com.squareup.picasso.Picasso;

import java.util.Locale;

/**
 * Avatars: the picture from its url, or a "letters" avatar (initials on a coloured circle) while it
 * loads or when there is none.
 */
public class AvatarUtils {

    private static final int[] COLORS = {
            0xFF1ABC9C, 0xFF2ECC71, 0xFF3498DB, 0xFF9B59B6, 0xFF34495E,
            0xFF16A085, 0xFF27AE60, 0xFF2980B9, 0xFF8E44AD, 0xFFE67E22,
            0xFFE74C3C, 0xFF95A5A6, 0xFFF39C12, 0xFFD35400, 0xFFC0392B
    };

    /**
     * Loads the avatar url into the view; the default is shown while loading, on error, and when
     * there is no url.
     */
    public static void loadAvatarOrDefault(Context context, String url, ImageView imageView, Drawable defaultDrawable) {
        // Cancelling first keeps an earlier load into a reused view from replacing the default
        // when it finishes.
        if (TextUtils.isEmpty(url)) {
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageDrawable(defaultDrawable);
            return;
        }
        // Picasso's error() does not accept a null drawable, so without a default neither a
        // placeholder nor an error image is set.
        if (defaultDrawable == null) {
            Picasso.with(context).load(url).into(imageView);
        } else {
            Picasso.with(context).load(url).placeholder(defaultDrawable).error(defaultDrawable).into(imageView);
        }
    }

    /**
     * The speaker's photo, with the speaker's letters avatar of the given size as default.
     */
    public static void loadAvatarForSpeaker(Context context, Speaker speaker, ImageView imageView, int size) {
        // Draws a new letters bitmap on every call; AvatarHoldersHelper is the variant that shares
        // them.
        BitmapDrawable letters = createLettersAvatar(context, toSpeakerAvatar(speaker), size);
        loadAvatarOrDefault(context, speaker.getIconUrl(), imageView, letters);
    }

    /**
     * The badge icon, with the badge's letters avatar of the given size as default.
     */
    public static void loadAvatarForBadge(Context context, Badge badge, ImageView imageView, int size) {
        // Without attrs there is no url, and the letters avatar is shown alone.
        String url = badge.attrs == null ? null : badge.attrs.icon;
        loadAvatarOrDefault(context, url, imageView, createLettersAvatar(context, toBadgeAvatar(badge), size));
    }

    /**
     * The attendee's badge icon, with the badge's letters avatar of the given size as default.
     */
    public static void loadAvatarForAttendee(Context context, Attendee attendee, ImageView imageView, int size) {
        // No badge gives no letters: a plain coloured circle.
        String letters = attendee.badge == null ? "" : toBadgeAvatar(attendee.badge);
        loadAvatarOrDefault(context, attendee.getIconUrl(), imageView, createLettersAvatar(context, letters, size));
    }

    /**
     * The badge owner's letters on a circle coloured after the letters; callers set its size.
     */
    public static LettersAvatar getDefaultAvatarForBadge(Context context, Badge badge) {
        String letters = badge == null ? "" : toBadgeAvatar(badge);
        return new LettersAvatar(context, colorFor(letters), letters);
    }

    /**
     * The same letters always get the same colour; for "AB" the hash is 65*31+66 = 2081, and 2081
     * % 15 = 11.
     */
    static int colorFor(String letters) {
        return COLORS[Math.abs(letters == null ? 0 : letters.hashCode()) % COLORS.length];
    }

    /**
     * The letters of a speaker: initials of the first and last name.
     */
    public static String toSpeakerAvatar(Speaker speaker) {
        return initials(speaker.firstName, speaker.lastName);
    }

    /**
     * The letters of a badge: initials of first and last name, else of the full name, else its
     * first letter.
     */
    public static String toBadgeAvatar(Badge badge) {
        // Each fallback runs only when the one before gave null or empty; the result is never
        // null.
        String value = (String) Utils.nullSafe(AvatarBadgeSupplier.create(badge), null);
        if (TextUtils.isEmpty(value)) {
            value = (String) Utils.nullSafe(AvatarBadgeSecondarySupplier.create(badge), null);
        }
        if (TextUtils.isEmpty(value)) {
            value = (String) Utils.nullSafe(BadgeSupplierOne.create(badge), null);
        }
        return value == null ? "" : value;
    }

    static String getBadgeAvatarValue(Badge badge) {
        return initials(badge.attrs.firstName, badge.attrs.lastName);
    }

    static String getBadgeSecondaryAvatarValue(Badge badge) {
        // Middle words are skipped: "alpha beta gamma" gives "AG", and a single word gives one
        // letter.
        String[] parts = badge.attrs.name.trim().split("\\s+");
        return initials(parts[0], parts.length > 1 ? parts[parts.length - 1] : null);
    }

    static String getBadgeValue(Badge badge) {
        return badge.attrs.name.trim().substring(0, 1).toUpperCase(Locale.getDefault());
    }

    /**
     * Blank or null parts add nothing, so the result has zero, one or two letters; upper-casing
     * follows the device locale.
     */
    static String initials(String first, String last) {
        StringBuilder letters = new StringBuilder();
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(first.trim())) {
            letters.append(first.trim().charAt(0));
        }
        if (!TextUtils.isEmpty(last) && !TextUtils.isEmpty(last.trim())) {
            letters.append(last.trim().charAt(0));
        }
        return letters.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * A size x size picture: the letters in white on a circle whose colour follows the letters.
     */
    public static BitmapDrawable createLettersAvatar(Context context, String letters, int size) {
        // Bitmap.createBitmap throws for a width or height below 1.
        size = Math.max(1, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(colorFor(letters));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, background);

        if (!TextUtils.isEmpty(letters)) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.WHITE);
            // At size 100 the text is 40 px high, centred on a circle of radius 50.
            text.setTextSize(size * 0.4f);
            text.setTextAlign(Paint.Align.CENTER);
            Rect bounds = new Rect();
            text.getTextBounds(letters, 0, letters.length(), bounds);
            // drawText places the baseline, so half the text height is added to centre the letters
            // vertically.
            canvas.drawText(letters, size / 2f, size / 2f + bounds.height() / 2f, text);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
