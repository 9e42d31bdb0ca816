/*
 * Builds the values of a contest card in Companion.create. That method asks ContestStatusResolver
 * for the contest's event and registration states and, unless the contest has ended, turns them
 * into a RegistrationIndicator with text and colours. DateTextFormatter turns the start date into
 * text, and the place is read from the entity's place field. The result cannot change after
 * construction.
 */
package biz.i20.campuzcore.ng.engine.component.contestitem;

import android.content.Context;

import app.client.core.R;
import app.contest.entity.ContestStatus;
import app.contest.entity.RegistrationState;
import app.contest.participants.ContestStatusResolver;
import app.ui.component.DCComponent;
import biz.i20.campuzcore.ng.engine.component.date.format.DateTextFormatter;
import biz.i20.campuzcore.util.extensions.DateKt;
import biz.i20.data.database.wrap.Contest;
import java.util.Objects;

/**
 * What a contest card shows, read once from the contest: name, place, start time, whether it is
 * still running, and the registration badge (the status text of the contest screen, coloured by the
 * registration state; none once the contest has ended).
 */
public final class ContestItemViewModel {
    public static final Companion Companion = new Companion();

    private final String title;
    private final String place;
    private final String time;
    private final boolean active;
    private final RegistrationIndicator registrationIndicator;

    public ContestItemViewModel(String title, String place, String time, boolean active, RegistrationIndicator registrationIndicator) {
        this.title = title;
        this.place = place;
        this.time = time;
        this.active = active;
        this.registrationIndicator = registrationIndicator;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPlace() {
        return place;
    }

    public final String getTime() {
        return time;
    }

    public final boolean isActive() {
        return active;
    }

    /** A running contest is highlighted on its card (the event card binding reads it). */
    public final boolean isHighlighted() {
        return active;
    }

    public final RegistrationIndicator getRegistrationIndicator() {
        return registrationIndicator;
    }

    @Override
    public boolean equals(Object o) {
        // The indicator is not part of equality or hashing: two cards that differ only in their
        // badge compare equal.
        if (!(o instanceof ContestItemViewModel)) {
            return false;
        }
        ContestItemViewModel other = (ContestItemViewModel) o;
        return active == other.active && Objects.equals(title, other.title) && Objects.equals(place, other.place)
                && Objects.equals(time, other.time);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, place, time, active);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ContestItemViewModel create(Contest contest, DCComponent component) {
            Context ctx = component.getContext();
            ContestStatusResolver resolver = ContestStatusResolver.INSTANCE;
            ContestStatus status = resolver.resolveEventStatus(contest);
            RegistrationState registration = resolver.resolveRegistrationStatus(contest);
            RegistrationIndicator indicator = null;
            // An ended contest gets no badge. The indicator stays null, so anything reading
            // getRegistrationIndicator must accept null.
            if (status != ContestStatus.ENDED) {
                // The text comes from the same resolver, which is given the states resolved above
                // and the participation state derived from the contest's own status.
                String text = resolver.describeContestStatus(ctx, contest, status, registration,
                        resolver.resolveParticipationStatus(contest.getStatus()));
                // Open registration is green, registration that starts soon is blue, and every
                // other state, null included, is red; e.g. REGISTRATION_WILL_START_SOON gives
                // saas_blue_selector. The text colour is always white.
                int background = registration == RegistrationState.REGISTRATION_AVAILABLE ? R.color.saas_green_selector
                        : registration == RegistrationState.REGISTRATION_WILL_START_SOON ? R.color.saas_blue_selector
                        : R.color.saas_red_selector;
                indicator = new RegistrationIndicator(text, background, R.color.saas_white_selector);
            }
            // The start date is turned into a zoned moment and then into device-formatted date and
            // time text.
            String time = DateTextFormatter.format(ctx, DateKt.toZonedDateTime(contest.getDateStart()));
            // A missing place field gives an empty string.
            return new ContestItemViewModel(contest.getName(), contest.getEntity().getStringOrEmpty("place"), time,
                    contest.isActive(), indicator);
        }
    }
}
