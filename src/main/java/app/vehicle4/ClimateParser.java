package app.vehicle4;

/**
 * Reads the climate part of a vehicle status response; VehicleStatusMapper holds one and does the
 * reading itself.
 */
public final class ClimateParser {
}
