/*
 * Bundles everything the departure timer view needs: the action that opened it, the departure
 * types offered, whether air purification is available, checkbox states, selected days and time,
 * and the cac cycle duration. The four object fields are checked non-null at construction.
 * Equality, hash and string form use all seven fields.
 */
package departure;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import schedule.AvailableDepartureTypes;

public final class IxdaTorViewParameters {

    /**
     * Equality on this field follows IxdaTorAction, which ignores the action subclass and compares
     * only the wrapped timer.
     */
    public final IxdaTorAction setIxdaTorAction;
    public final AvailableDepartureTypes availableTypes;
    /**
     * A plain flag; nothing here checks it against availableTypes.
     */
    public final boolean airPurificationAvailable;
    public final IxdaTorCheckedStates checkedStates;
    /**
     * A plain int stored as given; no range or bit check is made.
     */
    public final int daysSelected;
    public final DateTime timeSelected;
    /**
     * As a primitive it needs no null check, and any value, including zero or a negative one, is
     * stored unchanged.
     */
    public final int cacCycleDuration;

    public IxdaTorViewParameters(IxdaTorAction setIxdaTorAction, AvailableDepartureTypes availableTypes,
                                        boolean airPurificationAvailable, IxdaTorCheckedStates checkedStates,
                                        int daysSelected, DateTime timeSelected, int cacCycleDuration) {
        Intrinsics.checkNotNullParameter(setIxdaTorAction, "setIxdaTorAction");
        Intrinsics.checkNotNullParameter(availableTypes, "availableTypes");
        Intrinsics.checkNotNullParameter(checkedStates, "checkedStates");
        Intrinsics.checkNotNullParameter(timeSelected, "timeSelected");
        this.setIxdaTorAction = setIxdaTorAction;
        this.availableTypes = availableTypes;
        this.airPurificationAvailable = airPurificationAvailable;
        this.checkedStates = checkedStates;
        this.daysSelected = daysSelected;
        this.timeSelected = timeSelected;
        this.cacCycleDuration = cacCycleDuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IxdaTorViewParameters)) return false;

        IxdaTorViewParameters otherParameters = (IxdaTorViewParameters) other;

        // Fields are compared in declaration order and the first mismatch returns false; the two
        // ints and the boolean compare by value, the rest through areEqual.
        if (!Intrinsics.areEqual(this.setIxdaTorAction, otherParameters.setIxdaTorAction)) return false;
        if (!Intrinsics.areEqual(this.availableTypes, otherParameters.availableTypes)) return false;
        if (this.airPurificationAvailable != otherParameters.airPurificationAvailable) return false;
        if (!Intrinsics.areEqual(this.checkedStates, otherParameters.checkedStates)) return false;
        if (this.daysSelected != otherParameters.daysSelected) return false;
        if (!Intrinsics.areEqual(this.timeSelected, otherParameters.timeSelected)) return false;
        return this.cacCycleDuration == otherParameters.cacCycleDuration;
    }

    @Override
    public final int hashCode() {
        int result = this.setIxdaTorAction.hashCode();
        result = 31 * result + this.availableTypes.hashCode();
        // The boolean contributes 1 or 0 to the running hash.
        result = 31 * result + (this.airPurificationAvailable ? 1 : 0);
        result = 31 * result + this.checkedStates.hashCode();
        result = 31 * result + this.daysSelected;
        result = 31 * result + this.timeSelected.hashCode();
        // Integer.hashCode of an int returns the int itself, so this step matches the daysSelected
        // step.
        result = 31 * result + Integer.hashCode(this.cacCycleDuration);
        return result;
    }

    @Override
    public final String toString() {
        return "IxdaTorViewParameters(" +
                "setIxdaTorAction=" + this.setIxdaTorAction + ", " +
                "availableTypes=" + this.availableTypes + ", " +
                "airPurificationAvailable=" + this.airPurificationAvailable + ", " +
                "checkedStates=" + this.checkedStates + ", " +
                "daysSelected=" + this.daysSelected + ", " +
                "timeSelected=" + this.timeSelected + ", " +
                "cacCycleDuration=" + this.cacCycleDuration +
        ')';
    }
}
