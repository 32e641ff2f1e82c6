/*
 * Defines the schedule changes a Schedules can carry, as subclasses of one abstract base: an
 * eco-charge create-or-update with start and end times, a departure create, update or delete, and
 * a no-op. Each subclass except NoAction has value equality over its fields. NoAction has no
 * fields and keeps identity equality, and Schedules uses its shared INSTANCE. The Schedules
 * constructor derives one of these from its two service actions.
 */
package schedule;

import com.prireto.jaguar.feature.schedules.domain.model.ixdator.IxdaTor;

import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleAction {

    /**
     * Eco-charge window given by a start and an end time. hashCode dereferences both times, and
     * Schedules passes only values it has null-checked.
     */
    public static final class CreateOrUpdateEcoCharge extends ScheduleAction {
        public final HourMinute endTime;
        public final HourMinute startTime;

        public CreateOrUpdateEcoCharge(HourMinute startTime, HourMinute endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreateOrUpdateEcoCharge)) {
                return false;
            }
            CreateOrUpdateEcoCharge createOrUpdateEcoCharge = (CreateOrUpdateEcoCharge) obj;
            if (!Intrinsics.areEqual(startTime, createOrUpdateEcoCharge.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(endTime, createOrUpdateEcoCharge.endTime)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With 7:30 (hash 247) and 8:00 (hash 248), the result is 247*31+248 = 7905.
            return (startTime.hashCode() * 31) + endTime.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CreateOrUpdateEcoCharge(startTime=");
            sb.append(startTime);
            sb.append(", endTime=");
            sb.append(endTime);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * New departure timer, carrying the timer only and no position.
     */
    public static final class CreateDeparture extends ScheduleAction {
        public final IxdaTor ixdaTor;

        public CreateDeparture(IxdaTor ixdaTor) {
            this.ixdaTor = ixdaTor;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreateDeparture)) {
                return false;
            }
            CreateDeparture createDeparture = (CreateDeparture) obj;
            if (!Intrinsics.areEqual(ixdaTor, createDeparture.ixdaTor)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return ixdaTor.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CreateDeparture(ixdaTor=");
            sb.append(ixdaTor);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Replaces the departure timer at index; both the index and the timer take part in equality.
     */
    public static final class UpdateDeparture extends ScheduleAction {
        public final int index;
        public final IxdaTor ixdaTor;

        public UpdateDeparture(int index, IxdaTor ixdaTor) {
            this.index = index;
            this.ixdaTor = ixdaTor;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateDeparture)) {
                return false;
            }
            UpdateDeparture updateDeparture = (UpdateDeparture) obj;
            if (this.index != updateDeparture.index) {
                return false;
            }
            if (!Intrinsics.areEqual(ixdaTor, updateDeparture.ixdaTor)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode(index) is the index itself, so index 2 with a timer hash of t gives
            // 62+t.
            return (Integer.hashCode(this.index) * 31) + ixdaTor.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UpdateDeparture(index=");
            sb.append(this.index);
            sb.append(", ixdaTor=");
            sb.append(ixdaTor);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Removes the departure at index. Equality and hash depend on the index alone, so
     * DeleteDeparture(3) equals any other DeleteDeparture(3).
     */
    public static final class DeleteDeparture extends ScheduleAction {
        public final int index;

        public DeleteDeparture(int index) {
            this.index = index;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteDeparture)) {
                return false;
            }
            DeleteDeparture deleteDeparture = (DeleteDeparture) obj;
            return this.index == deleteDeparture.index;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.index);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DeleteDeparture(index=");
            sb.append(this.index);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Stateless no-op. equals is inherited from Object, so only the same instance compares equal.
     */
    public static final class NoAction extends ScheduleAction {
        public static final NoAction INSTANCE = new NoAction();
    }
}
