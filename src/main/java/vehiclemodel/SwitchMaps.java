/*
 * Builds two lookup tables once, when the class is initialized. Each table is indexed by an enum
 * constant's ordinal and gives that constant's case number, or 0 for a constant that is not
 * listed.
 */
package vehiclemodel;

import com.prireto.jaguar.api.vehicle.VehicleModel;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofTypeResponse;

// Ordinal lookup tables for switches over VehicleModel and RoofTypeResponse.
public final class SwitchMaps {
    public static final int[] $SwitchMap$com$jlr$jaguar$api$vehicle$VehicleModel;
    public static final int[] $SwitchMap$com$jlr$jaguar$api$vehicle$vehicleAttributes$roofType$RoofTypeResponse;

    static {
        // The table is sized by values().length, so every ordinal is a valid index.
        // F_TYPE_CONVERTIBLE_X152C maps to 1, EVOQUE_CONVERTIBLE_L538C to 2 and any other model to
        // 0.
        int[] modelMap = new int[VehicleModel.values().length];
        modelMap[VehicleModel.F_TYPE_CONVERTIBLE_X152C.ordinal()] = 1;
        modelMap[VehicleModel.EVOQUE_CONVERTIBLE_L538C.ordinal()] = 2;
        $SwitchMap$com$jlr$jaguar$api$vehicle$VehicleModel = modelMap;
        // OPENABLE maps to 1, CABRIOLET to 2, SUNROOF to 3, and any other roof type keeps 0.
        int[] roofTypeMap = new int[RoofTypeResponse.values().length];
        roofTypeMap[RoofTypeResponse.OPENABLE.ordinal()] = 1;
        roofTypeMap[RoofTypeResponse.CABRIOLET.ordinal()] = 2;
        roofTypeMap[RoofTypeResponse.SUNROOF.ordinal()] = 3;
        $SwitchMap$com$jlr$jaguar$api$vehicle$vehicleAttributes$roofType$RoofTypeResponse = roofTypeMap;
    }
}
