/*
 * Holds fourteen string values and exposes them both as fields and as a properties map keyed by
 * lower-case names. The constructor stores each argument and then builds the map from fourteen
 * key/value pairs, so the map reflects the values as passed at construction. equals, hashCode and
 * toString use only the fourteen fields, never the map. Because the map is derived from those same
 * fields, two equal instances are built from pairs with the same keys and values.
 */
package analytics;

import androidx.activity.e_2;
import app.remote.resources.CalendarTypeResource;
import fg.d0_2;
import text.StringBuilders;

import java.util.Map;

public final class VehicleAnalyticsProperty {

	/**
	 * Keys differ from field names in several places: tcuFirmwareVersion is stored under
	 * tcu_sw_version, pelteVoStatus under guardian_mode, authStatus under auth_mode and wauaStatus
	 * under WAUA_state, the only key with upper-case letters.
	 */
	public final Map<String, String> properties;

	public final String engineType;
	public final String market;
	public final String modelYear;
	public final String vehicleType;
	public final String tcuFirmwareVersion;
	public final String tcuHardwareVersion;
	public final String pelteVoStatus;
	public final String availableClimates;
	public final String sendToCarStatus;
	public final String cacStatus;
	public final String wauaStatus;
	public final String notificationsStatus;
	public final String authStatus;
	public final String screenResolution;

	public VehicleAnalyticsProperty(final String engineType, final String market, final String modelYear, final String vehicleType, final String tcuFirmwareVersion, final String tcuHardwareVersion, final String pelteVoStatus, final String availableClimates, final String sendToCarStatus, final String cacStatus, final String wauaStatus, final String notificationsStatus, final String authStatus, final String screenResolution) {
		this.engineType = engineType;
		this.market = market;
		this.modelYear = modelYear;
		this.vehicleType = vehicleType;
		this.tcuFirmwareVersion = tcuFirmwareVersion;
		this.tcuHardwareVersion = tcuHardwareVersion;
		this.pelteVoStatus = pelteVoStatus;
		this.availableClimates = availableClimates;
		this.sendToCarStatus = sendToCarStatus;
		this.cacStatus = cacStatus;
		this.wauaStatus = wauaStatus;
		this.notificationsStatus = notificationsStatus;
		this.authStatus = authStatus;
		this.screenResolution = screenResolution;
		// The pairs use the constructor arguments, not the fields, so the result does not depend
		// on the assignments above. The pairs follow parameter order, and each of the fourteen
		// keys is distinct.
		this.properties = d0_2.S(new kotlin.Pair<>("engine_type", engineType), new kotlin.Pair<>("market", market), new kotlin.Pair<>("model_year", modelYear), new kotlin.Pair<>("vehicle_type", vehicleType), new kotlin.Pair<>("tcu_sw_version", tcuFirmwareVersion), new kotlin.Pair<>("tcu_hw_version", tcuHardwareVersion), new kotlin.Pair<>("guardian_mode", pelteVoStatus), new kotlin.Pair<>("available_climates", availableClimates), new kotlin.Pair<>("send_to_car", sendToCarStatus), new kotlin.Pair<>("cac", cacStatus), new kotlin.Pair<>("WAUA_state", wauaStatus), new kotlin.Pair<>("notification_state", notificationsStatus), new kotlin.Pair<>("auth_mode", authStatus), new kotlin.Pair<>("screen_resolution", screenResolution));
	}

