/*
 * A mutable pair of a climate option and its checked flag, one per adapter row, with equals,
 * hashCode and toString built from both fields.
 */
package climate2;

import jvm.Intrinsics;

public final class ClimateItemChecked {
    public ClimateOption climateType;
    /**
     * Rewritten in place by ToggleClimateAction, so an item's equality and hash change after it is
     * already in the list.
     */
    public boolean checked;

    public ClimateItemChecked(ClimateOption climateType, boolean checked) {
        this.climateType = climateType;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ClimateItemChecked)) return false;

        ClimateItemChecked other = (ClimateItemChecked) obj;

        if (!Intrinsics.areEqual(climateType, other.climateType)) return false;

        return checked == other.checked;
    }

    @Override
    public final int hashCode() {
        // hashCode throws NullPointerException if climateType is null. The same option hashes one
        // higher when checked than when unchecked.
        return (climateType.hashCode() * 31) + (checked ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClimateItemAndChecked(climateType=")
                .append(climateType)
                .append(", checked=");
        sb.append(checked);
        sb.append(')');
        return sb.toString();
    }
}
