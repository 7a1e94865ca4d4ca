/*
 * Schedule feature of days, their sessions and named tracks, with settings for time zone and
 * multi-track mode. After Jackson fills it, postParseValidate replaces null lists, resolves each
 * session's track ids into Track objects or clears them when multi-track is off, stamps every
 * session with the zone, feature id and name, then sorts days by date and sessions by start time.
 * The small Func classes in this package let that code run through RxJava and Utils helpers.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.briefcase.notes.Taggable;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.HasTaggableItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.utils.DataUtils$PriorityComparator;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.ZoneId;

public class ScheduleFeature extends Feature
        implements BookmarkableFeature<Session>,
        HasItems<Day>, HasTaggableItems {

    public static final Comparator<Track> TRACKS_SORT_COMPARATOR = ScheduleFeature::compareTracks;
    public static final Comparator<Session> SESSION_TIME_SORT_COMPARATOR = ScheduleFeature::compareSessionStarts;
    public static final Comparator<Day> DAY_DATE_SORT_COMPARATOR = ScheduleFeature::compareDayDates;

    public Settings settings;
    /**
     * Empty defaults cover JSON with no tracks or days; an explicit null in JSON still overwrites
     * them, which postParseValidate handles.
     */
    public List<Track> tracks = Collections.emptyList();
    public List<Day> days = Collections.emptyList();

    // the "none" track always goes last, the others are ordered by title
    static int compareTracks(Track t1, Track t2) {
        // Example: titles Keynote and Design with an id_none track sort as Design, Keynote, then
        // the none track.
        return t1.id.equals("id_none") ? 1 :
                t2.id.equals("id_none") ? -1 : t1.title.compareTo(t2.title);
    }

    static int compareSessionStarts(Session s1, Session s2) {
        return s1.startTime.compareTo(s2.startTime);
    }

    static int compareDayDates(Day d1, Day d2) {
        return d1.date.compareTo(d2.date);
    }

    /**
     * No-argument constructor lets Jackson create the object and set the public fields directly.
     */
    public ScheduleFeature() { }

    @Override
    public void postParseValidate() {
        super.postParseValidate();

        tracks = Utils.emptyIfNull(tracks);
        days = Utils.emptyIfNull(days);

        // Each of the three steps loops over every day's sessions, so each day needs a non-null
        // sessions list.
        setupSessionTracks();
        setupSessionsTimezone();
        sortDaysAndSessions();
    }

    private void sortDaysAndSessions() {
        Collections.sort(days, DAY_DATE_SORT_COMPARATOR);

        for (Day day : days) {
            // Collections.sort is stable, so after the second sort sessions with equal start times
            // keep the order from this first sort.
            Collections.sort(day.sessions, new DataUtils$PriorityComparator(sorting));
            Collections.sort(day.sessions, SESSION_TIME_SORT_COMPARATOR);
        }
    }

    final ZoneId settingsTimeZone() {
        // ZoneId.of throws for a null or unknown zone id, and a null settings throws too;
        // TimeZoneCallable lets the caller catch that.
        return ZoneId.of(settings.timeZone);
    }

    private void setupSessionsTimezone() {
        // falls back to UTC when the settings time zone can not be resolved
        final ZoneId dateTimeZone = (ZoneId) Utils.errorSafeResult(TimeZoneCallable.create(this), ZoneId.of("UTC"));
        for (Day day : days) {
            for (Session session : day.sessions) {
                // The same zone goes to every session of every day.
                session.zoneId = dateTimeZone;
                session.featureId = id;
                session.featureName = name;
                if (session.files != null && !session.files.isEmpty()) {
                    // Files are ordered by a PriorityComparator built with no sorting value; null
                    // or empty file lists are left alone.
                    Collections.sort(session.files, new DataUtils$PriorityComparator());
                }
            }
        }
    }

    @Override
    public List<Day> getItems() {
        return days;
    }

    @Override
    public List<Session> getBookmarkableItems() {
        // Flattens days into one list of sessions, in day order, through RxUtils.traverse with
        // ObservableFlatMapFunc and DaySessionsFunc.
        return RxUtils.traverse(days, ObservableFlatMapFunc.getInstance());
    }

    static rx.Observable flattenSessions(rx.Observable anObservable) {
        return anObservable.flatMapIterable(DaySessionsFunc.getInstance());
    }

    static Iterable daySessions(Day day) {
        return day.sessions;
    }

    final Boolean isMultiTrack() {
        // Throws if settings is null; setupSessionTracks reaches it through MultiTrackCallable and
        // Utils.nullSafe with FALSE as fallback.
        return settings.multiTrack;
    }

    private void setupSessionTracks() {
        // In multi-track mode, track ids are mapped to the Track objects in tracks; otherwise
        // every session's track ids are dropped.
        if ((Boolean) Utils.nullSafe(MultiTrackCallable.create(this), Boolean.FALSE)) {
            final Map<String, Track> tracksMap = new HashMap<>();
            for (Track track : tracks) {
                tracksMap.put(track.id, track);
            }

            for (Day day : days) {
                for (Session session : day.sessions) {
                    if (session.hasTracks()) {
                        // This local list shadows the tracks field.
                        final List<Track> tracks = new ArrayList<>(session.track.size());
                        for (String trackId : session.track) {
                            // Unknown ids are skipped and order is kept. Example: ids t2, x, t1
                            // with tracks t1 and t2 defined give [t2, t1].
                            final Track track = tracksMap.get(trackId);
                            if (track != null) {
                                tracks.add(track);
                            }
                        }
                        session.setTrackList(tracks);
                    }
                }
            }
        } else {
            for (Day day : days) {
                for (Session session : day.sessions) {
                    if (session.hasTracks()) {
                        // Replaced by an immutable empty list.
                        session.track = Collections.emptyList();
                    }
                }
            }
        }
    }

    @Override
    public List<Taggable> getTaggableItems() {
        // Collects every day's sessions into a new list, in current day order.
        List<Taggable> sessions = new ArrayList<>();

        for (Day day : days) {
            sessions.addAll(day.sessions);
        }

        return sessions;
    }

    /**
     * Schedule options from JSON; timeZone must be an id ZoneId.of accepts, and multiTrack is
     * false when absent.
     */
    public static class Settings {
        public String timeZone;
        public boolean multiTrack;
    }
}
