/*
 * Holds what the departure timer view last showed: which checkboxes were ticked, the selected days
 * value and the selected time. DEFAULT supplies an all-unchecked starting value with zero days.
 * Value-based equals, hashCode and toString cover all three fields.
 */
package departure;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class IxdaTorCachedViewState {

    public static final IxdaTorCachedViewState DEFAULT;

    static {
        // Captured once, when the class is initialised, so DEFAULT's time is the moment of class
        // loading, not the moment a caller reads DEFAULT.
        DateTime now = DateTime.now();
        // Kotlin-style guard on the library result; it throws if now() returned null.
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        // A zero days value and three false flags form the starting selection.
        DEFAULT = new IxdaTorCachedViewState(
                new IxdaTorCheckedStates(false, false, false),
                0,
                now
        );
    }

    public final IxdaTorCheckedStates checkedStates;
    public final int daysSelected;
    public final DateTime timeSelected;

    public IxdaTorCachedViewState(IxdaTorCheckedStates checkedStates, int daysSelected,
                                         DateTime timeSelected) {
        this.checkedStates = checkedStates;
        this.daysSelected = daysSelected;
        this.timeSelected = timeSelected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IxdaTorCachedViewState)) return false;

        IxdaTorCachedViewState otherViewState = (IxdaTorCachedViewState) other;

        if (!Intrinsics.areEqual(this.checkedStates, otherViewState.checkedStates)) return false;
        if (this.daysSelected != otherViewState.daysSelected) return false;
        return Intrinsics.areEqual(this.timeSelected, otherViewState.timeSelected);
    }

    @Override
    public final int hashCode() {
        // The constructor does no null checks, so this and equals expect both object fields to
        // have been passed non-null.
        int result = this.checkedStates.hashCode();
        result = 31 * result + this.daysSelected;
        result = 31 * result + this.timeSelected.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "IxdaTorCachedViewState(" +
                "checkedStates=" + this.checkedStates + ", " +
                "daysSelected=" + this.daysSelected + ", " +
                "timeSelected=" + this.timeSelected +
        ')';
    }
}
