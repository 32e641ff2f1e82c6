/*
 * Value object recording which departure types are available: charging, climate and Cac. The
 * no-argument constructor marks all three unavailable. Equality, hashing and toString each use all
 * three flags.
 */
package schedule;

public final class AvailableDepartureTypes {
    public final boolean isChargingAvailable;
    public final boolean isClimateAvailable;
    public final boolean isCacAvailable;

    /**
     * Same as passing false for every flag.
     */
    public AvailableDepartureTypes() {
        this(false, false, false);
    }

    public AvailableDepartureTypes(boolean isChargingAvailable, boolean isClimateAvailable, boolean isCacAvailable) {
        this.isChargingAvailable = isChargingAvailable;
        this.isClimateAvailable = isClimateAvailable;
        this.isCacAvailable = isCacAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableDepartureTypes)) {
            return false;
        }
        AvailableDepartureTypes availableDepartureTypes = (AvailableDepartureTypes) obj;
        // The flags are compared in declaration order, and the first mismatch returns false.
        if (this.isChargingAvailable != availableDepartureTypes.isChargingAvailable) {
            return false;
        }
        if (this.isClimateAvailable != availableDepartureTypes.isClimateAvailable) {
            return false;
        }
        return this.isCacAvailable == availableDepartureTypes.isCacAvailable;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 in a 31-multiplier fold; for (true, false, true) the result
        // is (1*31+0)*31+1 = 962.
        int i = this.isChargingAvailable ? 1 : 0;
        return ((((i * 31) + (this.isClimateAvailable ? 1 : 0)) * 31) + (this.isCacAvailable ? 1 : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AvailableDepartureTypes(isChargingAvailable=");
        sb.append(this.isChargingAvailable);
        sb.append(", isClimateAvailable=");
        sb.append(this.isClimateAvailable);
        sb.append(", isCacAvailable=");
        sb.append(this.isCacAvailable);
        sb.append(')');
        return sb.toString();
    }
}
