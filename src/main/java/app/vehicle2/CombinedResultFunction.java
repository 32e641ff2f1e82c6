/*
 * Merges two reactive values into one, with the variant fixed at construction choosing how. It can
 * AND two Booleans, build a holder from both values, pass the second value through, return a
 * constant Unit, or update a climate combiner in place. Inputs are cast unchecked, so the variant
 * must match the two streams it is combined with.
 */
package app.vehicle2;

import com.prireto.jaguar.api.peltevo.PelteVoStatus;
import com.prireto.jaguar.api.vehicle.WakeUpStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.utils.ConnectionType;

import app.appinfo.StolenAlertState;
import app.climate2.ClimatePresenter;
import app.feedback2.FeedbackContent;
import app.logging.LogContext;
import app.main2.VehicleAlarmStatusUseCase;
import app.ui.DateFormatMonitor;
import peltevo.PelteVoPresenter;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.Unit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class CombinedResultFunction implements BiFunction {
    public final int variant;

    public CombinedResultFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A null first value throws NullPointerException on unboxing, but a null second
                // value does so only when the first is true, because && skips the second operand
                // once the first is false.
                return ((Boolean) obj).booleanValue() && ((Boolean) obj2).booleanValue();
            case 1:
                return new PelteVoPresenter.DateAndStatus((DateTime) obj, (PelteVoStatus) obj2);
            case 2:
                return new StolenAlertState((Boolean) obj, (Boolean) obj2);
            case 3:
                // Variants 3, 4, 9 and 11 discard the first value and return the second, cast to
                // its expected type.
                return (String) obj2;
            case 4:
                return (WakeUpStatus) obj2;
            case 5: {
                ClimatePresenter.ClimateTypeCombiner combiner = (ClimatePresenter.ClimateTypeCombiner) obj;
                // Variants 5 and 6 change the same combiner instance and return it rather than a
                // copy, so any earlier holder of that object also sees the new airPurgeActive
                // value.
                combiner.airPurgeActive = (Boolean) obj2;
                return combiner;
            }
            case 6: {
                ClimatePresenter.ClimateTypeCombiner combiner = (ClimatePresenter.ClimateTypeCombiner) obj;
                combiner.airPurgeActive = (Boolean) obj2;
                return combiner;
            }
            case 7:
                return new ClimatePresenter.ClimateTypeCombiner<>((BaseRemotePresenter.FeatureState) obj, (ClimateType) obj2);
            case 8:
                return new Pair<>((io.reactivex.subjects.a_2) obj, (VehicleStatusAndAttributes) obj2);
            case 9:
                return (String) obj2;
            case 10:
                return new FeedbackContent((String) obj, (String) obj2);
            case 11:
                return (String) obj2;
            case 12:
                return new LogContext.ConnectionState((ConnectionType) obj, (Boolean) obj2);
            case 13:
                return ((Boolean) obj).booleanValue() && ((Boolean) obj2).booleanValue();
            case 14:
                return new StolenAlertState((Boolean) obj, (Boolean) obj2);
            case 15:
                return new VehicleAlarmStatusUseCase.AlarmState((Boolean) obj, (VehicleStatus) obj2);
            case 16:
                // Both inputs are ignored and the shared Unit.INSTANCE is returned.
                return Unit.INSTANCE;
            default:
                // Variant 17 and any other unlisted variant, including negative ones, end up here.
                return new DateFormatMonitor.DateFormatInformation((Boolean) obj, (DateTimeZone) obj2);
        }
    }
}
