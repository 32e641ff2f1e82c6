/*
 * Immutable record of a tapped vehicle: its VIN plus three flags for provisioning, a live VHS
 * subscription and pending information, with value-style toString, equals and hashCode over all
 * four fields.
 */
package app.di7;

import rg.i;

public final class VehicleClickedInfo {
  public final String vin;
  public final boolean isProvisioning;
  public final boolean hasLiveVhsSubscription;
  public final boolean isPendingInformationAvailable;

  public VehicleClickedInfo(String vin, boolean isProvisioning, boolean hasLiveVhsSubscription, boolean isPendingInformationAvailable) {
    // Unlike the other holders in this package, vin is stored without going through i.e, so a null
    // vin is accepted here.
    this.vin = vin;
    this.isProvisioning = isProvisioning;
    this.hasLiveVhsSubscription = hasLiveVhsSubscription;
    this.isPendingInformationAvailable = isPendingInformationAvailable;
  }

  public String toString() {
    return "VehicleClickedInfo(vin=" + vin + ", isProvisioning=" + isProvisioning + ", hasLiveVhsSubscription=" + hasLiveVhsSubscription + ", isPendingInformationAvailable=" + isPendingInformationAvailable + ')';
  }

  public int hashCode() {
    // A null vin makes this line throw NullPointerException.
    int result = vin.hashCode();
    result = result * 31;
    int bit = isProvisioning ? 1 : 0;
    if (bit != 0) {
      bit = 1;
    }

    // Each flag is added and the sum multiplied by 31 before the next one; with vin hash h and all
    // three flags true the result is ((31h + 1) * 31 + 1) * 31 + 1 = 29791h + 993, with int
    // overflow wrapping silently.
    result = (result + bit) * 31;
    bit = hasLiveVhsSubscription ? 1 : 0;
    if (bit != 0) {
      bit = 1;
    }

    result = (result + bit) * 31;
    bit = isPendingInformationAvailable ? 1 : 0;
    if (bit != 0) {
      bit = 1;
    }

    return result + bit;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof VehicleClickedInfo)) {
      return false;
    }

    VehicleClickedInfo vehicleClickedInfo = (VehicleClickedInfo) other;
    // vin is compared through i.a first; the three flags are then checked one by one, and any
    // mismatch returns false.
    if (!i.a(vin, vehicleClickedInfo.vin)) {
      return false;
    }

    if (isProvisioning != vehicleClickedInfo.isProvisioning) {
      return false;
    }

    if (hasLiveVhsSubscription != vehicleClickedInfo.hasLiveVhsSubscription) {
      return false;
    }

    if (isPendingInformationAvailable != vehicleClickedInfo.isPendingInformationAvailable) {
      return false;
    }

    return true;
  }
}
