package app.provider5;

/**
 * The diesel exhaust fluid parser of the vehicle status mapper. Its parsing is done inline by
 * VehicleStatusMapper, which only checks that the parser is present.
 */
public final class DieselParser {
}
