/*
 * Holds one snapshot of a vehicle's remote status and answers questions about it. The snapshot
 * covers identity, odometer, security, range, charge, climate, provisioning, service and CAC data.
 * Changes go through the update methods and beginDriven, which build a new instance through the
 * single constructor. Some of these first mutate a nested object taken from the current instance,
 * so the old and new snapshots share that change. The state checks pair a field test with a
 * freshness test: lastUpdatedTime must be fewer than TIMEOUT_THRESHOLD_MINUTES old by the supplied
 * DateUtils. Some updates stamp the copy with the current time, which restarts that window, while
 * others keep the old timestamp.
 */
package com.prireto.jaguar.api.vehicle.status;

import androidx.annotation.Keep;

import app.remote2.ServiceModeTime;

import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.charge.VehicleChargeState;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidStatus;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer;
import com.prireto.jaguar.api.vehicle.status.belrevan.EvBelrevanStatus;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceStatus;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;

import app.di3.DateUtils;

import java.util.Objects;
import java.util.Set;

import logging.AppLogger;

import serialization.JsonFieldName;

import org.joda.time.DateTime;

@Keep
public class VehicleStatus {

	/**
	 * String constants for the source field; setSource stores any string, so these values are not
	 * enforced.
	 */
	public static final String SOURCE_RVS = "rvs";
	public static final String SOURCE_SOCKET = "socket";

	// A status updated longer ago than this is treated as stale
	public static final int TIMEOUT_THRESHOLD_MINUTES = 30;

	@JsonFieldName("firmwareVersionName")
	private final String tcuFirmwareVersionName;

	@JsonFieldName("hardwareVersionName")
	private final String tcuHardwareVersionName;

	/**
	 * Has no JSON name annotation and no constructor parameter; when null,
	 * getLastIceClimateUpdateTime falls back to lastUpdatedTime, and every copy built by the
	 * update methods starts with it null again.
	 */
	private String lastIceClimateUpdateTime;

	@JsonFieldName("vehicleClimateState")
	private VehicleClimateState vehicleClimateState;

	@JsonFieldName("vehicleEvClimateState")
	private VehicleEVClimateState vehicleEvClimateState;

	@JsonFieldName("isBeingDriven")
	private final boolean isBeingDriven;

	@JsonFieldName("lastUpdatedTime")
	private final String lastUpdatedTime;

	@JsonFieldName("healthStatus")
	private final Set<VehicleHealthAlert> healthStatus;

	@JsonFieldName("vehicleState")
	private final VehicleState vehicleState;

	@JsonFieldName("charge")
	private final Charge charge;

	@JsonFieldName("range")
	private final Range range;

	@JsonFieldName("securityStatus")
	private final SecurityStatus securityStatus;

	@JsonFieldName("odometer")
	private final Odometer odometer;

	@JsonFieldName("provisionConfiguration")
	private final ProvisionConfiguration provisionConfiguration;

	/**
	 * Nothing in this class assigns it after the initializer; when non-null it overrides
	 * lastUpdatedTime only in getLastUpdatedTime, not in the freshness checks, which read
	 * lastUpdatedTime directly.
	 */
	private String lastServiceFinished = null;

	@JsonFieldName("vin")
	private final String vin;

	@JsonFieldName("dieselExhaustFluidStatus")
	private final DieselExhaustFluidStatus dieselExhaustFluidStatus;

	@JsonFieldName("serviceDistanceStatus")
	private final ServiceDistanceStatus serviceDistanceStatus;

	@JsonFieldName("evBelrevanStatus")
	private final EvBelrevanStatus evBelrevanStatus;

	@JsonFieldName("cacStatus")
	private final CacStatus cacStatus;

	/**
	 * Not part of equals, hashCode or the constructor, so copies made by the update methods and
	 * beginDriven carry a null source until setSource is called on them.
	 */
	private String source;

