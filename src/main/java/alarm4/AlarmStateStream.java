/*
 * Supplies alarm state as a stream tied to the active vehicle. Each active-VIN change from the
 * VehicleRepository is handed to a SwitchingFunction that holds this object, which gives it the
 * alarm settings and the shared DismissFlag. AlarmState packs the three resulting flags into one
 * immutable value with field-by-field equality.
 */
package alarm4;

import com.prireto.jaguar.api.vehicle.VehicleRepository;

import app.loader.LoaderManager;
import app.mapping.SwitchingFunction;
import app.stolen.StolenStatusViewModel;

import androidx.activity.e_2;
import androidx.appcompat.widget.y0_2;

import java.util.Objects;

@cg.b_2
public final class AlarmStateStream extends LoaderManager {
    public final VehicleRepository vehicleRepository;
    public final StolenStatusViewModel alarmSettings;
    public final DismissFlag dismissFlag;

    public AlarmStateStream(VehicleRepository vehicleRepository, StolenStatusViewModel alarmSettings, DismissFlag dismissFlag) {
        this.vehicleRepository = vehicleRepository;
        this.alarmSettings = alarmSettings;
        this.dismissFlag = dismissFlag;
    }

    /**
     * Each call builds a new chain over observeActiveVinChanged; SwitchingFunction(11, this) reads
     * this instance's fields.
     */
    @Override
    public final io.reactivex.i<Boolean> getMaybe() {
        return this.vehicleRepository.observeActiveVinChanged().K(new SwitchingFunction(11, this));
    }


    /**
     * Immutable snapshot of three flags; two snapshots with the same flags are interchangeable.
     */
    public static final class AlarmState {

        public final boolean alarmDismissed;

        public final boolean isAlarming;

        public final boolean resetInProgress;

        public AlarmState(boolean alarmDismissed, boolean isAlarming, boolean resetInProgress) {
            this.alarmDismissed = alarmDismissed;
            this.isAlarming = isAlarming;
            this.resetInProgress = resetInProgress;
        }

        /**
         * Requires the exact same class, then all three flags. For example, (false, true, false)
         * equals another (false, true, false) but not (true, true, false).
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || AlarmState.class != obj.getClass()) {
                return false;
            }
            AlarmState other = (AlarmState) obj;
            return this.alarmDismissed == other.alarmDismissed && this.isAlarming == other.isAlarming && this.resetInProgress == other.resetInProgress;
        }

        /**
         * Hashes the same three flags that equals compares, in the same order, so equal states
         * always hash alike.
         */
        @Override
        public final int hashCode() {
            return Objects.hash(Boolean.valueOf(this.alarmDismissed), Boolean.valueOf(this.isAlarming), Boolean.valueOf(this.resetInProgress));
        }

        /**
         * Prints under the label Data, listing the flags in declaration order and ending with a
         * closing brace.
         */
        @Override
        public final String toString() {
            StringBuilder builder = e_2.b("Data{alarmDismissed=");
            builder.append(this.alarmDismissed);
            builder.append(", isAlarming=");
            builder.append(this.isAlarming);
            builder.append(", resetInProgress=");
            return y0_2.a(builder, this.resetInProgress, '}');
        }
    }
}
