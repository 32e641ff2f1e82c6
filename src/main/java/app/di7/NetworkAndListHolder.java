/*
 * Immutable pair of a network-connected flag and a vehicle list result, with toString, equals and
 * hashCode built from both fields.
 */
package app.di7;

import app.vehicle.VehicleAttributesUseCase;

import rg.i;

public final class NetworkAndListHolder {
  public final boolean isNetworkConnected;
  public final VehicleAttributesUseCase.VinAndAttributesHolder vehiclesList;

  /**
   * vehiclesList goes to i.e together with its field name before it is stored; the boolean needs
   * no such step.
   */
  public NetworkAndListHolder(final boolean isNetworkConnected, VehicleAttributesUseCase.VinAndAttributesHolder vehiclesList) {
    i.e(vehiclesList, "vehiclesList");
    this.isNetworkConnected = isNetworkConnected;
    this.vehiclesList = vehiclesList;
  }

  @Override
  public String toString() {
    return "NetworkAndListHolder(isNetworkConnected=" + this.isNetworkConnected + ", vehiclesList=" + this.vehiclesList + ')';
  }

  @Override
  public int hashCode() {
    boolean connected = this.isNetworkConnected;
    int connectedBit = connected ? 1 : 0;
    // Example: a connected holder gets 1 * 31 = 31 added to the list's hash, while a disconnected
    // one gets 0, so its hash is the list's hash alone.
    int hashCode = connectedBit * 31;
    int listHash = this.vehiclesList.hashCode();
    return hashCode + listHash;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NetworkAndListHolder)) {
      return false;
    }
    final NetworkAndListHolder networkAndListHolder = (NetworkAndListHolder) other;
    // The flag is compared first, so holders that differ in it are rejected before vehiclesList is
    // ever passed to i.a.
    if (this.isNetworkConnected != networkAndListHolder.isNetworkConnected) {
      return false;
    }
    if (!i.a(this.vehiclesList, networkAndListHolder.vehiclesList)) {
      return false;
    }
    return true;
  }
}
