package a1;

import com.prireto.jaguar.api.vehicle.status.range.Range;

import formatting.RangeText;
import io.reactivex.Observable;
import unitsystem.UnitSystems;

/**
 * The base the climate use cases and the range summaries share under this name: a use case gives
 * its stream through C(), a range summary its text through J(), which is its key. O tells whether a
 * range value can be shown, M whether the user's units are metric.
 */
public abstract class a_2 implements RangeText {

    /** The stream of this use case. Only use cases give one. */
    public Observable C() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a use case");
    }

    /** The summary text of this range. Only range summaries give one. */
    // Callers also read the use-case stream under these names.
    public io.reactivex.i getMaybe() {
        return io.reactivex.i.of(C());
    }

    public io.reactivex.i observeInProgress() {
        return io.reactivex.i.of(C());
    }

    public io.reactivex.i execute() {
        return io.reactivex.i.of(C());
    }

    public io.reactivex.i observeSelection() {
        return io.reactivex.i.of(C());
    }

    public String J() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a range summary");
    }

    @Override
    public String getKey() {
        return J();
    }

    /**
     * A range can be shown when it is zero or more and, where the level is valid, consistent with
     * that level.
     */
    public static boolean O(Integer rangeValue, Integer level, boolean levelValid) {
        return (!levelValid || Range.Companion.isBatteryRangeConsistent(level, rangeValue))
                && rangeValue != null && rangeValue >= 0;
    }

    /** Whether the user's units of measurement are the metric (Celsius) system. */
    public static Boolean M(String unitsOfMeasurement) {
        return UnitSystems.isValidUnitSystem(unitsOfMeasurement);
    }
}
