/*
 * Table indexed by VehicleType ordinal, filled once when the class loads. ICE maps to 1, BEV to 2
 * and PHEV to 3, and any other constant stays 0.
 */
package app.range.summary;

import com.prireto.jaguar.api.vehicle.VehicleType;

public final class VehicleTypeMapping {
    public static final int[] $SwitchMap$com$jlr$jaguar$api$vehicle$VehicleType;

    static {
        int[] mapping = new int[VehicleType.values().length];
        mapping[VehicleType.ICE.ordinal()] = 1;
        mapping[VehicleType.BEV.ordinal()] = 2;
        mapping[VehicleType.PHEV.ordinal()] = 3;
        $SwitchMap$com$jlr$jaguar$api$vehicle$VehicleType = mapping;
    }
}
