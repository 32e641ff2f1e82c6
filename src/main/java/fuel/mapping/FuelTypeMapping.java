/*
 * Builds, once when the class loads, a table indexed by FuelTypeResponse ordinal that maps PETROL
 * to 1, DIESEL to 2, EV to 3 and PHEV to 4; any other constant stays 0.
 */
package fuel.mapping;

import com.prireto.jaguar.api.vehicle.vehicleAttributes.fuelType.FuelTypeResponse;

public final class FuelTypeMapping {
    public static final int[] $SwitchMap$com$jlr$jaguar$api$vehicle$vehicleAttributes$fuelType$FuelTypeResponse;

    static {
        int[] ordinals = new int[FuelTypeResponse.values().length];
        ordinals[FuelTypeResponse.PETROL.ordinal()] = 1;
        ordinals[FuelTypeResponse.DIESEL.ordinal()] = 2;
        ordinals[FuelTypeResponse.EV.ordinal()] = 3;
        ordinals[FuelTypeResponse.PHEV.ordinal()] = 4;
        $SwitchMap$com$jlr$jaguar$api$vehicle$vehicleAttributes$fuelType$FuelTypeResponse = ordinals;
    }
}
