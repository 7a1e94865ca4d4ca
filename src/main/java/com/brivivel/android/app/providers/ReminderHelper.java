/*
 * Sets or cancels reminder alarms for the schedule briefcases of one event, using the first
 * briefcase list and the first application config that their sources emit. Each briefcase's item
 * id is looked up as a session among the config's schedule features, together with that feature's
 * time zone. Briefcases whose session is found go to scheduleReminder, which cancels the alarm
 * when the briefcase is hidden or has no reminder and otherwise sets it for the session's start.
 * The returned Subscription lets the caller stop the pass before it ends.
 */
package com.brivivel.android.app.providers;

import android.content.Context;
import android.util.Pair;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.model.briefcase.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.receivers.ReminderReceiver;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import rx.Observable;
import rx.Subscription;

/**
 * The fields are not set in this class; updateReminderNotifications needs all of them assigned
 * before it runs.
 */
public class ReminderHelper {

    HoustonProvider houstonProvider;

    @BriefcaseEventId
    String briefcaseEventId;

    BriefcaseHelper briefcaseHelper;

    @AppId
    String appId;

    Context context;

    public Subscription updateReminderNotifications() {

        final rx.functions.Func2<ConfigDetails, String, Pair<Session, org.threeten.bp.ZoneId>> combiner = ReminderHelper::findSessionPair;

        // first() takes only the current briefcase list, which is flattened and narrowed to
        // schedule briefcases of briefcaseEventId.
        final Observable<ScheduleBriefcase> briefcases = briefcaseHelper.getBriefcaseObservable()
                .first()
                .flatMapIterable(rx.internal.util.UtilityFunctions.identity())
                .ofType(ScheduleBriefcase.class)
                .filter(this::matchesBriefcaseEvent);

        // Only the first config is used, and the remaining work runs on the io scheduler.
        return houstonProvider.getApplicationConfig()
                .first()
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap((AppStageConfig appStageConfig) -> briefcases.map(
                        (ScheduleBriefcase scheduleBriefcase) -> pairWithSession(combiner, appStageConfig, scheduleBriefcase)))
                .filter(ReminderHelper::hasSession)
                .subscribe(this::scheduleReminder,
                        ReminderHelper::logReminderError);
    }

    static Pair<Session, org.threeten.bp.ZoneId> findSessionPair(
            final ConfigDetails configDetails, final String sessionId) {
        // The first session with a matching id wins; features without days are passed over.
        final List<ScheduleFeature> scheduleFeatureList = configDetails.getFeaturesByClass(ScheduleFeature.class);

        for (final ScheduleFeature scheduleFeature : scheduleFeatureList) {
            if (scheduleFeature.days == null) {
                continue;
            }

            for (Day day : scheduleFeature.days) {
                for (Session session : day.sessions) {
                    if (session.id.equals(sessionId)) {
                        // falls back to UTC when the feature's time zone can't be resolved
                        final org.threeten.bp.ZoneId zone = Utils.errorSafeResult(
                                () -> featureZone(scheduleFeature),
                                org.threeten.bp.ZoneId.of("UTC"));

                        return Pair.create(session, zone);
                    }
                }
            }
        }
        return null;
    }

    static org.threeten.bp.ZoneId featureZone(ScheduleFeature scheduleFeature) {
        // ZoneId.of throws for a null or unknown zone id, which is the failure the caller falls
        // back from.
        return org.threeten.bp.ZoneId.of(scheduleFeature.settings.timeZone);
    }

    Boolean matchesBriefcaseEvent(ScheduleBriefcase scheduleBriefcase) {
        // Keeps only briefcases whose event equals briefcaseEventId.
        return scheduleBriefcase.getEvent().equals(briefcaseEventId);
    }

    static Pair<Pair<Session, org.threeten.bp.ZoneId>, ScheduleBriefcase> pairWithSession(
            final rx.functions.Func2<ConfigDetails, String, Pair<Session, org.threeten.bp.ZoneId>> combiner,
            final AppStageConfig appStageConfig, final ScheduleBriefcase scheduleBriefcase) {
        // The config's data and the briefcase's item id are what the session search runs on.
        final Pair<Session, org.threeten.bp.ZoneId> sessionPair = combiner.call(appStageConfig.data, scheduleBriefcase.getItemId());

        return Pair.create(sessionPair, scheduleBriefcase);
    }

    static Boolean hasSession(Pair pair) {
        // pair.first is the (session, zone) pair, null when the search found no session.
        return pair.first != null;
    }


    /**
     * Sets or cancels the reminder alarm of a scheduled session.
     *
     * @param pair pair of (session, its time zone) and the briefcase
     */
    void scheduleReminder(Pair<Pair<Session, org.threeten.bp.ZoneId>, ScheduleBriefcase> pair) {
        final Session session = pair.first.first;
        final org.threeten.bp.ZoneId timeZone = pair.first.second;
        final ScheduleBriefcase briefcase = pair.second;

        // The session's start time is read in the feature's time zone; it is computed even when
        // the alarm is cancelled.
        final org.threeten.bp.ZonedDateTime sessionDateTime = org.threeten.bp.ZonedDateTime.of(session.startTime, timeZone);

        // A reminder value of 0 means no reminder, so the alarm keyed by the briefcase id is
        // cancelled.
        if (briefcase.isBriefcaseHidden() || briefcase.attrs.reminder == 0) {
            // hidden briefcase or no reminder requested: cancel the alarm
            ReminderReceiver.cancel(context, briefcase.id);

            timber.log.Timber.d("reminder canceled for session %s", briefcase.getItemId());
        } else {
            // The event is passed as null when it equals appId and is passed as-is otherwise.
            final String eventUri = appId.equals(briefcase.attrs.event)
                    ? null
                    : briefcase.attrs.event;

            ReminderReceiver.setAlarm(context,
                    appId,
                    eventUri,
                    session.id,
                    session.title,
                    sessionDateTime,
                    briefcase.attrs.reminder);

            timber.log.Timber.d("reminder created for session %s", briefcase.getItemId());
        }
    }

    /**
     * Pairs every briefcase of the source with its session in the given config.
     */
    static Observable<Pair<Pair<Session, org.threeten.bp.ZoneId>, ScheduleBriefcase>> pairAll(
            final Observable<ScheduleBriefcase> briefcases,
            final rx.functions.Func2<ConfigDetails, String, Pair<Session, org.threeten.bp.ZoneId>> combiner,
            final AppStageConfig appStageConfig) {
        // Same mapping as the inner step of updateReminderNotifications, as a named method.
        return briefcases.map(
                (ScheduleBriefcase scheduleBriefcase) -> pairWithSession(combiner, appStageConfig, scheduleBriefcase));
    }

    static void logReminderError(Throwable error) {
        // An error ends the subscription, so briefcases not yet handled get no reminder change in
        // this pass.
        timber.log.Timber.e(error, "Error while updating reminders");
    }
}
