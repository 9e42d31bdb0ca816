/*
 * Derives a contest's event phase, its registration state and the user's participation from the
 * contest's dates, participant counts and a status value, then turns those three results into one
 * display string. Both date checks compare a start/end window against the current time from
 * TimeManager, so results change as time passes even when the contest does not. A caller computes
 * the three states first and passes them with the contest to describeContestStatus; the singleton
 * holds no state, so the resolve calls can come in any order.
 */
package app.contest.participants;

import android.content.Context;

import app.databinding.StringIds;
import app.contest.entity.ContestStatus;
import app.contest.entity.ParticipationState;
import app.contest.entity.RegistrationState;
import biz.i20.campuzcore.ng.engine.component.date.format.DateTextFormatter;
import app.engine.manager.TimeManager;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.wrap.Contest;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.ChronoZonedDateTime;

/**
 * Разрешает статус события по дате начала, окончания, времени регистрации и количеству участников.
 */
public final class ContestStatusResolver {
    public static final ContestStatusResolver INSTANCE = new ContestStatusResolver();

    private ContestStatusResolver() {
    }

    /**
     * The contest is GOING only strictly after start and strictly before end; at the end instant
     * or later it is ENDED.
     */
    public final ContestStatus resolveEventStatus(Contest contest) {
        ZonedDateTime start = DateKt.toZonedDateTime(contest.getDateStart());
        ZonedDateTime end = DateKt.toZonedDateTime(contest.getDateEnd());
        // Now is read once and used for both comparisons, so both tests see the same instant.
        ChronoZonedDateTime now = DateKt.toZonedDateTime(TimeManager.instance.currentTimeSeconds());
        return now.isBefore(start) // Если событие не началось
                ? ContestStatus.NOT_STARTED
                : now.isAfter(start) && now.isBefore(end)
                // Если сейчас между началом и окончанием события
                ? ContestStatus.GOING
                // Иначе событие завершилось
                : ContestStatus.ENDED;
    }

    /**
     * Inside the registration window, a positive participantsMax acts as a limit. With max 10 and
     * 10 participants, 10 - 10 = 0 gives REGISTRATION_UNAVAILABLE, while 7 participants keeps it
     * available. A max of 0 or less means no limit.
     */
    public final RegistrationState resolveRegistrationStatus(Contest contest) {
        ZonedDateTime start = DateKt.toZonedDateTime(contest.getRegistrationStart());
        ZonedDateTime end = DateKt.toZonedDateTime(contest.getRegistrationEnd());
        ChronoZonedDateTime now = DateKt.toZonedDateTime(TimeManager.instance.currentTimeSeconds());
        return now.isBefore(start) // Если регистрация еще не началась
                ? RegistrationState.REGISTRATION_WILL_START_SOON
                // Иначе если регистрация началась и не завершилась
                : now.isAfter(start) && now.isBefore(end)
                // Если лимит участников задан и мест не осталось
                ? contest.getParticipantsMax() > 0 && contest.getParticipantsMax() - contest.getParticipants() <= 0
                // регистрация запрещена
                ? RegistrationState.REGISTRATION_UNAVAILABLE
                // Иначе регистрация разрешена
                : RegistrationState.REGISTRATION_AVAILABLE
                // Иначе регистрация завершена
                : RegistrationState.REGISTRATION_END;
    }

    /**
     * Only REGISTERED counts as participating; every other status, null included, maps to
     * NOT_PARTICIPATING.
     */
    public final ParticipationState resolveParticipationStatus(Contest.Status participantStatus) {
        if (participantStatus == Contest.Status.REGISTERED) {
            return ParticipationState.PARTICIPATING;
        } else {
            return ParticipationState.NOT_PARTICIPATING;
        }
    }

    /**
     * Checks run in order: ended event, the user's own registration, the registration phase, then
     * free places. So an ended contest reads as ended even for a registered user, and a registered
     * user never sees place counts.
     */
    public final String describeContestStatus(Context ctx, Contest contest,
                                              ContestStatus eventStatus,
                                              RegistrationState registrationStatus,
                                              ParticipationState participationStatus) {
        String text;
        if (eventStatus == ContestStatus.ENDED) {
            return ctx.getString(StringIds.component_contest_entity_event_ended);
        }
        if (participationStatus == ParticipationState.PARTICIPATING) {
            text = ctx.getString(StringIds.component_contest_entity_you_are_registered);
        } else {
            if (registrationStatus == RegistrationState.REGISTRATION_WILL_START_SOON) {
                ZonedDateTime registrationStart = DateKt.toZonedDateTime(contest.getRegistrationStart());
                // The registration start is formatted for this context and passed as the argument
                // of the will-start string.
                String registrationStartStr = DateTextFormatter.format(ctx, registrationStart);
                text = ctx.getString(StringIds.component_contest_entity_registration_will_start_in, registrationStartStr);
            } else if (registrationStatus == RegistrationState.REGISTRATION_END) {
                text = ctx.getString(StringIds.component_contest_entity_registration_closed);
            } else {
                // REGISTRATION_UNAVAILABLE also lands here and repeats the limit check. With max
                // 20 and 17 participants there are 3 free places; with 20 participants it is 0,
                // which gives the no-free-places text.
                if (contest.getParticipantsMax() > 0) {
                    int freePlaces = contest.getParticipantsMax()
                            - contest.getParticipants();
                    if (freePlaces > 0) {
                        text = ctx.getString(StringIds.component_contest_entity_places_available, freePlaces);
                    } else {
                        text = ctx.getString(StringIds.component_contest_entity_no_free_places);
                    }
                } else {
                    text = ctx.getString(StringIds.component_contest_entity_registration_opened);
                }
            }
        }
        return text;
    }
}
