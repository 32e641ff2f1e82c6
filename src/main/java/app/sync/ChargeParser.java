package app.sync;

/**
 * Reads the charge part of a vehicle status response; VehicleStatusMapper holds one and does the
 * reading itself.
 */
public final class ChargeParser {
}
