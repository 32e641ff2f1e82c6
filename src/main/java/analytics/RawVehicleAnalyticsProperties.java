/*
 * Holds, in final fields, the raw inputs behind a vehicle's analytics properties, with
 * field-by-field equality, hashing and a readable string. equals and hashCode both cover all nine
 * fields, so two instances built from the same inputs compare equal and hash alike.
 */
package analytics;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.waua.WauaAnalyticsStatus;

import java.util.Set;

import telberio.ToggleMappingFunctions;

import app.vehicle2.VehicleStatusAndAttributes;

public final class RawVehicleAnalyticsProperties {
	public final VehicleStatusAndAttributes vehicleStatusAndAttributes;
	public final VehicleType vehicleType;
	public final Set<ServiceName> availableServices;
	public final boolean sendToCarStatus;
	public final boolean cacStatus;
	public final WauaAnalyticsStatus wauaStatus;
	public final boolean areNotificationsEnabled;
	public final boolean isNewAuthEnabled;
	public final String screenResolution;

	public RawVehicleAnalyticsProperties(
			VehicleStatusAndAttributes vehicleStatusAndAttributes,
			VehicleType vehicleType,
			java.util.Set<? extends ServiceName> availableServices,
			boolean sendToCarStatus,
			boolean cacStatus,
			WauaAnalyticsStatus wauaStatus,
			boolean areNotificationsEnabled,
			boolean isNewAuthEnabled,
			String screenResolution
	) {
		super();
		this.vehicleStatusAndAttributes = vehicleStatusAndAttributes;
		this.vehicleType = vehicleType;
		// The caller's set is stored by reference under an unchecked cast, so later changes to
		// that set show up in equals, hashCode and toString.
		this.availableServices = (Set<ServiceName>) availableServices;
		this.sendToCarStatus = sendToCarStatus;
		this.cacStatus = cacStatus;
		this.wauaStatus = wauaStatus;
		this.areNotificationsEnabled = areNotificationsEnabled;
		this.isNewAuthEnabled = isNewAuthEnabled;
		this.screenResolution = screenResolution;
	}


	@Override
	public final boolean equals(java.lang.Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof RawVehicleAnalyticsProperties)) {
			return false;
		} else {

			RawVehicleAnalyticsProperties that = (RawVehicleAnalyticsProperties) other;
			// Fields are compared in declaration order and the first mismatch returns false;
			// object fields go through rg.i.a, while vehicleType and wauaStatus are compared by
			// reference.
			if (!rg.i.a(this.vehicleStatusAndAttributes,
					that.vehicleStatusAndAttributes
			)) {
				return false;
			} else if (this.vehicleType != that.vehicleType) {
				return false;
			} else if (!rg.i.a(this.availableServices,
					that.availableServices
			)) {
				return false;
			} else if (this.sendToCarStatus != that.sendToCarStatus) {
				return false;
			} else if (this.cacStatus != that.cacStatus) {
				return false;
			} else if (this.wauaStatus != that.wauaStatus) {
				return false;
			} else if (this.areNotificationsEnabled != that.areNotificationsEnabled) {
				return false;
			} else {
				return this.isNewAuthEnabled == that.isNewAuthEnabled
						? rg.i.a(this.screenResolution,
								that.screenResolution
						)
						: false;
			}
		}
	}


	@Override
	public final int hashCode() {
		// A 31-multiplier fold in field order, where each boolean adds 1 or 0 and int overflow
		// wraps. Every object field is dereferenced directly, so a null field throws
		// NullPointerException.
		int base = this.vehicleStatusAndAttributes.hashCode() * 31;
		int hash = base + this.vehicleType.hashCode();
		hash *= 31;
		hash += this.availableServices.hashCode();
		hash *= 31;
		boolean flag = this.sendToCarStatus;
		byte bit = 1;
		if (!flag) {
			bit = 0;
		}

		int hash2 = hash + bit;
		hash2 *= 31;
		flag = this.cacStatus;
		bit = 1;
		if (!flag) {
			bit = 0;
		}

		// Four multiplications by 31 follow this addition, so flipping cacStatus alone changes the
		// hash by 31^4 = 923521 before overflow.
		hash2 += bit;
		hash2 *= 31;
		hash2 += this.wauaStatus.hashCode();
		hash2 *= 31;
		flag = this.areNotificationsEnabled;
		bit = 1;
		if (!flag) {
			bit = 0;
		}

		int hash3 = hash2 + bit;
		hash3 *= 31;
		flag = this.isNewAuthEnabled;
		byte one = 1;
		byte lastBit = one;
		if (!flag) {
			lastBit = 0;
		}

		return (hash3 + lastBit) * 31 + this.screenResolution.hashCode();
	}


	@Override
	public final java.lang.String toString() {
		// Lists every field as name=value in declaration order, with screenResolution and the
		// closing ')' passed to appendWithChar to finish the string.
		return ToggleMappingFunctions.appendWithChar(androidx.activity.e_2
				.b("RawVehicleAnalyticsProperties(vehicleStatusAndAttributes=")
				.append(this.vehicleStatusAndAttributes)
				.append(", vehicleType=")
				.append(this.vehicleType)
				.append(", availableServices=")
				.append(this.availableServices)
				.append(", sendToCarStatus=")
				.append(this.sendToCarStatus)
				.append(", cacStatus=")
				.append(this.cacStatus)
				.append(", wauaStatus=")
				.append(this.wauaStatus)
				.append(", areNotificationsEnabled=")
				.append(this.areNotificationsEnabled)
				.append(", isNewAuthEnabled=")
				.append(this.isNewAuthEnabled)
				.append(", screenResolution="),
				this.screenResolution,
				')'
		);
	}
}
