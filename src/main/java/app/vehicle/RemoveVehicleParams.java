/*
 * Value object for a vehicle removal request. It carries a VIN that may be null and a language
 * code, and equality, hashing and text form cover both fields.
 */
package app.vehicle;

import rg.i;

public final class RemoveVehicleParams {
    public final String vin;
    public final String languageCode;

    public RemoveVehicleParams(String vin, String languageCode) {
        i.e(languageCode, "languageCode");
        this.vin = vin;
        this.languageCode = languageCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveVehicleParams)) {
            return false;
        }
        RemoveVehicleParams removeVehicleParams = (RemoveVehicleParams) other;
        if (!i.a(this.vin, removeVehicleParams.vin)) {
            return false;
        }
        if (!i.a(this.languageCode, removeVehicleParams.languageCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null vin contributes 0. For example, (null, "en") hashes to 0 * 31 + "en".hashCode(),
        // so two params with null vin and the same language code hash and compare equal.
        return ((this.vin == null ? 0 : this.vin.hashCode()) * 31) + this.languageCode.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveVehicleParams(vin=" + this.vin + ", languageCode=" + this.languageCode + ')';
    }
}
