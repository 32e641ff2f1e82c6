/*
 * Folds the engine types of several vehicles into one summary value by treating each code as a bit
 * set. ICE is 1, PHEV is 2 and EV is 4, and combine ORs the running code with the next vehicle's
 * code.
 */
package com.prireto.jaguar.api.vehicle;

public enum CombinationsOfEngineType {
    ICE(1),
    PHEV(2),
    ICE_AND_PHEV(3),
    EV(4),
    ICE_AND_EV(5),
    ALL(7);

    /**
     * PHEV together with EV has no constant of its own, so any OR result of 6 or more maps to ALL.
     */
    private static final int PHEV_AND_EV_CODE = 6;
    public final int code;

    CombinationsOfEngineType(int code) {
        this.code = code;
    }

    /**
     * A null previouslyCombined starts the fold with the first vehicle. For example, ICE (1) then
     * BEV (4) gives 5, which is ICE_AND_EV, while PHEV (2) then BEV (4) gives 6, which is ALL.
     */
    public static CombinationsOfEngineType combine(CombinationsOfEngineType previouslyCombined, VehicleType vehicleType) {
        final CombinationsOfEngineType current = from(vehicleType);
        if (previouslyCombined == null) {
            return current;
        }

        final int operation = current.code | previouslyCombined.code;
        if (operation >= PHEV_AND_EV_CODE) {
            return ALL;
        } else if (operation <= 0) {
            return ALL;
        } else {
            return from(operation);
        }
    }

    private static CombinationsOfEngineType from(int code) {
        switch (code) {
            case 1:
                return ICE;
            case 2:
                return PHEV;
            case 3:
                return ICE_AND_PHEV;
            case 4:
                return EV;
            case 5:
                return ICE_AND_EV;
            case 6:
            case 7:
                return ALL;
            default:
                return ALL;
        }
    }

    /**
     * Any VehicleType other than ICE, BEV and PHEV throws EnumConstantNotPresentException instead
     * of being folded in.
     */
    public static CombinationsOfEngineType from(VehicleType vehicleType) {
        switch (vehicleType) {
            case ICE:
                return ICE;
            case BEV:
                return EV;
            case PHEV:
                return PHEV;
            default:
                throw new EnumConstantNotPresentException(VehicleType.class, vehicleType.name());
        }
    }
}
