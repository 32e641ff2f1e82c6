/*
 * Turns a GuardianState into a GuardianStatus that carries display text. resolve maps Inactive to
 * Unknown. For ActiveUntil or ResumesOn it measures how far the stored date lies from today's
 * local date, calls one of eight abstract hooks for that distance, and passes the returned event
 * to the shared formatter. Subclasses supply the hooks. A null date, or a hook that returns null,
 * gives a status whose text is null.
 */
package app.alarm.ui;

import app.alarm2.PelteVoEvent;
import app.alarm2.PelteVoMessageFormatter;
import exceptions.UnmatchedBranchException;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import runtime.Checks;

public abstract class BaseStatusResolver implements GuardianStatusResolver {
    /**
     * Formats every event that a hook returns; it is set once in the constructor and must not be
     * null.
     */
    public final PelteVoMessageFormatter resource;

    public BaseStatusResolver(final PelteVoMessageFormatter resource) {
        Checks.checkNotNull(resource, "resource");
        this.resource = resource;
    }

    @Override
    public final GuardianStatus resolve(final GuardianState guardianState) {
        Checks.checkNotNull(guardianState, "guardianState");
        // Inactive is matched by equality against its single shared instance, so an Inactive state
        // yields Unknown with no text.
        if (Checks.areEqual(guardianState, GuardianState.Inactive.INSTANCE)) {
            return GuardianStatus.Unknown.INSTANCE;
        }
        if (guardianState instanceof GuardianState.ActiveUntil) {
            final DateTime currentAlarmEndDateTime = (((GuardianState.ActiveUntil)guardianState).alarmEndDateTime);
            // Compares calendar dates in the default zone. The same day goes to activeToday and
            // the next day to activeTomorrow. Any date before today plus seven goes to
            // activeWithinWeek, and that includes dates earlier than today. Anything else goes to
            // activeLater. Example: today is Monday, so an end date on Sunday is six days ahead
            // and counts as within the week, while the next Monday is not before Monday plus seven
            // and goes to activeLater. Today and tomorrow are also before today plus seven, so
            // they must be tested first.
            PelteVoEvent pelteVoEvent = ((currentAlarmEndDateTime == null) ? null : ((LocalDate.now().compareTo(new LocalDate(currentAlarmEndDateTime)) == 0) ? this.activeToday(currentAlarmEndDateTime) : (((LocalDate.now().plusDays(1).compareTo(new LocalDate(currentAlarmEndDateTime)) == 0) ? this.activeTomorrow(currentAlarmEndDateTime) : (new LocalDate(currentAlarmEndDateTime).isBefore(LocalDate.now().plusDays(7)) ? this.activeWithinWeek(currentAlarmEndDateTime) : this.activeLater(currentAlarmEndDateTime))))));
            final String status;
            if (pelteVoEvent != null) {
                status = this.resource.format(pelteVoEvent);
            } else {
                status = null;
            }
            return new GuardianStatus.OnUntil(status);
        }
        if (guardianState instanceof GuardianState.ResumesOn) {
            final DateTime nextActiveDateTime = (((GuardianState.ResumesOn)guardianState).nextActiveDateTime);
            PelteVoEvent pelteVoEvent2;
            if (nextActiveDateTime == null) {
                pelteVoEvent2 = null;
            }
            else {
                // Uses the same date buckets as the active branch, but calls the resumes hooks for
                // the next active time.
                pelteVoEvent2 = ((LocalDate.now().compareTo(new LocalDate(nextActiveDateTime)) == 0) ? this.resumesToday(nextActiveDateTime) : (((LocalDate.now().plusDays(1).compareTo(new LocalDate(nextActiveDateTime)) == 0) ? this.resumesTomorrow(nextActiveDateTime) : (new LocalDate(nextActiveDateTime).isBefore(LocalDate.now().plusDays(7)) ? this.resumesWithinWeek(nextActiveDateTime) : this.resumesLater(nextActiveDateTime)))));
            }
            final String status2;
            if (pelteVoEvent2 != null) {
                status2 = this.resource.format(pelteVoEvent2);
            } else {
                status2 = null;
            }
            return new GuardianStatus.Resumes(status2);
        }
        // Reached for any other GuardianState subclass, since GuardianState is not sealed and new
        // kinds could be added.
        throw new UnmatchedBranchException();
    }

    public abstract PelteVoEvent activeLater(final DateTime p0);

    public abstract PelteVoEvent activeWithinWeek(final DateTime p0);

    public abstract PelteVoEvent activeToday(final DateTime p0);

    public abstract PelteVoEvent activeTomorrow(final DateTime p0);

    public abstract PelteVoEvent resumesLater(final DateTime p0);

    public abstract PelteVoEvent resumesWithinWeek(final DateTime p0);

    public abstract PelteVoEvent resumesToday(final DateTime p0);

    public abstract PelteVoEvent resumesTomorrow(final DateTime p0);
}
