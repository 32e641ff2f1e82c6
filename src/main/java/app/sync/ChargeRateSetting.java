package app.sync;

import com.prireto.jaguar.api.vehicle.status.charge.ChargeRateUnit;

import java.util.Objects;

/**
 * The vehicle's charging rate and the unit it is given in.
 */
public final class ChargeRateSetting {
    public final double rate;
    public final ChargeRateUnit unit;

    public ChargeRateSetting(double rate, ChargeRateUnit unit) {
        this.rate = rate;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargeRateSetting)) {
            return false;
        }
        ChargeRateSetting that = (ChargeRateSetting) other;
        return Double.compare(rate, that.rate) == 0 && unit == that.unit;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rate, unit);
    }

    @Override
    public String toString() {
        return "ChargeRateSetting(rate=" + rate + ", unit=" + unit + ")";
    }
}
