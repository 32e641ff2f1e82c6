/*
 * Pairs a schedule id with the Result of loading that schedule, as a value type whose equality,
 * hash and text form depend on just these two fields. The constructor passes both arguments to
 * rg.i.e before storing them, and neither field changes afterwards.
 */
package app.peltevo.home;

import com.prireto.feature.peltevo.schedule.models.PelteVoSchedule;

import common.Result;
import app.di.modules.ScheduleError;

public final class ScheduleResourceInformation {
    public final String scheduleId;
    public final Result<PelteVoSchedule, ScheduleError> resource;

    public ScheduleResourceInformation(String scheduleId, Result<PelteVoSchedule, ? extends ScheduleError> resource) {
        rg.i.e(scheduleId, "scheduleId");
        rg.i.e(resource, "resource");
        this.scheduleId = scheduleId;
        // The cast lets a Result whose error is any ScheduleError subtype be stored under the
        // wider declared field type.
        this.resource = (Result<PelteVoSchedule, ScheduleError>) resource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleResourceInformation)) return false;
        ScheduleResourceInformation other = (ScheduleResourceInformation) o;
        if (!rg.i.a(this.scheduleId, other.scheduleId)) return false;
        if (!rg.i.a(this.resource, other.resource)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine, hash = 31 * idHash + resourceHash, so two instances that
        // pass equals also hash the same.
        int hash = this.scheduleId.hashCode() * 31;
        return this.resource.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return androidx.activity.e_2.b("ScheduleResourceInformation(scheduleId=").append(this.scheduleId).append(", resource=").append(this.resource).append(')').toString();
    }
}
