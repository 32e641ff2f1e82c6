/*
 * Declares an empty final class with no fields or methods.
 */
package com.prireto.jaguar.api.vehicle.status;

public final class VehicleStatusMarker {

}
