/*
 * Static helpers that the app's screens call directly, grouped by topic, each taking everything it
 * needs as arguments. The only state kept between calls is in the SharedPreferences passed to
 * eventOpened and sortEventsByLRU: eventOpened records a timestamp per event, and sortEventsByLRU
 * reads those timestamps back. Several public entry points hand their work to package-private
 * static methods (compareByKey, showPopup, loadTimelineImage, onBoothClicked,
 * fillProfileFromSocial and others), which are the bodies of the listener and Rx objects built
 * here. Rx helpers return Observables or Subscriptions that do their work or clean up only when
 * the caller subscribes or unsubscribes. Dialog, permission, download and image helpers act at
 * once on the given Context or view, so they belong on the main thread.
 */
package com.brivivel.android.app.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorDetailsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFragmentBuilder;
import com.brivivel.android.app.fragments.guide.PlaceFragment;
import com.brivivel.android.app.fragments.guide.SpeakerDetailsFragment;
import com.brivivel.android.app.fragments.guide.SponsorDetailsFragment;
import com.brivivel.android.app.fragments.profiles.AttendeeProfileFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SessionFragmentBuilder;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.notes.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.notes.NoteTag;
import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.TracksCirclesView;
import com.brivivel.confl01ki5.R;
import com.drasanex.lib.SocialPerson;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.clans.fab.FloatingActionMenu;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import butterknife.ButterKnife;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subscriptions.Subscriptions;

/**
 * Helpers shared by the whole app: views, text, dates, colours, images, permissions, downloads,
 * social networks, comparators and null-safe calls.
 */
@SuppressWarnings("unchecked")
public class Utils {

    /**
     * Prefix of the SharedPreferences key that stores, per event id, the last time the event was
     * opened; eventOpened writes it and getEventLruKey reads it, so both must build the key the
     * same way.
     */
    private static final String EVENT_LRU_PREFIX = "event_lru_";

    /**
     * The invite status that marks a precreated profile; isPrecreatedProfile compares it ignoring
     * case.
     */
    private static final String PRECREATED = "precreated";

    /**
     * Base of the ticket page link; openEventbriteBuyTicketsPage appends the event id directly,
     * with no separator or encoding.
     */
    private static final String EVENTBRITE_EVENT_URL = "https://www.eventbrite.com/e/";

    // ---------------------------------------------------------------------------------------
    // platform

