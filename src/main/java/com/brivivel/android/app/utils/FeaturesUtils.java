/*
 * Resolves a feature's icon name to a drawable resource id, in a normal and a large variant. Empty
 * names get a fixed default. Legacy names found in OLD_ICONS are swapped for their mapped suffix,
 * and the drawable is then looked up by name as "icon_" or "large_" plus that suffix in the app's
 * package. Only the normal-size lookup maps a few names straight to specific drawables.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.confl01ki5.R;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class FeaturesUtils {

    /**
     * Maps legacy icon names to the suffix used in drawable names; for example, "about_1" resolves
     * to "icon_26" or "large_26", and several names share a suffix. It is filled once in the
     * static block and only read afterwards.
     */
    private static final Map<String, String> OLD_ICONS = new HashMap<>();

    /**
     * Holds only static helpers, so it cannot be instantiated.
     */
    private FeaturesUtils() {}

    static {
        OLD_ICONS.put("about_1", "26");
        OLD_ICONS.put("about_2", "95");
        OLD_ICONS.put("about_3", "36");
        OLD_ICONS.put("about_4", "34");
        OLD_ICONS.put("custom_1", "66");
        OLD_ICONS.put("01", "1");
        OLD_ICONS.put("02", "2");
        OLD_ICONS.put("03", "3");
        OLD_ICONS.put("04", "4");
        OLD_ICONS.put("05", "5");
        OLD_ICONS.put("06", "6");
        OLD_ICONS.put("07", "7");
        OLD_ICONS.put("08", "8");
        OLD_ICONS.put("09", "9");
        OLD_ICONS.put("exhibitmap_1", "50");
        OLD_ICONS.put("exhibitmap_2", "46");
        OLD_ICONS.put("exhibitmap_3", "52");
        OLD_ICONS.put("exhibitmap_4", "44");
        OLD_ICONS.put("exhibitmaps_1", "50");
        OLD_ICONS.put("exhibitmaps_2", "46");
        OLD_ICONS.put("exhibitmaps_3", "52");
        OLD_ICONS.put("exhibitmaps_4", "44");
        OLD_ICONS.put("exhibitors_1", "41");
        OLD_ICONS.put("exhibitors_2", "81");
        OLD_ICONS.put("exhibitors_3", "63");
        OLD_ICONS.put("exhibitors_4", "94");
        OLD_ICONS.put("map_1", "48");
        OLD_ICONS.put("map_2", "45");
        OLD_ICONS.put("map_3", "02");
        OLD_ICONS.put("map_4", "98");
        OLD_ICONS.put("news_1", "32");
        OLD_ICONS.put("news_2", "78");
        OLD_ICONS.put("news_3", "33");
        OLD_ICONS.put("news_4", "81");
        OLD_ICONS.put("schedule_1", "13");
        OLD_ICONS.put("schedule_2", "15");
        OLD_ICONS.put("schedule_3", "14");
        OLD_ICONS.put("schedule_4", "12");
        OLD_ICONS.put("speakers_1", "69");
        OLD_ICONS.put("speakers_2", "97");
        OLD_ICONS.put("speakers_3", "72");
        OLD_ICONS.put("speakers_4", "70");
        OLD_ICONS.put("sponsors_1", "87");
        OLD_ICONS.put("sponsors_2", "96");
        OLD_ICONS.put("sponsors_3", "60");
        OLD_ICONS.put("sponsors_4", "86");
        OLD_ICONS.put("twitter_1", "100");
        OLD_ICONS.put("twitter_2", "100");
        OLD_ICONS.put("twitter_3", "100");
        OLD_ICONS.put("twitter_4", "100");
    }


    public static int getIconResource(Context context, Feature feature) {
        // feature must be non-null; its icon field may be null or empty, which gives the default.
        return getIconResource(context, feature.icon);
    }

    public static int getIconResource(Context context, String featureIcon) {
        if (TextUtils.isEmpty(featureIcon)) {
            return R.drawable.icon_31;
        }
        // These five names skip the name-based lookup and map to fixed drawables; any other name
        // goes through OLD_ICONS.
        switch (featureIcon) {
            case "attendee":
                return R.drawable.icon_72;
            case "timeline":
                return R.drawable.ic_timeline;
            case "events":
                return R.drawable.icon_14;
            case "eventcode":
                return R.drawable.ic_left_menu_enter_code;
            case "eventbrite":
                return R.drawable.ic_eventbrite;
            default:
                String key;
                if (OLD_ICONS.containsKey(featureIcon)) {
                    key = OLD_ICONS.get(featureIcon);
                } else {
                    // Unmapped names are used as the suffix directly, so "42" looks up "icon_42".
                    key = featureIcon;
                }
                try {
                    // getIdentifier returns 0 when no drawable has the built name, so callers can
                    // receive 0 rather than the default icon.
                    return context.getResources().getIdentifier("icon_" + key, "drawable",
                            context.getPackageName());
                } catch (Resources.NotFoundException ex) {
                    ex.printStackTrace();
                    Timber.d("can't get icon for: " + featureIcon);
                    return R.drawable.icon_31;
                }
        }
    }

    public static int getLargeIconResource(Context context, Feature feature) {
        return getLargeIconResource(context, feature.icon);
    }

    /**
     * Large variant: the names special-cased in getIconResource get no special case here, so
     * "attendee" looks up "large_attendee".
     */
    public static int getLargeIconResource(Context context, String featureIcon) {
        if (TextUtils.isEmpty(featureIcon)) {
            return R.drawable.large_31;
        }
        String key;
        if (OLD_ICONS.containsKey(featureIcon)) {
            key = OLD_ICONS.get(featureIcon);
        } else {
            key = featureIcon;
        }
        try {
            // Same name-based lookup as the normal icon, but with the "large_" prefix; an unknown
            // name likewise yields 0.
            return context.getResources().getIdentifier("large_" + key, "drawable",
                    context.getPackageName());
        } catch (Resources.NotFoundException ex) {
            ex.printStackTrace();
            Timber.d("can't get icon for: " + key);
            return R.drawable.large_31;
        }
    }
}
