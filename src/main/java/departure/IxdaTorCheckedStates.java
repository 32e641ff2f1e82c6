/*
 * Three independent booleans for the view's climate, charging and cac checkboxes, compared by
 * value. A bitmask constructor forces chosen flags to false, and the no-argument constructor uses
 * it to give all-false.
 */
package departure;

/**
 * Class to encapsulate the checked states of the checkboxes of the departure timer view.
 */
public final class IxdaTorCheckedStates {

    public final boolean climate;
    public final boolean charging;
    public final boolean cac;

    public IxdaTorCheckedStates(boolean climate, boolean charging, boolean cac) {
        this.climate = climate;
        this.charging = charging;
        this.cac = cac;
    }

    /**
     * Bit 1 clears climate, bit 2 clears charging and bit 4 clears cac; an unset bit keeps the
     * passed value. For example, mask 5 gives (false, charging, false).
     */
    public IxdaTorCheckedStates(boolean climate, boolean charging, boolean cac, int defaultArguments) {
        this(
                (defaultArguments & 1) != 0 ? false : climate,
                (defaultArguments & 2) != 0 ? false : charging,
                (defaultArguments & 4) != 0 ? false : cac
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IxdaTorCheckedStates)) return false;

        IxdaTorCheckedStates otherTimerCheckedStates = (IxdaTorCheckedStates) other;

        if (this.climate != otherTimerCheckedStates.climate) return false;
        if (this.charging != otherTimerCheckedStates.charging) return false;
        return this.cac == otherTimerCheckedStates.cac;
    }

    @Override
    public final int hashCode() {
        // true counts as 1 and false as 0, so the hash ranges from 0 to 1*961 + 1*31 + 1 = 993.
        int result = this.climate ? 1 : 0;
        result = 31 * result + (this.charging ? 1 : 0);
        result = 31 * result + (this.cac ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "IxdaTorCheckedStates(" +
                "climate=" + this.climate + ", " +
                "charging=" + this.charging + ", " +
                "cac=" + this.cac +
        ')';
    }

    public IxdaTorCheckedStates() {
        // Mask 7 sets all three bits, so the passed booleans are ignored and every flag is false.
        this(false, false, false, 7);
    }
}