    public static boolean isAtLeastL() {
        // True on API 21 and higher, so callers can guard calls that exist only from that level
        // on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True on API 23 and higher, the level from which the platform grants dangerous permissions at
     * run time.
     */
    public static boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Works offline-safe: a missing connectivity service or no active network both give false, so
     * callers never have to handle null.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which the next line treats
        // as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The result is cut to an int, not rounded: on a 1.5 density screen 16dp gives 24px, and 1dp
     * gives 1px (1.5 truncated).
     */
    public static int dipToPixels(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the action bar height from the current theme in pixels; createToolbarPaddingView
     * uses it to reserve room under the toolbar.
     */
    public static int getActionBarSize(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.actionBarSize, value, true)) {
            // complexToDimensionPixelSize turns the theme's dimension (usually in dp) into whole
            // pixels for this display.
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        // When the theme does not define actionBarSize, the standard 56dp height is used instead,
        // e.g. 112px on a density 2.0 screen.
        return dipToPixels(context, 56);
    }

    // ---------------------------------------------------------------------------------------
    // null-safe and error-safe calls

    /**
     * Runs the action; a NullPointerException inside it is ignored.
     */
    public static void nullSafe(Action0 action) {
        // Only NullPointerException is caught; any other exception thrown by the action still
        // reaches the caller.
        try {
            action.call();
        } catch (NullPointerException e) {
            // Logged at debug level with the action's toString, so a swallowed null shows up only
            // in debug logs.
            timber.log.Timber.d("null while %s", action);
        }
    }

    /**
     * The function's result, or null when it runs into a null.
     */
    public static <T> T nullSafe(Func0<T> func) {
        // Delegates with a null default, so a null result and a caught NullPointerException look
        // the same to the caller.
        return nullSafe(func, null);
    }

    /**
     * The function's result, or the default when it runs into a null.
     */
    public static <T> T nullSafe(Func0<T> func, T defaultValue) {
        // As in the Action0 version, only a NullPointerException is turned into the default; other
        // runtime exceptions propagate.
        try {
            return func.call();
        } catch (NullPointerException e) {
            return defaultValue;
        }
    }

    /**
     * Like nullSafe, but a null result also gives the default.
     */
    public static <T> T nullSafeResult(Func0<T> func, T defaultValue) {
        // Both ways of getting nothing end in the default here: nullSafeResult(() -> a.b, "x")
        // gives "x" when a is null and also when a.b is null.
        T result = nullSafe(func, null);
        return result == null ? defaultValue : result;
    }

    /**
     * The function's result, or the default when it throws anything.
     */
    public static <T> T errorSafeResult(Func0<T> func, T defaultValue) {
        // Catches every Exception, checked or not, but not Errors; the warning keeps a trace of
        // what was hidden.
        try {
            return func.call();
        } catch (Exception e) {
            timber.log.Timber.w("returning default value: %s", e.toString());
            return defaultValue;
        }
    }

    /**
     * The callable's result, or null when it throws.
     */
    public static <T> T swallowExceptions(Callable<T> callable) {
        // Unlike errorSafeResult there is no default: any exception becomes null after being
        // logged at error level with its stack trace.
        try {
            return callable.call();
        } catch (Exception e) {
            timber.log.Timber.e(e, "swallowed exception");
            return null;
        }
    }

    /**
     * Rethrows the throwable without declaring it.
     */
    public static void throwUnchecked(Throwable throwable) {
        // Lets a checked exception leave a method that does not declare it; the call always ends
        // by throwing, so code after it never runs.
        Utils.<RuntimeException>throwAs(throwable);
    }

    /**
     * The cast to E is erased at compile time, so it performs no runtime check and the original
     * throwable is thrown unchanged; with E inferred as RuntimeException the compiler asks for no
     * throws clause.
     */
    private static <E extends Throwable> void throwAs(Throwable throwable) throws E {
        throw (E) throwable;
    }

    /**
     * For null it returns the shared immutable empty list, so adding to the result throws
     * UnsupportedOperationException; a non-null list is returned as the same instance.
     */
    public static <T> List<T> emptyIfNull(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * A new list without the null items of the given one (empty for null).
     */
    public static <T> List<T> filterNotNull(List<T> list) {
        // Always a fresh ArrayList, so the caller may modify it without touching the input; [a,
        // null, b] gives [a, b] and null gives [].
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Turns both null and "" into null, so callers can test a single case.
     */
    public static String nullIfEmptyString(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * A one-entry Bundle, handy for fragment arguments that carry a single string.
     */
    public static Bundle fromStringPair(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // ---------------------------------------------------------------------------------------
    // comparators

    /**
     * Orders by the key the selector gives; null keys come first.
     */
    public static <T, K extends Comparable> Comparator<T> compareBy(Func1<? super T, K> keySelector) {
        // The comparator is built from the key selector; compareByKey below holds the rule for
        // null keys.
        return CompareByComparator.create(keySelector);
    }

    /**
     * Raw types let both the Comparator and the Rx Func2 adapters share one body; the keys must be
     * mutually Comparable or compareTo throws ClassCastException.
     */
    static int compareByKey(Func1 keySelector, Object a, Object b) {
        Comparable keyA = (Comparable) keySelector.call(a);
        Comparable keyB = (Comparable) keySelector.call(b);
        // Null keys are ordered before all others: (null, null) gives 0, (null, 5) gives -1 and
        // (5, null) gives 1.
        if (keyA == null || keyB == null) {
            return keyA == keyB ? 0 : keyA == null ? -1 : 1;
        }
        return keyA.compareTo(keyB);
    }

    /**
     * compareBy as an Rx sort function (toSortedList).
     */
    public static <T, K extends Comparable> Func2<T, T, Integer> compareFuncBy(Func1<? super T, K> keySelector) {
        // toSortedList takes a Func2 returning Integer rather than a Comparator, so the same rule
        // is offered in that shape.
        return CompareFuncAdapter.create(keySelector);
    }

    static Integer compareFuncByKey(Func1 keySelector, Object a, Object b) {
        // The int from compareByKey is boxed to the Integer that Func2 returns.
        return compareByKey(keySelector, a, b);
    }

    // ---------------------------------------------------------------------------------------
    // events opened (least recently used order)

    public static void eventOpened(String eventId, SharedPreferences preferences) {
        // Stores the current wall-clock time under this event's key; apply() writes
        // asynchronously, but the in-memory preferences already hold the new value, so an
        // immediate sortEventsByLRU sees it.
        preferences.edit().putLong(EVENT_LRU_PREFIX + eventId, System.currentTimeMillis()).apply();
    }

    /**
     * Most recently opened events first; events never opened follow, newest start date first.
     */
    public static void sortEventsByLRU(List<ReactiveDataFacade.EventCardTuple> events, SharedPreferences preferences) {
        // The first sort sets the order for events that tie on the last-opened time; it must come
        // first, because Collections.sort is stable and the second sort keeps that order among
        // equal keys.
        Collections.sort(events, EventLruComparator.instance());
        // Reversed, so larger timestamps (opened more recently) come first and the 0 of
        // never-opened events comes last; events opened at 2000, 1000 and never end up in that
        // order.
        Collections.sort(events, Collections.reverseOrder(compareBy(EventLruSortFunc.create(preferences))));
    }

    /**
     * 0 when the event was never opened, so such events sort after every opened one; a tuple whose
     * first part is null throws here.
     */
    static Long getEventLruKey(SharedPreferences preferences, ReactiveDataFacade.EventCardTuple tuple) {
        return preferences.getLong(EVENT_LRU_PREFIX + tuple.first.id, 0L);
    }

    static int compareEventsByLru(ReactiveDataFacade.EventCardTuple lhs, ReactiveDataFacade.EventCardTuple rhs) {
        // Any NullPointerException while comparing (e.g. a missing start date) or a null result
        // counts as a tie, so the sort never fails on incomplete event data.
        return nullSafeResult(EventTupleSupplier.create(lhs, rhs), 0);
    }

    static Integer compareEventsFallback(ReactiveDataFacade.EventCardTuple first, ReactiveDataFacade.EventCardTuple second) {
        // second before first reverses the natural order, so the later start date comes first: an
        // event starting in June sorts before one starting in May.
        return second.second.startDate.compareTo(first.second.startDate);
    }

    // ---------------------------------------------------------------------------------------
    // search

    /**
     * True when the query is empty or one of the item's texts contains it (case-insensitive).
     */
    public static boolean match(String query, SearchableItem item) {
        // An empty query matches every item, so an empty search box shows the whole list.
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        // Each text the item offers is tried in turn; the first match ends the loop, and an item
        // with a null list never matches a non-empty query.
        List<String> texts = item.searchBy();
        if (texts != null) {
            for (String text : texts) {
                if (match(query, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean match(String query, String text) {
        // The empty check looks at the raw query: "  " is not empty, trims to "" and then matches
        // every non-null text.
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        // Only the query is trimmed; both sides are lower-cased with the default locale, so " java
        // " matches "Learning JAVA" but a null text never matches.
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query.trim().toLowerCase(Locale.getDefault()));
    }

    /**
     * Shows "no results for ..." when a search gave nothing.
     */
    public static void setEmptyPlaceholderForSearch(int itemCount, String filterText, TextView emptyTextView) {
        // Three cases: no items while filtering names the query, no items without a filter shows
        // the generic empty text, and any items hide the placeholder.
        if (itemCount == 0 && !TextUtils.isEmpty(filterText)) {
            emptyTextView.setText(emptyTextView.getContext().getString(R.string.no_results_found_for_s, filterText));
            emptyTextView.setVisibility(View.VISIBLE);
        } else if (itemCount == 0) {
            emptyTextView.setText(R.string.no_items);
            emptyTextView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
    }

    public static void setEmptyPlaceholderForSearch(List<?> items, SearchView searchView, TextView emptyTextView) {
        // A missing SearchView counts as no filter, and a null list counts as zero items.
        String query = searchView == null ? null : searchView.getQuery().toString();
        setEmptyPlaceholderForSearch(items == null ? 0 : items.size(), query, emptyTextView);
    }

    // ---------------------------------------------------------------------------------------
    // text

    public static boolean isValidEmail(CharSequence email) {
        // Null and empty count as invalid before the platform's email pattern is tried on the
        // whole text.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String htmlToText(String html) {
        // Tags are dropped and entities decoded; surrounding whitespace left by block tags is
        // trimmed, and null stays null.
        return html == null ? null : Html.fromHtml(html).toString().trim();
    }

    /**
     * The server's "verified" value: anything but false/0/no (and missing) means verified.
     */
    public static boolean isVerified(String verified) {
        // A missing value counts as verified; only an explicit negative turns it off.
        if (verified == null) {
            return true;
        }
        // Trimmed and lower-cased with a fixed locale, so " FALSE ", "0" and "No" all give false,
        // while "yes" or any other text gives true.
        String value = verified.trim().toLowerCase(Locale.US);
        return !(value.equals("false") || value.equals("0") || value.equals("no"));
    }

    public static boolean isPrecreatedProfile(String inviteStatus) {
        // Called on the constant, so a null status gives false instead of throwing.
        return PRECREATED.equalsIgnoreCase(inviteStatus);
    }

    /**
     * Attendees whose profile was not precreated may always be listed.
     */
    public static boolean isPrecreatedProfileShowable(String inviteStatus) {
        // Just the negation of isPrecreatedProfile: a null or unknown status is showable, and
        // "PRECREATED" in any case is not.
        return !isPrecreatedProfile(inviteStatus);
    }

    public static String loadAssetTextAsString(Context context, String fileName) {
        // try-with-resources closes the asset stream even when reading fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            // Reads the whole asset into memory as UTF-8 in one call, so it suits only small text
            // assets.
            return okio.Okio.buffer(okio.Okio.source(in)).readUtf8();
        } catch (IOException e) {
            timber.log.Timber.e(e, "can not read asset %s", fileName);
            // A missing or unreadable asset gives "", which callers cannot tell apart from an
            // empty file; the failure appears only in the log.
            return "";
        }
    }

    /**
     * The notes as plain text: per note its tags (titles) and its text.
     */
    public static String buildNotesShareText(Context context, List<NoteBriefcase> notes) {
        // Notes are joined in list order; the list itself must not be null.
        StringBuilder text = new StringBuilder();
        for (NoteBriefcase note : notes) {
            // Null notes and notes without attrs are skipped entirely and add no separator.
            if (note == null || note.attrs == null) {
                continue;
            }
            // A blank line goes only between notes that were written, never before the first one.
            if (text.length() > 0) {
                text.append("\n\n");
            }
            if (note.attrs.tags != null) {
                for (NoteTag tag : note.attrs.tags) {
                    // Each non-empty tag title goes on its own line above the note text; null tags
                    // and empty titles are left out.
                    String title = tag == null ? null : tag.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        text.append(title).append('\n');
                    }
                }
            }
            if (note.attrs.text != null) {
                text.append(note.attrs.text);
            }
        }
        // The footer is always added, so even an empty list gives a text consisting only of the
        // blank line and the shared-from line.
        text.append("\n\n").append(context.getString(R.string.notes_shared_from, context.getString(R.string.app_name)));
        return text.toString();
    }

    /**
     * Colours the first occurrence of the part in the view's text.
     */
    public static void textTint(TextView textView, String part, int color) {
        // Works on the current text of the view, so call it after setText; the part must not be
        // null.
        String text = textView.getText().toString();
        // Only the first occurrence is coloured; if the part is absent the view is left untouched.
        int start = text.indexOf(part);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(textView.getText());
        // The span covers exactly the part: for text "Hello world" and part "world" it spans
        // indexes 6 to 11.
        spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * Makes the first occurrence of the part of the view's text clickable, underlined or not.
     */
    public static void clickify(TextView textView, String clickableText, ClickSpan.OnClickListener listener, boolean underline) {
        // Like textTint only the first occurrence is affected, and a missing part leaves the view
        // unchanged.
        CharSequence text = textView.getText();
        int start = text.toString().indexOf(clickableText);
        if (start < 0) {
            return;
        }
        // An existing Spannable is reused, so earlier spans stay; other text is wrapped in a new
        // SpannableString.
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        spannable.setSpan(new ClickSpan(listener, underline), start, start + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without LinkMovementMethod a TextView does not pass touches to ClickableSpans, so the
        // span would never be clicked.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A clickable part of a text, drawn in the text's link colour.
     */
    public static class ClickSpan extends ClickableSpan {

        /**
         * Simplified callback with no arguments, since the callers do not need the clicked view.
         */
        public interface OnClickListener {
            void onClick();
        }

        private final OnClickListener listener;
        private final boolean underline;

        public ClickSpan(OnClickListener listener, boolean underline) {
            this.listener = listener;
            this.underline = underline;
        }

        /**
         * A null listener makes the span inert while it still looks like a link.
         */
        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick();
            }
        }

        /**
         * Replaces ClickableSpan's default look so underlining follows the flag while the colour
         * stays the theme's link colour.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(underline);
        }
    }

    // ---------------------------------------------------------------------------------------
    // dates

    /**
     * "5 minutes ago", "yesterday" ...; less than a minute ago is "just now".
     */
    public static String getRelativeTimeSpanString(long time, Context context) {
        // The time is compared with one captured "now", so the check and the formatted string
        // agree.
        long now = System.currentTimeMillis();
        // The absolute difference means times up to one minute in the future also read "just now".
        if (Math.abs(now - time) < DateUtils.MINUTE_IN_MILLIS) {
            return context.getString(R.string.just_now);
        }
        // Minute resolution: a time 5 minutes and 40 seconds ago reads as "5 minutes ago".
        return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * How long ago the (local) time was, as getRelativeTimeSpanString.
     */
    public static String aLongTimeAgoIn(LocalDateTime time, Context context) {
        // A missing time shows the "unknown" string instead of throwing.
        if (time == null) {
            return context.getString(R.string.unknown);
        }
        // The LocalDateTime is read in the device's current time zone before it becomes epoch
        // milliseconds, so its meaning follows that zone.
        long millis = DateTimeUtils.toDate(time.atZone(ZoneId.systemDefault()).toInstant()).getTime();
        return getRelativeTimeSpanString(millis, context);
    }

    /**
     * The time of day in the device's 12/24 hour format.
     */
    public static String formatLocalTime(Context context, LocalDateTime time) {
        // Follows the device's 12/24 hour setting: 14:05 formats as "14:05" or "2:05 PM" (with the
        // locale's AM/PM text).
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        return time.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
    }

    /**
     * "May 12, 2016", "May 12 - 14, 2016", "May 30 - Jun 2, 2016" or "Dec 30, 2016 - Jan 2, 2017".
     */
    public static String getDateSpan(Context context, LocalDate start, LocalDate end) {
        // Month names follow the default locale; all patterns below share it.
        Locale locale = Locale.getDefault();
        DateTimeFormatter full = DateTimeFormatter.ofPattern("MMM d, yyyy", locale);
        // A missing start shows only the end, and two missing dates give "".
        if (start == null) {
            return end == null ? "" : end.format(full);
        }
        // A missing end or a one-day span shows a single full date.
        if (end == null || end.isEqual(start)) {
            return start.format(full);
        }
        // Different years need the year on both sides, as in "Dec 30, 2016 - Jan 2, 2017".
        if (start.getYear() != end.getYear()) {
            return start.format(full) + " - " + end.format(full);
        }
        // Same year but different months shows the month on both sides and the year once: "May 30
        // - Jun 2, 2016".
        if (start.getMonth() != end.getMonth()) {
            return start.format(DateTimeFormatter.ofPattern("MMM d", locale)) + " - " + end.format(full);
        }
        // Same month and year writes the month once: start May 12 and end May 14, 2016 give "May
        // 12 - 14, 2016".
        return start.format(DateTimeFormatter.ofPattern("MMM d", locale)) + " - "
                + end.format(DateTimeFormatter.ofPattern("d, yyyy", locale));
    }

    // ---------------------------------------------------------------------------------------
    // colours

    public static int darkerColor(int color) {
        // Works in HSV so only brightness changes and hue and saturation stay the same.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // The value channel is scaled to 80%: a fully bright colour (value 1.0) becomes 0.8, and
        // black stays black.
        hsv[2] *= 0.8f;
        // The original alpha is passed back in, since colorToHSV drops it.
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static int getStatusBarColor(int color, Context context) {
        // The status bar uses the same 80% brightness as darkerColor.
        return darkerColor(color);
    }

    /**
     * Parses "#RRGGBB" (the "#" may be missing); -1 when the text is no colour.
     */
    public static int getColor(Context context, String colorStr) {
        // Null and empty strings give the -1 sentinel without trying to parse.
        if (TextUtils.isEmpty(colorStr)) {
            return -1;
        }
        String value = colorStr.trim();
        try {
            // A "#" is added when missing, so "3F51B5" and "#3F51B5" parse the same; anything
            // Color.parseColor rejects ends in the catch below.
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    public static int getAverageColor(Bitmap bitmap) {
        // Scaling to a single pixel with filtering blends the image down to one colour, which is
        // read as the average.
        Bitmap pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        int color = pixel.getPixel(0, 0);
        // createScaledBitmap may return the source itself (e.g. when it is already 1x1), and that
        // one must not be recycled since the caller still owns it.
        if (pixel != bitmap) {
            pixel.recycle();
        }
        return color;
    }

    public static void setImageViewOverrideColor(ImageView imageView, int color) {
        // SRC_IN keeps the image's alpha shape and replaces its colour, so an icon becomes a solid
        // silhouette of the given colour.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The like, reply and more buttons of photo screens (dark background) are drawn white.
     */
    public static void setWhiteTintForLikeReplyMoreButtons(TextView likeButton, TextView replyButton, View moreButton) {
        // Both text buttons get white text and white compound drawables.
        for (TextView button : new TextView[]{likeButton, replyButton}) {
            button.setTextColor(Color.WHITE);
            for (Drawable drawable : button.getCompoundDrawables()) {
                if (drawable != null) {
                    // mutate() gives this view its own drawable state, so the white filter does
                    // not spread to other views sharing the same drawable resource.
                    drawable.mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                }
            }
        }
        // The more button is tinted only when it is an ImageView; other view types are left as
        // they are.
        if (moreButton instanceof ImageView) {
            ((ImageView) moreButton).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setFamColor(FloatingActionMenu menu, int color) {
        // The pressed colour is the normal colour at 80% brightness, as darkerColor computes it.
        menu.setMenuButtonColorNormal(color);
        menu.setMenuButtonColorPressed(darkerColor(color));
    }

    /**
     * The session's track colours as circles; a session without tracks shows none.
     */
    public static void setupSessionTracksColors(Context context, TracksCirclesView view, Session session) {
        // The track list must not be null; an empty list just hides the circles.
        List<Track> tracks = session.getTrackList(context);
        List<Integer> colors = new ArrayList<>();
        for (Track track : tracks) {
            // The placeholder track ID_NONE and null tracks add no circle.
            if (track != null && !Track.ID_NONE.equals(track.id)) {
                int color = getColor(context, track.color);
                // A track whose colour text does not parse (getColor gives -1) is skipped, not
                // drawn in a fallback colour.
                if (color != -1) {
                    colors.add(color);
                }
            }
        }
        // The view takes a primitive array, so the boxed colours are copied out in the same order.
        int[] values = new int[colors.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = colors.get(i);
        }
        view.setTrackColors(values);
        // INVISIBLE keeps the view's space in the layout, so rows with and without tracks stay
        // aligned.
        view.setVisibility(values.length == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    // ---------------------------------------------------------------------------------------
    // views

    public static void setValueOrHide(CharSequence value, TextView textView) {
        // Without the hide flag only an empty value hides the view.
        setValueOrHide(value, textView, false);
    }

    /**
     * Shows the value, or hides the view when it is empty or hidden by settings.
     */
    public static void setValueOrHide(CharSequence value, TextView textView, boolean hide) {
        // The flag wins over the value: with hide true the view is gone even when the value is
        // set.
        if (hide || TextUtils.isEmpty(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(value);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the field with the value unless the user typed something already.
     */
    public static void setValueIfEmpty(String value, EditText editText) {
        // Fills only an empty field with a non-empty value, so text the user typed or restored
        // state is never overwritten; a null field is ignored.
        if (editText != null && TextUtils.isEmpty(editText.getText()) && !TextUtils.isEmpty(value)) {
            editText.setText(value);
        }
    }

    public static void hideView(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns an action for ButterKnife.apply, setting one visibility on a whole list of bound
     * views.
     */
    public static ButterKnife.Action<View> visibilityAction(int visibility) {
        return VisibilityAction.create(visibility);
    }

    static void applyVisibility(int visibility, View view, int index) {
        // The index that ButterKnife passes is not needed: every view gets the same visibility.
        view.setVisibility(visibility);
    }

    public static void requestFocusAndKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        // Focus is requested first so the keyboard opens for this field; SHOW_IMPLICIT means the
        // system may decline to show it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a view in the window whose keyboard should close; a null view does nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Fades the first view in and the second out.
     */
    public static void crossfade(final View fadeIn, final View fadeOut) {
        // The platform's short animation time keeps the fade consistent with system animations.
        int duration = fadeIn.getResources().getInteger(android.R.integer.config_shortAnimTime);
        // The incoming view starts transparent and visible, so it fades in from nothing instead of
        // popping in.
        fadeIn.setAlpha(0f);
        fadeIn.setVisibility(View.VISIBLE);
        // Clearing the listener drops any end listener left on this view's animator by an earlier
        // call, which could otherwise hide it when this fade ends.
        fadeIn.animate().alpha(1f).setDuration(duration).setListener(null);
        fadeOut.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The outgoing view is removed from layout only once fully faded, then its alpha
                // goes back to 1 so a later plain setVisibility(VISIBLE) shows it.
                fadeOut.setVisibility(View.GONE);
                fadeOut.setAlpha(1f);
            }
        });
    }

    /**
     * Fades the view to the given alpha, animated or at once; alpha 0 ends hidden.
     */
    public static void runHidingAnimation(final View view, Float alpha, Boolean animate) {
        // A null alpha means fully visible (1).
        final float target = alpha == null ? 1f : alpha;
        // Cancelling first stops an earlier fade, so its end listener cannot override this call's
        // final visibility.
        view.animate().cancel();
        // A view being faded in must be visible before the animation starts, or the fade would not
        // be seen.
        if (target > 0f) {
            view.setVisibility(View.VISIBLE);
        }
        if (animate != null && animate) {
            view.animate().alpha(target).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only a target of exactly 0 hides the view at the end; a partial alpha such
                    // as 0.5 leaves it visible and half transparent.
                    view.setVisibility(target > 0f ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            // Without animation (including a null flag) alpha and visibility are set at once.
            view.setAlpha(target);
            view.setVisibility(target > 0f ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets a background drawable resource and keeps the view's padding.
     */
    public static void setupBackgroundResource(View view, int resId) {
        // Padding is read before setting the background because a new background can replace the
        // view's padding with the drawable's own.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(resId);
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Sets a background drawable and keeps the view's padding.
     */
    public static void setBackgroundSavePadding(View view, Drawable background) {
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        // The deprecated setter is used; it sets the same background as setBackground on newer API
        // levels.
        view.setBackgroundDrawable(background);
        // Restoring the saved padding undoes any change made by the new drawable's padding.
        view.setPadding(left, top, right, bottom);
    }

    /**
     * An empty view as high as the toolbar, placed over content that scrolls under it.
     */
    public static View createToolbarPaddingView(Context context) {
        // The view is as high as getActionBarSize and fills the width, so content placed after it
        // starts below the toolbar.
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getActionBarSize(context)));
        return view;
    }

    /**
     * A section title row for the search results list.
     */
    public static View generateTitle(Context context, String title) {
        TextView textView = new TextView(context);
        // 16dp on the sides and 8dp above and below, in pixels for this screen.
        int padding = dipToPixels(context, 16);
        textView.setPadding(padding, dipToPixels(context, 8), padding, dipToPixels(context, 8));
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(title);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Shows the text as a small popup at the position (in window pixels); unsubscribing closes it.
     */
    public static Subscription showTooltip(Activity activity, String text, Point position) {
        // The content is built in code, so no layout resource is needed.
        TextView content = new TextView(activity);
        int padding = dipToPixels(activity, 8);
        content.setPadding(padding, padding, padding, padding);
        content.setText(text);
        content.setTextColor(Color.WHITE);
        content.setBackgroundDrawable(new ColorDrawable(0xCC000000));

        // WRAP_CONTENT makes the popup as large as the text plus padding.
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches dismiss the popup; the popup needs a background set for that to work,
        // hence the transparent drawable.
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping the tooltip itself also closes it.
        content.setOnClickListener(v -> popup.dismiss());
        View anchor = activity.getWindow().getDecorView();
        // Posting delays showing until the decor view has been laid out, since a popup needs a
        // window token and shows nothing earlier.
        anchor.post(() -> showPopup(popup, anchor, position));
        // Unsubscribing dismisses the popup; this also works when it was never shown or was
        // already closed.
        return Subscriptions.create(popup::dismiss);
    }

    static void showPopup(PopupWindow popup, View anchor, Point position) {
        // The activity may have closed before the posted call runs; without a window token the
        // popup is silently not shown.
        if (anchor.getWindowToken() != null) {
            // TOP and START gravity make the point the popup's top left corner, measured from the
            // window's top left.
            popup.showAtLocation(anchor, Gravity.TOP | Gravity.START, position.x, position.y);
        }
    }

    // ---------------------------------------------------------------------------------------
    // toolbar and scrolling

    /**
     * A toolbar with the up arrow, which goes back.
     */
    public static void setupDefaultToolbar(BaseAppActivity activity, Toolbar toolbar) {
        // The up arrow drawable comes from the theme's homeAsUpIndicator attribute.
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.homeAsUpIndicator});
        Drawable upIndicator = a.getDrawable(0);
        // The TypedArray is recycled as soon as the drawable is read, as the platform requires.
        a.recycle();
        // If the theme has no indicator, the toolbar keeps whatever navigation icon it had.
        if (upIndicator != null) {
            toolbar.setNavigationIcon(upIndicator);
        }
        toolbar.setNavigationOnClickListener(DefaultToolbarClickListener.create(activity));
    }

    static void onDefaultToolbarClick(BaseAppActivity activity, View view) {
        // Up is treated as back, so it follows the activity's back handling (e.g. popping a
        // fragment) rather than going to a parent screen; the view is not needed.
        activity.onBackPressed();
    }

    /**
     * The toolbar background turns opaque while the header scrolls away under it.
     */
    public static void setupToolbarAlphaAnimation(View header, Scrollable scrollable, Toolbar toolbar) {
        // The layout listener provides an alpha once the header has its real height, before the
        // first scroll.
        header.getViewTreeObserver().addOnGlobalLayoutListener(ToolbarAlphaLayoutListener.create(header, scrollable, toolbar));
        scrollable.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // Each scroll event recomputes the alpha from the current scroll position; touch
                // down and up need no handling.
                applyToolbarAlpha(header, scrollable, toolbar);
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });
    }

    static void applyToolbarAlpha(View header, Scrollable scrollable, Toolbar toolbar) {
        // The header's scroll range before it is fully under the toolbar; at least 1 so an
        // unmeasured or short header cannot cause division by zero.
        int range = Math.max(1, header.getHeight() - toolbar.getHeight());
        // Clamped to [0, 1]: with a 600px header, a 150px toolbar and 225px of scroll, range 450
        // gives alpha 0.5, shown as 127 of 255.
        float alpha = Math.min(1f, Math.max(0f, (float) scrollable.getCurrentScrollY() / range));
        Drawable background = toolbar.getBackground();
        if (background != null) {
            // mutate() keeps the alpha change from affecting other toolbars that share the same
            // background drawable.
            background.mutate().setAlpha((int) (alpha * 255));
        }
    }

    /**
     * Hides the menu button while scrolling down and shows it again on scrolling up.
     */
    public static void hideFABOnScroll(final FloatingActionMenu menu, Scrollable scrollable) {
        scrollable.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                // Only UP and DOWN act, through toggleFabOnScroll: UP hides the button and DOWN
                // shows it; a STOP state leaves it as it is.
                if (scrollState == ScrollState.UP) {
                    toggleFabOnScroll(menu, ScrollableContainer.Direction.DOWN);
                } else if (scrollState == ScrollState.DOWN) {
                    toggleFabOnScroll(menu, ScrollableContainer.Direction.UP);
                }
            }
        });
    }

    /**
     * Scrolling down (content moves up) hides the menu button, scrolling up shows it.
     */
    static void toggleFabOnScroll(FloatingActionMenu menu, ScrollableContainer.Direction direction) {
        // Any direction other than DOWN shows the button again.
        if (direction == ScrollableContainer.Direction.DOWN) {
            // An open menu is closed first, so it is not left expanded while its button
            // disappears.
            menu.close(true);
            menu.hideMenuButton(true);
        } else {
            menu.showMenuButton(true);
        }
    }

    /**
     * Tells the listener the direction of each scroll of the list.
     */
    public static void bindScrollListener(final ScrollableContainer.ScrollListener listener, RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Positive dy means the list moved towards its end (DOWN), negative towards its
                // start (UP).
                if (dy > 0) {
                    listener.onScroll(ScrollableContainer.Direction.DOWN);
                } else if (dy < 0) {
                    // A dy of 0, as in layout passes without scrolling, is reported in neither
                    // direction.
                    listener.onScroll(ScrollableContainer.Direction.UP);
                }
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    // alerts

    public static void showAlert(Context context, String message) {
        // No title and no dismiss listener.
        showAlert(context, null, message);
    }

    public static void showAlert(Context context, String title, String message) {
        showAlert(context, title, message, null);
    }

    static void showAlert(Context context, String title, String message, DialogInterface.OnDismissListener onDismiss) {
        // The OK button has no listener of its own; pressing it just closes the dialog, which
        // calls the dismiss listener when one is given.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Logs the error and tells the user: an ExplainedException with its own message, any other
     * error with the given message.
     */
    public static void userError(Context context, Throwable error, String userMessage, String logMessage, Object... args) {
        // The log message is a format string with args; the error is always logged, and the alert
        // appears only when there is a context.
        timber.log.Timber.e(error, logMessage, args);
        if (context != null) {
            showAlert(context, null, userMessage(error, userMessage), null);
        }
    }

    /**
     * As userError; the listener hears when the alert is closed.
     */
    public static void userError(Context context, Throwable error, String userMessage, String logMessage,
                                 DialogInterface.OnDismissListener onDismiss) {
        // This overload logs the message without format arguments, so the message text is used as
        // it is.
        timber.log.Timber.e(error, logMessage);
        if (context != null) {
            showAlert(context, null, userMessage(error, userMessage), onDismiss);
        }
    }

    static String userMessage(Throwable error, String userMessage) {
        // An ExplainedException with a non-empty message replaces the caller's text; any other
        // error, or an ExplainedException without a message, shows the given text.
        return error instanceof ExplainedException && !TextUtils.isEmpty(error.getMessage())
                ? error.getMessage() : userMessage;
    }

    // ---------------------------------------------------------------------------------------
    // permissions

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean permissionGranted(Context context, String... permissions) {
        // Stops at the first permission not granted; an empty list gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the storage permission, explaining first when the system says so.
     */
    public static void requestStoragePermission(Fragment fragment, int requestCode) {
        // The system asks for an explanation when the user denied once; the dialog shows first and
        // the request follows only after OK.
        if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(R.string.storage_permission_title)
                    .setMessage(R.string.storage_permission_message)
                    .setPositiveButton(android.R.string.ok, StoragePermissionFragmentListener.create(fragment, requestCode))
                    .setNegativeButton(android.R.string.cancel, StoragePermissionClickListener.instance())
                    .show();
        } else {
            // With no explanation needed, the request goes straight to the fragment; its result
            // arrives in the fragment's onRequestPermissionsResult with this request code.
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    static void onStoragePermissionRequestClick(Fragment fragment, int requestCode, DialogInterface dialog, int which) {
        // The dialog is closed before the system permission dialog opens on top of it.
        dialog.dismiss();
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    static void onStoragePermissionDismissClick(DialogInterface dialog, int which) {
        // Cancel only closes the dialog; no permission request is made.
        dialog.dismiss();
    }

    /**
     * Tells that the storage permission is missing and offers the app's system settings.
     */
    public static void showPermissionError(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.storage_permission_title)
                .setMessage(R.string.storage_permission_denied_message)
                .setPositiveButton(R.string.app_settings, StoragePermissionPositiveListener.create(context))
                .setNegativeButton(android.R.string.cancel, StoragePermissionClickListener.instance())
                .setOnCancelListener(StoragePermissionCancelListener.create(context))
                .show();
    }

    static void onStoragePermissionSettingsClick(Context context, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The positive button opens the app's page in system settings, where the user can grant
        // the permission by hand.
        IntentUtils.openAppSettings(context);
    }

    static void onStoragePermissionCanceled(Context context, DialogInterface dialog) {
        // Back or touching outside only closes the dialog.
        dialog.dismiss();
    }

    // ---------------------------------------------------------------------------------------
    // files and downloads

    public static File cretateTmpFile(Context context) throws IOException {
        // The cache directory needs no storage permission; the name is unique and ends in ".jpg",
        // and the file is not deleted automatically.
        return File.createTempFile("tmp_", ".jpg", context.getCacheDir());
    }

    public static void saveBitmapToFile(String path, Bitmap bitmap) throws IOException {
        // try-with-resources closes (and so flushes) the buffered stream even when compress fails.
        try (OutputStream os = new BufferedOutputStream(new FileOutputStream(path))) {
            // JPEG at quality 90; JPEG keeps no alpha, so transparent areas do not stay
            // transparent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly, so recycling the result also breaks
        // the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a size report -1 (colour drawables, for example); the floor of 1 makes
        // such a drawable a 1x1 bitmap instead of failing.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas, or the drawable draws at its old bounds or not
        // at all.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void downloadFileItem(FileItem item, Context context) {
        // Without a name the last path segment of the url is used, e.g. "report.pdf" for a url
        // ending in "/files/report.pdf".
        downloadFileUrl(item.url, TextUtils.isEmpty(item.name) ? Uri.parse(item.url).getLastPathSegment() : item.name, context);
    }

    /**
     * Downloads the url into the Downloads folder through the system download manager.
     */
    public static void downloadFileUrl(String url, String fileName, Context context) {
        enqueueDownload(context, url, fileName, Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * Downloads the image into the Pictures folder, in a folder named after the app.
     */
    public static void downloadImgFileUrl(String url, Context context, AppMetadataHelper appMetadataHelper) {
        // The file name comes from the url's last path segment, or a timestamped ".jpg" name when
        // the url has none.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "image_" + System.currentTimeMillis() + ".jpg";
        }
        // The application name becomes a sub-folder of the Pictures directory, so images from the
        // app are kept together.
        enqueueDownload(context, url, appMetadataHelper.getApplicationName() + File.separator + name,
                Environment.DIRECTORY_PICTURES);
    }

    static void enqueueDownload(Context context, String url, String fileName, String directory) {
        // An empty url does nothing: no download and no toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The file name is also the notification title, and the notification stays after the
        // download is done.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(directory, fileName);
        // enqueue only queues the request; the download runs in the system service even after the
        // app closes.
        manager.enqueue(request);
        // The toast confirms the queueing, not a finished download.
        android.widget.Toast.makeText(context, context.getString(R.string.downloading_s, fileName),
                android.widget.Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------------------------------
    // images

    /**
     * Loads the uri into the view; emits null and completes once the image is shown.
     */
    public static Observable<Void> loadTimelineImageObservable(Context context, Uri uri, ImageView imageView) {
        // The placeholder is null here; each subscription starts its own load into the view.
        return Observable.create(TimelineImageLoader.create(context, imageView, uri, null));
    }

    static void loadTimelineImage(Context context, ImageView imageView, Uri uri, Drawable placeholder,
                                  final Subscriber<? super Void> subscriber) {
        // The cleanup is tied to the subscriber, so unsubscribing cancels the load into this view.
        subscriber.add(Subscriptions.create(ImageViewLoadAction.create(context, imageView)));
        com.squareup.picasso.RequestCreator request = Picasso.with(context).load(uri);
        // Only a given placeholder is shown while loading.
        if (placeholder != null) {
            request.placeholder(placeholder);
        }
        request.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                // A subscriber that has already unsubscribed gets nothing, so no events arrive
                // after cancellation.
                if (!subscriber.isUnsubscribed()) {
                    // One null item followed by completion: the Void stream only signals that the
                    // image is shown.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError() {
                if (!subscriber.isUnsubscribed()) {
                    // The IOException names the uri, so failed loads can be traced in the log.
                    subscriber.onError(new IOException("can not load image " + uri));
                }
            }
        });
    }

    static void cancelImageLoad(Context context, ImageView imageView) {
        // Cancels any pending load into this view, so a late result cannot replace its content.
        Picasso.with(context).cancelRequest(imageView);
    }

    /**
     * Loads the url into the view; the default is shown when there is no url or it fails.
     */
    public static void loadTimelineImageOrDefault(Context context, String url, ImageView imageView, Drawable defaultDrawable) {
        if (TextUtils.isEmpty(url)) {
            // The pending load is cancelled first; otherwise an older request, e.g. from a
            // recycled list row, could still replace the default.
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageDrawable(defaultDrawable);
        } else {
            // Picasso shows the default only when loading fails; while it loads the view keeps its
            // current image.
            Picasso.with(context).load(url).error(defaultDrawable).into(imageView);
        }
    }

    // ---------------------------------------------------------------------------------------
    // guide items, maps and booths

    /**
     * The booths of the interactive maps that link to the item.
     */
    public static List<Booth> findAttachedMaps(String itemId, AppStageConfig config) {
        List<Booth> booths = new ArrayList<>();
        // A missing item id or config gives an empty list.
        if (itemId == null || config == null || config.data == null) {
            return booths;
        }
        // Every booth on every interactive map is checked, with null map and booth lists treated
        // as empty.
        for (InteractiveMapFeature feature : config.data.getFeaturesByClass(InteractiveMapFeature.class)) {
            for (InteractiveMap map : emptyIfNull(feature.maps)) {
                for (Booth booth : emptyIfNull(map.booths)) {
                    // A booth matches when its links list contains the item's id; booths come back
                    // in feature, map and booth order.
                    if (booth.links != null && booth.links.contains(itemId)) {
                        booths.add(booth);
                    }
                }
            }
        }
        return booths;
    }

    /**
     * One row per booth ("name, number") in the layout; a click opens the booth on its map.
     */
    public static void bindBoothes(Parcelable item, List<Booth> booths, LinearLayout layout,
                                   Action1<BaseAppFragment> openCallback, KeenHelper keenHelper) {
        // Old rows are removed first, so binding again does not add duplicates.
        layout.removeAllViews();
        // The layout is hidden for a null or empty list; an empty list then adds no rows.
        layout.setVisibility(booths == null || booths.isEmpty() ? View.GONE : View.VISIBLE);
        if (booths == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (Booth booth : booths) {
            TextView row = (TextView) inflater.inflate(R.layout.item_booth_link, layout, false);
            // The number is added only when present: "Hall A, 12" or just "Hall A".
            row.setText(TextUtils.isEmpty(booth.number) ? booth.name : booth.name + ", " + booth.number);
            // Each row gets its own listener carrying its booth.
            row.setOnClickListener(BoothClickListener.create(item, keenHelper, booth, openCallback));
            layout.addView(row);
        }
    }

    static void onBoothClicked(Parcelable item, KeenHelper keenHelper, Booth booth, Action1 callback, View view) {
        // The click is reported to analytics with the booth's feature, type and id and the
        // "attached_map" source before the map opens.
        keenHelper.reportObjectDetails(booth.featureId, booth.type, booth.id, null, "attached_map");
        // The map fragment opens on the booth's parent map with this booth and the original item
        // fixed; the callback decides how to show the fragment.
        callback.call(new InteractiveMapFragmentBuilder(booth.parent)
                .fixedBooth(booth)
                .fixedItem(item)
                .build());
    }

    /**
     * The kind of feature that holds such an item, or null.
     */
    public static Class<? extends Feature> getFeauteClass(Taggable taggable) {
        // Items are mapped to their feature class one type after another; any other Taggable gives
        // null.
        if (taggable instanceof Session) {
            return ScheduleFeature.class;
        } else if (taggable instanceof Speaker) {
            return SpeakersFeature.class;
        } else if (taggable instanceof Exhibitor) {
            return ExhibitorsFeature.class;
        } else if (taggable instanceof Sponsor) {
            return SponsorsFeature.class;
        } else if (taggable instanceof Place) {
            return MapFeature.class;
        }
        return null;
    }

    /**
     * The details screen of the item, or null when it has none.
     */
    public static BaseAppFragment getItemDetailsFragment(String featureName, Object item) {
        // The first matching type decides; an unknown type gives null, so callers must check.
        if (item instanceof Session) {
            Session session = (Session) item;
            // The session is passed along as an initial value, so the screen can show it before it
            // loads anything.
            return new SessionFragmentBuilder(session.id).initialSession(session).build();
        } else if (item instanceof Speaker) {
            return SpeakerDetailsFragment.newInstance((Speaker) item);
        } else if (item instanceof Exhibitor) {
            return ExhibitorDetailsFragment.newInstance((Exhibitor) item);
        } else if (item instanceof Sponsor) {
            return SponsorDetailsFragment.newInstance((Sponsor) item);
        } else if (item instanceof Place) {
            return PlaceFragment.newInstance((Place) item);
        } else if (item instanceof Attendee) {
            // Attendees are opened by id alone.
            return new AttendeeProfileFragmentBuilder(((Attendee) item).id).build();
        }
        return null;
    }

    /**
     * Emits whether the event has notes (not deleted) and completes.
     */
    static void checkHasNotes(BriefcaseHelper helper, String eventId, Subscriber<? super Boolean> subscriber) {
        // Stops at the first live note of the event; with no notes the answer is false.
        boolean hasNotes = false;
        for (NoteBriefcase note : helper.getBriefcasesByType(NoteBriefcase.class)) {
            // A note counts as deleted only when hidden is present and its status is true.
            boolean deleted = note.hidden != null && note.hidden.status;
            // TextUtils.equals is null-safe: a null event id matches notes whose event is also
            // null.
            if (!deleted && note.attrs != null && TextUtils.equals(eventId, note.attrs.event)) {
                hasNotes = true;
                break;
            }
        }
        // Exactly one value then completion, and only while someone is still subscribed.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(hasNotes);
            subscriber.onCompleted();
        }
    }

    public static void openEventbriteBuyTicketsPage(Context context, String eventbriteEventId) {
        // The event id is appended as it is and the result opens in a browser.
        IntentUtils.openBrowser(context, EVENTBRITE_EVENT_URL + eventbriteEventId);
    }

    // ---------------------------------------------------------------------------------------
    // social networks (library ids: 1 Twitter, 2 LinkedIn, 3 Google, 4 Facebook)

    public static SocialNetwork getBrivivelSocialNetworkById(int socialNetworkId) {
        // A library id that is not one of the four networks throws IllegalArgumentException.
        switch (socialNetworkId) {
            case com.drasanex.lib.SocialNetworkClient.TWITTER:
                return SocialNetwork.twitter;
            case com.drasanex.lib.SocialNetworkClient.LINKEDIN:
                return SocialNetwork.linkedin;
            case com.drasanex.lib.SocialNetworkClient.GOOGLE:
                return SocialNetwork.google;
            case com.drasanex.lib.SocialNetworkClient.FACEBOOK:
                return SocialNetwork.facebook;
            default:
                throw new IllegalArgumentException("unknown social network id " + socialNetworkId);
        }
    }

    static int getSocialNetworkId(SocialNetwork network) {
        // Reverse of getBrivivelSocialNetworkById; any other value of the enum gives -1.
        switch (network) {
            case twitter:
                return com.drasanex.lib.SocialNetworkClient.TWITTER;
            case linkedin:
                return com.drasanex.lib.SocialNetworkClient.LINKEDIN;
            case google:
                return com.drasanex.lib.SocialNetworkClient.GOOGLE;
            case facebook:
                return com.drasanex.lib.SocialNetworkClient.FACEBOOK;
            default:
                // -1 is the "no library client" sentinel that getSocialNetworkByBrivivelSn checks.
                return -1;
        }
    }

    /**
     * The library's client of the network, or null (the app's own login has none).
     */
    public static com.drasanex.lib.SocialNetworkClient getSocialNetworkByBrivivelSn(com.drasanex.lib.SocialNetworkManager manager, SocialNetwork network) {
        int id = getSocialNetworkId(network);
        // Only ids 0 and up are passed to the manager; the -1 sentinel gives null.
        return id < 0 ? null : manager.getSocialNetwork(id);
    }

    public static String getSocialNetworkName(String snName) {
        // Switching on a String throws NullPointerException for null, so the name must not be
        // null; unknown names come back unchanged.
        switch (snName) {
            case "twitter":
                return "Twitter";
            case "linkedin":
                return "LinkedIn";
            case "google":
                return "Google";
            case "facebook":
                return "Facebook";
            default:
                return snName;
        }
    }

    public static int getSocialNetworkIconResource(String snName) {
        // Unknown names fall back to the default icon; null is not allowed, as in
        // getSocialNetworkName.
        switch (snName) {
            case "twitter":
                return R.drawable.ic_sn_twitter;
            case "linkedin":
                return R.drawable.ic_sn_linkedin;
            case "google":
                return R.drawable.ic_sn_google;
            case "facebook":
                return R.drawable.ic_sn_facebook;
            default:
                return R.drawable.ic_sn_default;
        }
    }

    /**
     * A link to the profile: kept when it already is one, else built from the user name or id.
     */
    public static String getValidSocialNetworkLink(SocialNetwork network, String userNameOrId) {
        // A null value gives a null link.
        if (userNameOrId == null) {
            return null;
        }
        // Trimmed first, so leading spaces do not keep a full link from being recognised.
        String value = userNameOrId.trim();
        if (value.startsWith("http://") || value.startsWith("https://")) {
            return value;
        }
        switch (network) {
            case twitter:
                // A leading "@" is dropped for this network, so "@handle" and "handle" give the
                // same profile link.
                return "https://twitter.com/" + (value.startsWith("@") ? value.substring(1) : value);
            case facebook:
                return "https://www.facebook.com/" + value;
            case linkedin:
                return "https://www.linkedin.com/in/" + value;
            case google:
                return "https://plus.google.com/" + value;
            default:
                // Other networks get no base link; the trimmed value itself is returned.
                return value;
        }
    }

    /**
     * Whether the hub allows connections (friending) on the network.
     */
    public static boolean isSocialNetworkConnectionsEnabled(SocialNetwork network, HubSettings settings) {
        // Without settings every network counts as allowed.
        if (settings == null) {
            return true;
        }
        switch (network) {
            case twitter:
                // Each network reads its own switch from the settings.
                return settings.twitterConnections;
            case linkedin:
                return settings.linkedinConnections;
            case google:
                return settings.googleConnections;
            case facebook:
                return settings.facebookConnections;
            default:
                // Any other network is not allowed.
                return false;
        }
    }

    /**
     * Connects the signed-in network account to the profile, then saves the person's data from
     * that network to the profile.
     */
    public static Observable<String> profileConnectAndFill(SocialPerson person, com.drasanex.lib.SocialNetworkClient network,
                                                           SocialProvider socialProvider, ObjectMapper objectMapper) {
        // A network with no access token is not signed in, so the Observable fails at once and
        // nothing is sent to the server.
        com.drasanex.lib.AccessToken token = network.getAccessToken();
        if (token == null) {
            return Observable.error(new IllegalStateException("not signed in to sn " + network.getId()));
        }
        // Saving the person's data is chained with flatMap, so it starts only after the connect
        // call emits, and a failed connect skips it.
        return socialProvider.profileConnect(getBrivivelSocialNetworkById(network.getId()), token.token)
                .flatMap(SocialProfileFiller.create(person, network, socialProvider, objectMapper));
    }

    static Observable<String> fillProfileFromSocial(SocialPerson person, com.drasanex.lib.SocialNetworkClient network,
                                                    SocialProvider socialProvider, ObjectMapper objectMapper,
                                                    String connectResult) {
        // The connect result is only the trigger; the data saved comes from the person and the
        // network's id.
        return RxUtils.saveSocialMetadata(person, network.getId(), socialProvider, objectMapper);
    }

    // ---------------------------------------------------------------------------------------
    // hashes and encrypted payloads

    /**
     * The access code is sent hashed: SHA-256 of its UTF-8 bytes, lower-case hex.
     */
    public static String hashAccessCode(String accessCode) {
        // Sent as a hash so the plain access code is not transmitted; the same code always gives
        // the same 64-character value.
        return sha256Hex(accessCode);
    }

    /**
     * The request signature header: SHA-256 of the signed string, lower-case hex.
     */
    public static String sign(String signedString) {
        // Same hashing as hashAccessCode; the signed string must be built in exactly the same
        // order on both sides to match.
        return sha256Hex(signedString);
    }

    static String sha256Hex(String text) {
        try {
            // The digest is 32 bytes, so the hex text is always 64 lower-case characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
            return okio.ByteString.of(digest).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // SHA-256 and UTF-8 must be present on every Java platform, so this branch should not
            // be reached; it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Plain payloads are JSON (an object or an array); anything else is taken as encrypted.
     */
    public static boolean isEncrypted(String payload) {
        // null counts as not encrypted.
        if (payload == null) {
            return false;
        }
        String text = payload.trim();
        // Leading whitespace is ignored: "  [1, 2]" is plain, "abc" is taken as encrypted, and a
        // blank string is plain.
        return !text.isEmpty() && text.charAt(0) != '{' && text.charAt(0) != '[';
    }

    /**
     * Encrypted payloads are not supported in this build: there is no key here to read them.
     */
    public static String decrypt(String payload) {
        // Always throws, so callers must check isEncrypted before calling it.
        throw new IllegalStateException("encrypted payloads are not supported here");
    }

    /**
     * Stores the text as it is: there is no key in this build, so nothing is encrypted, and
     * isEncrypted() reads the stored JSON back as plain.
     */
    public static String encrypt(String text) {
        // Returns the same string, so encrypt followed by isEncrypted on JSON gives false.
        return text;
    }

    /**
     * Encrypts the text with the cipher (AES, the given key); Base64 of the result.
     */
    static String encryptWithCipher(byte[] key, String text, Cipher cipher) {
        try {
            // The key must be a valid AES key length (16, 24 or 32 bytes), or init fails and the
            // exception is rethrown unchecked; mode and padding come from the cipher passed in.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            // NO_WRAP gives Base64 without line breaks, so the result fits in a single header or
            // JSON string.
            return android.util.Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), android.util.Base64.NO_WRAP);
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Not supported here, as decrypt().
     */
    static Object decryptWithCipher(byte[] key, Cipher cipher) {
        // Like decrypt, it always throws and never uses the key or cipher.
        throw new IllegalStateException("encrypted payloads are not supported here");
    }
}
