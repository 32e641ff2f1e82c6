package app.di.providers4;

/**
 * The service-distance parser of the vehicle status mapper. Its parsing is done inline by
 * VehicleStatusMapper, which only checks that the parser is present.
 */
public final class DefaultService {
}
