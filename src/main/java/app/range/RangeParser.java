package app.range;

/**
 * Reads the range part of a vehicle status response; VehicleStatusMapper holds one and does the
 * reading itself.
 */
public final class RangeParser {
}
