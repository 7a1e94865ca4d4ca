/*
 * Event card data: location, check-in window, visibility, ticketing options, images and dates,
 * plus checks derived from those fields and the text fields used for search.
 */
package com.brivivel.android.app.model.events;

import android.text.TextUtils;

import com.brivivel.android.app.model.Ticketing;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.items.SearchableItem;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.threeten.bp.LocalDate;

/**
 *
 * Event Card Model
 *
 */
public class EventCard implements SearchableItem {
    public String name;
    public String venue;
    public String address;
    public double lat;
    public double lng;
    public String startCheckins;
    public String endCheckins;
    public Date startCheckinsDate;
    public Date endCheckinsDate;

    public static final String START_CHECKING_ON_PUBLISH = "onpublish";
    public static final String START_CHECKING_DATE = "date";

    public static final String END_CHECKING_DATE = "date";
    public static final String END_CHECKING_NEVER = "never";

    public static final String VISIBILITY_PUBLIC = "public";
    public static final String VISIBILITY_PROTECTED = "protected";
    public static final String VISIBILITY_HIDDEN = "hidden";

    public String eventCode;
    public Ticketing ticketing;
    public String visibility;

    public int version;
    public String buttonTitle;
    public String buttonLink;
    public Image icon;
    public Image banner;
    public String about;
    public String header;
    public LocalDate startDate;
    public LocalDate endDate;

    /**
     * True whenever a Ticketing object is present; its contents are not inspected.
     */
    public boolean hasEventbrite() {
        return ticketing != null;
    }

    public boolean hasCustomTicketing() {
        // Needs both button link and title; TextUtils.isEmpty treats null and "" alike, so either
        // one missing gives false.
        return !TextUtils.isEmpty(buttonLink) && !TextUtils.isEmpty(buttonTitle);
    }

    public boolean isHidden() {
        // Calling equals on the constant keeps a null visibility from throwing; null, public and
        // protected all count as not hidden.
        return VISIBILITY_HIDDEN.equals(visibility);
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public List<String> searchBy() {
        // Fixed-size list of name, venue, address and about, in that order; entries may be null
        // when those fields were not set.
        return Arrays.asList(name, venue, address, about);
    }
}
