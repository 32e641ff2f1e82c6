/*
 * Value object that describes a vehicle by code, type, name and model and exposes them through the
 * VehicleInfo getters. Equality compares all four fields, and hashCode hashes the same four, so
 * equal keys always share a hash.
 */
package app.toggle;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.VehicleType;

import java.util.Objects;

public final class VehicleKey implements VehicleInfo {
    public int code;
    public VehicleType vehicleType;
    public String name;
    public VehicleModel model;

    public VehicleKey(int code, VehicleType type, String name, VehicleModel model) {
        this.code = code;
        this.vehicleType = type;
        this.name = name;
        this.model = model;
    }

    @Override
    public VehicleModel getModel() {
        return this.model;
    }

    @Override
    public VehicleType getVehicleType() {
        return this.vehicleType;
    }

    @Override
    public String getLabel() {
        return this.name;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires an exact class match; because the class is final, this acts like an
            // instanceof check that also excludes null.
            if (VehicleKey.class == obj.getClass()) {
                VehicleKey vehicleKey = (VehicleKey) obj;
                // Type and model are compared by reference with ==, while the name uses
                // Objects.equals, so two null names count as equal.
                return this.code == vehicleKey.code && this.vehicleType == vehicleKey.vehicleType && Objects.equals(this.name, vehicleKey.name) && this.model == vehicleKey.model;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, vehicleType, name, model);
    }
}
