/*
 * Pairs a vehicle status with its attributes in final fields, with value equality. Two instances
 * are equal when both fields compare equal through rg.i.a, and the hash is the status hash times
 * 31 plus the attributes hash. Both constructor arguments are passed through rg.i.e before being
 * stored.
 */
package app.vehicle2;

import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;

public final class VehicleStatusAndAttributes {
    public final VehicleStatus vehicleStatus;
    public final VehicleAttributes vehicleAttributes;

    public VehicleStatusAndAttributes(VehicleStatus vehicleStatus, VehicleAttributes vehicleAttributes) {
        rg.i.e(vehicleStatus, "vehicleStatus");
        rg.i.e(vehicleAttributes, "vehicleAttributes");
        this.vehicleStatus = vehicleStatus;
        this.vehicleAttributes = vehicleAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleStatusAndAttributes)) {
            return false;
        }
        VehicleStatusAndAttributes other = (VehicleStatusAndAttributes) obj;
        if (!rg.i.a(vehicleStatus, other.vehicleStatus)) {
            return false;
        }
        if (!rg.i.a(vehicleAttributes, other.vehicleAttributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, keeping it consistent with equals; for example, status hash 2
        // and attributes hash 5 give 2 * 31 + 5 = 67.
        return vehicleAttributes.hashCode() + (vehicleStatus.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form VehicleStatusAndAttributes(vehicleStatus=...,
        // vehicleAttributes=...) using each field's own toString.
        return androidx.activity.e_2.b("VehicleStatusAndAttributes(vehicleStatus=").append(vehicleStatus).append(", vehicleAttributes=").append(vehicleAttributes).append(')').toString();
    }
}
