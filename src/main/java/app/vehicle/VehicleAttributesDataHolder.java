/*
 * Immutable value with ten fields describing one vehicle. It holds the identity fields (vin,
 * nickname, registration), an int icon, provisioning flags and state, and flags for removal,
 * activity and a live VHS subscription. equals compares all ten fields and hashCode folds them in
 * the same order with multiplier 31. Holders built from equal values are therefore interchangeable
 * wherever equality or hashing is used.
 */
package app.vehicle;

import rg.i;

public final class VehicleAttributesDataHolder {
    public final int icon;
    public final boolean isActive;
    public final boolean isPendingInformationAvailable;
    public final boolean isProvisioning;
    public final boolean isRemoveAvailable;
    public final String nickname;
    /**
     * Boxed Integer that may be null, unlike the primitive icon.
     */
    public final Integer provisioningState;
    public final String registrationNumber;
    public final String vin;

    public VehicleAttributesDataHolder(String vin, String nickname, String registrationNumber, int icon, boolean isProvisioning, boolean isPendingInformationAvailable, Integer provisioningState, boolean isRemoveAvailable, boolean isActive, boolean hasLiveVhsSubscription) {
        i.e(vin, "vin");
        this.vin = vin;
        this.nickname = nickname;
        this.registrationNumber = registrationNumber;
        this.icon = icon;
        this.isProvisioning = isProvisioning;
        this.isPendingInformationAvailable = isPendingInformationAvailable;
        this.provisioningState = provisioningState;
        this.isRemoveAvailable = isRemoveAvailable;
        this.isActive = isActive;
        // hasLiveVhsSubscription is declared below the constructor but is a final field assigned
        // here like the others; where a field is declared does not affect this assignment.
        this.hasLiveVhsSubscription = hasLiveVhsSubscription;
    }

    public final boolean hasLiveVhsSubscription;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleAttributesDataHolder)) {
            return false;
        }
        VehicleAttributesDataHolder vehicleAttributesDataHolder = (VehicleAttributesDataHolder) other;
        // The reference fields vin, nickname, registrationNumber and provisioningState are
        // compared through i.a, while the int and boolean fields use != directly.
        if (!i.a(this.vin, vehicleAttributesDataHolder.vin)) {
            return false;
        }
        if (!i.a(this.nickname, vehicleAttributesDataHolder.nickname)) {
            return false;
        }
        if (!i.a(this.registrationNumber, vehicleAttributesDataHolder.registrationNumber)) {
            return false;
        }
        if (this.icon != vehicleAttributesDataHolder.icon) {
            return false;
        }
        if (this.isProvisioning != vehicleAttributesDataHolder.isProvisioning) {
            return false;
        }
        if (this.isPendingInformationAvailable != vehicleAttributesDataHolder.isPendingInformationAvailable) {
            return false;
        }
        if (!i.a(this.provisioningState, vehicleAttributesDataHolder.provisioningState)) {
            return false;
        }
        if (this.isRemoveAvailable != vehicleAttributesDataHolder.isRemoveAvailable) {
            return false;
        }
        if (this.isActive != vehicleAttributesDataHolder.isActive) {
            return false;
        }
        if (this.hasLiveVhsSubscription != vehicleAttributesDataHolder.hasLiveVhsSubscription) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // vin has no null branch here, while nickname, registrationNumber and provisioningState
        // add 0 when null. For example, vin "A" alone starts at 65 * 31 = 2015, and a null
        // nickname then gives 2015 * 31 = 62465.
        int result = this.vin.hashCode() * 31;
        String str = this.nickname;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.registrationNumber;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        // icon is added as its raw value, and each boolean adds 1 for true and 0 for false before
        // the next multiply by 31. Large totals wrap around, as int arithmetic does in Java.
        int withIcon = (hashCode2 + this.icon) * 31;
        int i4 = (withIcon + (this.isProvisioning ? 1 : 0)) * 31;
        int i5 = (i4 + (this.isPendingInformationAvailable ? 1 : 0)) * 31;
        Integer num = this.provisioningState;
        int i6 = (i5 + (num == null ? 0 : num.hashCode())) * 31;
        int i7 = (i6 + (this.isRemoveAvailable ? 1 : 0)) * 31;
        int i8 = (i7 + (this.isActive ? 1 : 0)) * 31;
        return i8 + (this.hasLiveVhsSubscription ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The provisioning state appears under the label provisioningStateString, which matters
        // when searching printed output for the field name.
        return "VehicleAttributesDataHolder(vin=" + this.vin + ", nickname=" + this.nickname + ", registrationNumber=" + this.registrationNumber + ", icon=" + this.icon + ", isProvisioning=" + this.isProvisioning + ", isPendingInformationAvailable=" + this.isPendingInformationAvailable + ", provisioningStateString=" + this.provisioningState + ", isRemoveAvailable=" + this.isRemoveAvailable + ", isActive=" + this.isActive + ", hasLiveVhsSubscription=" + this.hasLiveVhsSubscription + ')';
    }
}
