package unitsystem;

/**
 * Reads the user's units-of-measurement preference.
 */
public final class UnitSystems {

    private UnitSystems() {
    }

    /**
     * True when the preference names Celsius (the raw form of Temperature.CELSIUS); any other or
     * missing preference means Fahrenheit.
     */
    public static boolean isValidUnitSystem(String unitsOfMeasurement) {
        return unitsOfMeasurement != null && unitsOfMeasurement.contains("Celsius");
    }
}
