package factories;

/**
 * Reads the cabin air cleaning part of a vehicle status response; VehicleStatusMapper holds one
 * and does the reading itself.
 */
public final class CacParser {
}