	/**
	 * Compares the fields with rg.i.a in declaration order and returns false at the first field it
	 * rejects; a null or non-VehicleAnalyticsProperty argument fails the instanceof check and
	 * gives false.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VehicleAnalyticsProperty)) {
			return false;
		}
		final VehicleAnalyticsProperty vehicleAnalyticsProperty = (VehicleAnalyticsProperty) obj;
		if (!rg.i.a(this.engineType, vehicleAnalyticsProperty.engineType)) {
			return false;
		}
		if (!rg.i.a(this.market, vehicleAnalyticsProperty.market)) {
			return false;
		}
		if (!rg.i.a(this.modelYear, vehicleAnalyticsProperty.modelYear)) {
			return false;
		}
		if (!rg.i.a(this.vehicleType, vehicleAnalyticsProperty.vehicleType)) {
			return false;
		}
		if (!rg.i.a(this.tcuFirmwareVersion, vehicleAnalyticsProperty.tcuFirmwareVersion)) {
			return false;
		}
		if (!rg.i.a(this.tcuHardwareVersion, vehicleAnalyticsProperty.tcuHardwareVersion)) {
			return false;
		}
		if (!rg.i.a(this.pelteVoStatus, vehicleAnalyticsProperty.pelteVoStatus)) {
			return false;
		}
		if (!rg.i.a(this.availableClimates, vehicleAnalyticsProperty.availableClimates)) {
			return false;
		}
		if (!rg.i.a(this.sendToCarStatus, vehicleAnalyticsProperty.sendToCarStatus)) {
			return false;
		}
		if (!rg.i.a(this.cacStatus, vehicleAnalyticsProperty.cacStatus)) {
			return false;
		}
		if (!rg.i.a(this.wauaStatus, vehicleAnalyticsProperty.wauaStatus)) {
			return false;
		}
		if (!rg.i.a(this.notificationsStatus, vehicleAnalyticsProperty.notificationsStatus)) {
			return false;
		}
		if (!rg.i.a(this.authStatus, vehicleAnalyticsProperty.authStatus)) {
			return false;
		}
		return rg.i.a(this.screenResolution, vehicleAnalyticsProperty.screenResolution);
	}

	/**
	 * Seeds with engineType.hashCode() * 31, then folds in market through authStatus, innermost
	 * first, using CalendarTypeResource.hashCombine with multiplier 31, and finally adds
	 * screenResolution.hashCode(). engineType and screenResolution are dereferenced directly, so a
	 * null in either throws NullPointerException here; the other twelve go through hashCombine
	 * instead.
	 */
	@Override
	public int hashCode() {
		return this.screenResolution.hashCode() + CalendarTypeResource.hashCombine(this.authStatus, CalendarTypeResource.hashCombine(this.notificationsStatus, CalendarTypeResource.hashCombine(this.wauaStatus, CalendarTypeResource.hashCombine(this.cacStatus, CalendarTypeResource.hashCombine(this.sendToCarStatus, CalendarTypeResource.hashCombine(this.availableClimates, CalendarTypeResource.hashCombine(this.pelteVoStatus, CalendarTypeResource.hashCombine(this.tcuHardwareVersion, CalendarTypeResource.hashCombine(this.tcuFirmwareVersion, CalendarTypeResource.hashCombine(this.vehicleType, CalendarTypeResource.hashCombine(this.modelYear, CalendarTypeResource.hashCombine(this.market, this.engineType.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
	}

	/**
	 * Prints the fields in declaration order as name=value pairs after the class name and leaves
	 * the properties map out; closeWith receives the builder, the last value and the closing ')'
	 * character.
	 */
	@Override
	public String toString() {
		final StringBuilder b = e_2.b("VehicleAnalyticsProperty(engineType=");
		b.append(this.engineType);
		b.append(", market=");
		b.append(this.market);
		b.append(", modelYear=");
		b.append(this.modelYear);
		b.append(", vehicleType=");
		b.append(this.vehicleType);
		b.append(", tcuFirmwareVersion=");
		b.append(this.tcuFirmwareVersion);
		b.append(", tcuHardwareVersion=");
		b.append(this.tcuHardwareVersion);
		b.append(", pelteVoStatus=");
		b.append(this.pelteVoStatus);
		b.append(", availableClimates=");
		b.append(this.availableClimates);
		b.append(", sendToCarStatus=");
		b.append(this.sendToCarStatus);
		b.append(", cacStatus=");
		b.append(this.cacStatus);
		b.append(", wauaStatus=");
		b.append(this.wauaStatus);
		b.append(", notificationsStatus=");
		b.append(this.notificationsStatus);
		b.append(", authStatus=");
		b.append(this.authStatus);
		b.append(", screenResolution=");
		return StringBuilders.closeWith(b, this.screenResolution, ')');
	}

}
