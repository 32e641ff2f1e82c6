/*
 * Type-token subclass capturing Map<String, VehicleStolenStatus> for generic deserialization.
 */
package app.stolen;

import com.prireto.jaguar.api.vehicle.stolen.VehicleStolenStatus;

import java.util.Map;

import typetoken.TypeToken;

public final class StolenStatusMapToken extends TypeToken<Map<String, VehicleStolenStatus>> {
}