	/**
	 * Takes every state field in one fixed order; lastIceClimateUpdateTime, lastServiceFinished
	 * and source are outside it, and all arguments, including null, the Set and nested objects,
	 * are stored as given without copying.
	 */
	public VehicleStatus(final String vin, final Odometer odometer, final SecurityStatus securityStatus, final Range range,
						 final Charge charge, final Set<VehicleHealthAlert> healthStatus, final String lastUpdatedTime,
						 final VehicleState vehicleState, final VehicleClimateState vehicleClimateState,
						 final VehicleEVClimateState vehicleEvClimateState, final boolean isBeingDriven,
						 final ProvisionConfiguration provisionConfiguration, final DieselExhaustFluidStatus dieselExhaustFluidStatus,
						 final ServiceDistanceStatus serviceDistanceStatus, final String tcuFirmwareVersionName,
						 final String tcuHardwareVersionName,
						 final EvBelrevanStatus evBelrevanStatus, CacStatus cacStatus) {
		this.vin = vin;
		this.odometer = odometer;
		this.securityStatus = securityStatus;
		this.lastUpdatedTime = lastUpdatedTime;
		this.vehicleState = vehicleState;
		this.range = range;
		this.charge = charge;
		this.healthStatus = healthStatus;
		this.isBeingDriven = isBeingDriven;
		this.vehicleClimateState = vehicleClimateState;
		this.vehicleEvClimateState = vehicleEvClimateState;
		this.provisionConfiguration = provisionConfiguration;
		this.dieselExhaustFluidStatus = dieselExhaustFluidStatus;
		this.serviceDistanceStatus = serviceDistanceStatus;
		this.tcuFirmwareVersionName = tcuFirmwareVersionName;
		this.tcuHardwareVersionName = tcuHardwareVersionName;
		this.evBelrevanStatus = evBelrevanStatus;
		this.cacStatus = cacStatus;
	}

	/**
	 * Returns a copy identical except that isBeingDriven is true; lastUpdatedTime is kept, so the
	 * freshness checks give the same answers as before.
	 */
	public VehicleStatus beginDriven() {
		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus, lastUpdatedTime, vehicleState,
								 vehicleClimateState, vehicleEvClimateState, true, provisionConfiguration,
								 dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName, tcuHardwareVersionName,
								 evBelrevanStatus, cacStatus);
	}

	/**
	 * Covers every field except source; vehicleClimateState, vehicleEvClimateState and
	 * evBelrevanStatus are compared by reference with ==, the rest with Objects.equals, which
	 * treats two nulls as equal.
	 */
	@Override
	public boolean equals(final Object o) {

		if (this == o) {
			return true;
		}

		// Comparing getClass instead of using instanceof means an instance of a subclass never
		// equals a plain VehicleStatus.
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		final VehicleStatus that = (VehicleStatus)o;
		return (isBeingDriven == that.isBeingDriven) && Objects.equals(lastServiceFinished, that.lastServiceFinished)
			   && Objects.equals(lastIceClimateUpdateTime, that.lastIceClimateUpdateTime)
			   && Objects.equals(odometer, that.odometer) && Objects.equals(securityStatus, that.securityStatus)
			   && Objects.equals(lastUpdatedTime, that.lastUpdatedTime) && Objects.equals(vin, that.vin) && Objects
					.equals(range, that.range) && Objects.equals(charge, that.charge) && Objects
					.equals(vehicleState, that.vehicleState) && Objects.equals(healthStatus, that.healthStatus) && Objects
					.equals(provisionConfiguration, that.provisionConfiguration) && (vehicleClimateState == that.vehicleClimateState)
			   && (vehicleEvClimateState == that.vehicleEvClimateState) && Objects.equals(dieselExhaustFluidStatus, that.dieselExhaustFluidStatus) && Objects
					.equals(serviceDistanceStatus, that.serviceDistanceStatus) && Objects
					.equals(tcuFirmwareVersionName, that.tcuFirmwareVersionName) && Objects.equals(tcuHardwareVersionName, that.tcuHardwareVersionName)
			   && evBelrevanStatus == that.evBelrevanStatus && Objects.equals(cacStatus, that.cacStatus);
	}

	public CacStatus getCacStatus() {
		return cacStatus;
	}

	public Charge getCharge() {
		return charge;
	}

	public DieselExhaustFluidStatus getDieselExhaustFluidStatus() {
		return dieselExhaustFluidStatus;
	}

	public EvBelrevanStatus getEvBelrevanStatus() {
		return evBelrevanStatus;
	}

	public Set<VehicleHealthAlert> getHealthStatus() {
		return healthStatus;
	}

	/**
	 * Returns the ICE climate update time when present, otherwise lastUpdatedTime, so the result
	 * is non-null whenever lastUpdatedTime is.
	 */
	public String getLastIceClimateUpdateTime() {
		return lastIceClimateUpdateTime == null ? lastUpdatedTime : lastIceClimateUpdateTime;
	}

	/**
	 * Prefers lastServiceFinished; while it is null, as it is after construction, this returns
	 * lastUpdatedTime unchanged.
	 */
	public String getLastUpdatedTime() {
		return lastServiceFinished == null ? lastUpdatedTime : lastServiceFinished;
	}

	public Odometer getOdometer() {
		return odometer;
	}

	public ProvisionConfiguration getProvisionConfiguration() {
		return provisionConfiguration;
	}

	public Range getRange() {
		return range;
	}

	public SecurityStatus getSecurityStatus() {
		return securityStatus;
	}

	public ServiceDistanceStatus getServiceDistanceStatus() {
		return serviceDistanceStatus;
	}

	public String getSource() {
		return source;
	}

	public String getTCUFirmwareVersion() {
		return tcuFirmwareVersionName;
	}

	public String getTCUHardwareVersion() {
		return tcuHardwareVersionName;
	}

	public VehicleClimateState getVehicleClimateState() {
		return vehicleClimateState;
	}

	public VehicleEVClimateState getVehicleEvClimateState() {
		return vehicleEvClimateState;
	}

	public VehicleState getVehicleState() {
		return vehicleState;
	}

	public String getVin() {
		return vin;
	}

	/**
	 * Delegates to provisionConfiguration, which must be non-null or this throws
	 * NullPointerException; isJourneyPrivacyOn, isServiceModeOn and isTransportModeOn share that
	 * precondition.
	 */
	public boolean hasJourneyPrivacyFlag() {
		return provisionConfiguration.hasJourneyPrivacyFlag();
	}

	/**
	 * Hashes every field that equals compares except cacStatus; objects that are equal still hash
	 * the same, and instances differing only in CAC status simply share a hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(lastServiceFinished, lastIceClimateUpdateTime, odometer, securityStatus, lastUpdatedTime, vin, range, charge,
							vehicleState, healthStatus, isBeingDriven, provisionConfiguration, vehicleClimateState, vehicleEvClimateState,
							dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName, tcuHardwareVersionName,
							evBelrevanStatus);
	}

	public boolean isBeingDriven() {
		return isBeingDriven;
	}

	/**
	 * True only when a CAC status exists, reports active, and the snapshot is fresh; an active
	 * status updated 29 minutes ago gives true, while at 30 minutes the strict less-than fails and
	 * it gives false.
	 */
	public boolean isCacActive(final DateUtils dateUtils) {
		return cacStatus != null && cacStatus.isActive() && dateUtils.minutesSinceTimestamp(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
	}

	/**
	 * A missing CAC status counts as inactive whatever its age, while a present one must be
	 * inactive and fresh; a stale present status makes both this and isCacActive false, so the two
	 * are not complements.
	 */
	public boolean isCacInactive(final DateUtils dateUtils) {
		return cacStatus == null
			   || (!cacStatus.isActive() && dateUtils.minutesSinceTimestamp(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES);
	}

	/**
	 * Needs a non-null comparisonTime, a last cycle of REJECTED, a fresh snapshot and
	 * lastUpdatedTime strictly after comparisonTime. Short-circuiting means DateTime.parse runs
	 * only after the other checks pass. Example: updated at 10:05 with comparison 10:00, five
	 * minutes ago, gives true; equal times give false.
	 */
	public boolean isCacRejected(DateTime comparisonTime, DateUtils dateUtils) {
		return cacStatus != null && comparisonTime != null && cacStatus.getLastCycleStatus() == CacStatus.CacLastCycleStatus.REJECTED
			   && dateUtils.minutesSinceTimestamp(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES && DateTime.parse(lastUpdatedTime)
					.isAfter(comparisonTime);
	}

	/**
	 * getCharge must be non-null; the stopped test comes from VehicleChargeState and is paired
	 * with the same freshness check that isChargingOn uses.
	 */
	public boolean isChargingOff(final DateUtils dateUtils) {
		return VehicleChargeState.isChargingStopped(getCharge().getChargingStatus())
			   && dateUtils.minutesSinceTimestamp(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
	}

	public boolean isChargingOn(final DateUtils dateUtils) {
		return VehicleChargeState.isChargingStarted(getCharge().getChargingStatus())
			   && dateUtils.minutesSinceTimestamp(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
	}

	/**
	 * Chooses which state field to read by climate type, each branch gated by freshness; a null
	 * climateType throws NullPointerException at the switch.
	 */
	public boolean isClimateOn(final ClimateType climateType, final DateUtils dateUtils) {
		switch (climateType) {
			case ECC_CLIMATE:
				return getVehicleEvClimateState().isEvClimateRunning()
					   && dateUtils.minutesSinceTimestamp(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
			// Remote-start climate is judged from the vehicle state rather than a climate field;
			// only ENGINE_ON_REMOTE_START counts as on.
			case RES_CLIMATE:
				return getVehicleState().getState() == VehicleState.State.ENGINE_ON_REMOTE_START
					   && dateUtils.minutesSinceTimestamp(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
			case FOH_CLIMATE:
				return getVehicleClimateState().isFohRunning()
					   && dateUtils.minutesSinceTimestamp(lastUpdatedTime) < TIMEOUT_THRESHOLD_MINUTES;
			// Any other ClimateType value is logged as an error and reported as off instead of
			// throwing.
			default:
				AppLogger.logError(new IllegalArgumentException("Unknown climate type"));
				return false;
		}
	}

	/**
	 * Compares by reference against one VehicleClimateState constant, with no freshness check.
	 */
	public boolean isFOHRunningBecauseOfRES() {
		return getVehicleClimateState() == VehicleClimateState.ENGINE_HEATING_RES;
	}

	public boolean isJourneyPrivacyOn() {
		return provisionConfiguration.isJourneyPrivacyOn();
	}

	public boolean isServiceModeOn() {
		return provisionConfiguration.isServiceModeOn();
	}

	public boolean isTransportModeOn() {
		return provisionConfiguration.isTransportModeOn();
	}

	public void setSource(final String source) {
		this.source = source;
	}

	@Override
	public String toString() {
		return "VehicleStatus{"
			   + "lastServiceFinished='" + lastServiceFinished + '\''
			   + ", lastIceClimateUpdateTime='" + lastIceClimateUpdateTime + '\''
			   + ", odometer=" + odometer
			   + ", securityStatus=" + securityStatus
			   + ", lastUpdatedTime='" + lastUpdatedTime + '\''
			   + ", vin='" + vin + '\''
			   + ", range=" + range
			   + ", charge=" + charge
			   + ", vehicleState=" + vehicleState
			   + ", healthStatus=" + healthStatus
			   + ", isBeingDriven=" + isBeingDriven
			   + ", provisionConfiguration=" + provisionConfiguration
			   + ", vehicleClimateState=" + vehicleClimateState
			   + ", vehicleEvClimateState=" + vehicleEvClimateState
			   + ", dieselExhaustFluidStatus=" + dieselExhaustFluidStatus
			   + ", serviceDistanceStatus=" + serviceDistanceStatus
			   + ", tcuFirmwareVersionName='" + tcuFirmwareVersionName + '\''
			   + ", tcuHardwareVersionName='" + tcuHardwareVersionName + '\''
			   + ", evBelrevanStatus=" + evBelrevanStatus
			   + ", cacStatus=" + cacStatus
			   + '}';
	}

	// Patches
	public VehicleStatus updateCacStatus(final CacStatus.CacOperatingState operatingState) {

		// Mutates the CacStatus this instance holds, so the original snapshot sees the new
		// operating state too; throws NullPointerException when there is no CAC status.
		final CacStatus cacStatus = getCacStatus();
		cacStatus.setOperatingState(operatingState);

		// Stamps the copy with the current time in Joda's ISO form, which DateTime.parse in
		// isCacRejected reads back, and restarts the freshness window.
		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus, DateTime.now().toString(), vehicleState,
								 vehicleClimateState, vehicleEvClimateState, isBeingDriven, provisionConfiguration,
								 dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName, tcuHardwareVersionName,
								 evBelrevanStatus, cacStatus);
	}

	/**
	 * Charge.apply runs on this instance's Charge, which is then placed in the copy, so both
	 * snapshots share it; lastUpdatedTime is not refreshed.
	 */
	public VehicleStatus updateChargeStatus(final Charge.Patch batteryPatch, final Charge charge) {

		final Charge batteryStatus = getCharge();
		batteryStatus.apply(batteryPatch, charge);

		return new VehicleStatus(vin, odometer, securityStatus, range, batteryStatus, healthStatus, lastUpdatedTime, vehicleState,
								 vehicleClimateState, vehicleEvClimateState, isBeingDriven, provisionConfiguration,
								 dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName, tcuHardwareVersionName,
								 evBelrevanStatus, cacStatus);
	}

	/**
	 * Replaces both the ICE and EV climate states and stamps the current time, so isClimateOn can
	 * report the new state at once even if the previous update was over 30 minutes old.
	 */
	public VehicleStatus updateEvClimateState(final VehicleClimateState armed,
											  final VehicleEVClimateState evClimateState) {

		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus, DateTime.now().toString(), vehicleState, armed,
								 evClimateState, isBeingDriven, provisionConfiguration, dieselExhaustFluidStatus, serviceDistanceStatus,
								 tcuFirmwareVersionName, tcuHardwareVersionName, evBelrevanStatus, cacStatus);
	}

	/**
	 * Same as the two-argument overload, including the new timestamp, but keeps the current
	 * vehicleClimateState.
	 */
	public VehicleStatus updateEvClimateState(final VehicleEVClimateState evClimateState) {

		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus,
								 DateTime.now().toString(), vehicleState, vehicleClimateState, evClimateState, isBeingDriven,
								 provisionConfiguration, dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName,
								 tcuHardwareVersionName, evBelrevanStatus, cacStatus);
	}

	/**
	 * Sets journey privacy on the ProvisionConfiguration shared with this instance, then wraps it
	 * in a copy; lastUpdatedTime is kept.
	 */
	public VehicleStatus updateJourneyPrivacy(final boolean isEnabled) {

		final ProvisionConfiguration provisionConfig = getProvisionConfiguration();
		provisionConfig.setJourneyPrivacy(isEnabled);

		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus, lastUpdatedTime, vehicleState,
								 vehicleClimateState, vehicleEvClimateState, isBeingDriven, provisionConfig,
								 dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName,
								 tcuHardwareVersionName, evBelrevanStatus, cacStatus);
	}

	/**
	 * Activation time is the current epoch milliseconds when enabling and 0 when disabling; the
	 * end time is converted either way, so serviceEndTime must be non-null even when turning the
	 * mode off.
	 */
	public VehicleStatus updateServiceMode(final ServiceModeTime serviceEndTime, final boolean isServiceModeOn) {

		final ProvisionConfiguration provisionConfig = getProvisionConfiguration();
		final long activationTime = isServiceModeOn ? System.currentTimeMillis() : 0;
		final long serviceEndTimeMillis = serviceEndTime.toUtcMillis();
		provisionConfig.setServiceMode(activationTime, serviceEndTimeMillis);

		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus, lastUpdatedTime, vehicleState,
								 vehicleClimateState, vehicleEvClimateState, isBeingDriven, provisionConfig,
								 dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName, tcuHardwareVersionName,
								 evBelrevanStatus, cacStatus);
	}

	/**
	 * Mirrors updateServiceMode for transport mode: activation now or 0, end time always
	 * converted, shared configuration mutated, timestamp kept.
	 */
	public VehicleStatus updateTransportMode(final ServiceModeTime transportEndTime, final boolean isTransportModeOn) {

		final ProvisionConfiguration provisionConfig = getProvisionConfiguration();
		final long activationTime = isTransportModeOn ? System.currentTimeMillis() : 0;
		final long transportEndTimeMillis = transportEndTime.toUtcMillis();
		provisionConfig.setTransportMode(activationTime, transportEndTimeMillis);

		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus, lastUpdatedTime, vehicleState,
								 vehicleClimateState, vehicleEvClimateState, isBeingDriven, provisionConfig,
								 dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName, tcuHardwareVersionName,
								 evBelrevanStatus, cacStatus);
	}

	/**
	 * Replaces only the ICE climate state and, unlike updateEvClimateState, keeps lastUpdatedTime,
	 * so freshness is unchanged.
	 */
	public VehicleStatus updateVehicleClimateState(final VehicleClimateState armed) {

		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus, lastUpdatedTime, vehicleState, armed,
								 vehicleEvClimateState, isBeingDriven, provisionConfiguration, dieselExhaustFluidStatus,
								 serviceDistanceStatus, tcuFirmwareVersionName, tcuHardwareVersionName, evBelrevanStatus,
								 cacStatus);
	}

	/**
	 * Replaces the vehicle state read by the RES branch of isClimateOn, without refreshing
	 * lastUpdatedTime.
	 */
	public VehicleStatus updateVehicleState(final VehicleState vehicleState) {

		return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthStatus, lastUpdatedTime, vehicleState,
								 vehicleClimateState, vehicleEvClimateState, isBeingDriven, provisionConfiguration,
								 dieselExhaustFluidStatus, serviceDistanceStatus, tcuFirmwareVersionName, tcuHardwareVersionName,
								 evBelrevanStatus, cacStatus);
	}
}
