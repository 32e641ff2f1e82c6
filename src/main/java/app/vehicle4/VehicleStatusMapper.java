/*
 * Turns one raw vehicle status response, made of flat key/value core statuses, EV statuses and
 * alert responses, into a single VehicleStatus. buildVehicleStatus runs a fixed series of passes
 * over those lists, and each pass fills one part: odometer, security alerts, charge, range, engine
 * and climate state, health alerts, service distance, EvBelrevanStatus, CacStatus, the engine-on
 * flag, exhaust-fluid figures and version strings. Some passes depend on earlier ones: the charge
 * and battery alerts read the Charge and Range already built. The injected HealthAlertParser holds
 * flags that the health pass resets and then writes on each call. Some numeric parses catch and
 * log bad values, while others let NumberFormatException escape and abort the whole build.
 */
package app.vehicle4;

import com.google.gson.Gson;
import com.prireto.jaguar.api.vehicle.VehicleStatusResponse;
import com.prireto.jaguar.api.vehicle.status.ProvisionConfiguration;
import com.prireto.jaguar.api.vehicle.status.VehicleClimateState;
import com.prireto.jaguar.api.vehicle.status.VehicleEVClimateState;
import com.prireto.jaguar.api.vehicle.status.VehicleState;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.status.VehicleStatusMarker;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.status.charge.Charge;
import com.prireto.jaguar.api.vehicle.status.def.DieselExhaustFluidStatus;
import com.prireto.jaguar.api.vehicle.status.health.VehicleHealthAlert;
import com.prireto.jaguar.api.vehicle.status.odometer.Odometer;
import com.prireto.jaguar.api.vehicle.status.belrevan.EvBelrevanStatus;
import com.prireto.jaguar.api.vehicle.status.range.Range;
import com.prireto.jaguar.api.vehicle.status.security.AbstractSecurityItemStatus;
import com.prireto.jaguar.api.vehicle.status.security.CoreVehicleAlert;
import com.prireto.jaguar.api.vehicle.status.security.SecurityAlert;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.jaguar.api.vehicle.status.security.SecurityStatusMarker;
import com.prireto.jaguar.api.vehicle.status.security.VehicleAlertType;
import com.prireto.jaguar.api.vehicle.status.service.ServiceDistanceStatus;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.roofType.RoofType;

import app.di.providers4.DefaultService;
import app.factory.Marker;
import app.health.HealthAlertParser;
import app.provider5.DieselParser;
import app.range.RangeParser;
import app.scope.ScopeMarker;
import app.sync.ChargeParser;
import app.vehicle.security.AlertTypeOrdinalMapper;
import app.vehicle.security.AppSingleton;
import app.vehicle.security.SecurityStatusComparator;
import cg.Injectable;
import factories.CacParser;
import jl.AppLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Every field is final and set once in the constructor. Each call builds fresh result objects; the
 * only state it changes outside them is the set of flags it writes into statusHelper.
 */
@Injectable
public final class VehicleStatusMapper {
    public final Marker marker;
    public final RangeParser rangeParser;
    public final ChargeParser chargeParser;
    public final VehicleStatusMarker vehicleStatusMarker;
    public final AppSingleton appSingleton;
    public final SecurityStatusMarker securityStatusMarker;
    /**
     * The build writes isActionUrgent and the three spare-part flags on this object during every
     * call. After a build, those flags describe the last response processed, and builds that run
     * at the same time write the same object.
     */
    public final HealthAlertParser statusHelper;
    public final ClimateParser climateParser;
    public final VehicleStatusHelper vehicleStatusHelper;
    public final DieselParser dieselParser;
    public final DefaultService defaultService;
    public final StatusMarker statusMarker;
    public final VehicleHardwareVersion vehicleHardwareVersion;
    public final ScopeMarker scopeMarker;
    public final CacParser cacParser;

    /**
     * Stores each collaborator exactly as given, with no checks. The getClass calls in
     * buildVehicleStatus are what fail first if one of them is null.
     */
    public VehicleStatusMapper(Marker marker, RangeParser rangeParser, ChargeParser chargeParser,
            AppSingleton appSingleton, SecurityStatusMarker securityStatusMarker, HealthAlertParser statusHelper,
            VehicleStatusMarker vehicleStatusMarker, ClimateParser climateParser,
            VehicleStatusHelper vehicleStatusHelper, DieselParser dieselParser, DefaultService defaultService,
            StatusMarker statusMarker, VehicleHardwareVersion vehicleHardwareVersion, ScopeMarker scopeMarker,
            CacParser cacParser) {
        this.marker = marker;
        this.rangeParser = rangeParser;
        this.chargeParser = chargeParser;
        this.vehicleStatusMarker = vehicleStatusMarker;
        this.appSingleton = appSingleton;
        this.securityStatusMarker = securityStatusMarker;
        this.statusHelper = statusHelper;
        this.climateParser = climateParser;
        this.vehicleStatusHelper = vehicleStatusHelper;
        this.dieselParser = dieselParser;
        this.defaultService = defaultService;
        this.statusMarker = statusMarker;
        this.vehicleHardwareVersion = vehicleHardwareVersion;
        this.scopeMarker = scopeMarker;
        this.cacParser = cacParser;
    }

    /**
     * vin and modelCode pass straight into the result, while roofType only steers ROOF_OPEN
     * handling. The core status list is iterated without a null check in many passes, so the
     * response must supply one. The EV status list and the alert list may be null.
     */
    public final VehicleStatus buildVehicleStatus(String vin, VehicleStatusResponse vehicleStatusResponse, String modelCode, RoofType roofType) {
        AppLogger.LogSink logSink = AppLogger.instance;
        Gson gson = new com.google.gson.e_2().a();
        Object[] noArgs = new Object[0];
        // Dumps the raw alert and core lists as JSON before any parsing, so the log shows the
        // input even when a later parse throws. The separator line marks the start of each build
        // in the log.
        logSink.log("------------------------------- ", noArgs);
        logSink.log("alerts: %s", gson.toJson(vehicleStatusResponse.getVehicleAlertsResponses()));
        logSink.log("core: %s", gson.toJson(vehicleStatusResponse.getCoreStatus()));
        // Calling getClass on a null field throws NullPointerException. This call, and the
        // matching one before each later pass, stops the build at that point if a collaborator is
        // missing; the returned class is not used.
        this.marker.getClass();
        Odometer odometer = new Odometer();
        // Null or blank values are skipped, so a key sent as "  " leaves that odometer field at
        // its default. A value such as "12345" for ODOMETER_MILES becomes setMiles(12345). A value
        // like "12.3" throws NumberFormatException out of the whole method, because these parses
        // are not caught. If a key repeats, the last entry wins.
        for (VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {
            if (status.getValue() != null && !status.getValue().trim().isEmpty()) {
                if (status.is("ODOMETER")) {
                    odometer.setDefaultValue(Integer.parseInt(status.getValue()));
                }
                if (status.is("ODOMETER_METER")) {
                    odometer.setMeters(Integer.parseInt(status.getValue()));
                }
                if (status.is("ODOMETER_MILES")) {
                    odometer.setMiles(Integer.parseInt(status.getValue()));
                }
                if (status.is("ODOMETER_DECI_MILES")) {
                    odometer.setDeciMiles(Integer.parseInt(status.getValue()));
                }
                if (status.is("ODOMETER_METER_RESOLUTION")) {
                    // Only the exact lowercase "true" sets a resolution flag. "TRUE" or "1" give
                    // false, because equals is case-sensitive.
                    odometer.setMeterResolution(status.getValue().equals("true"));
                }
                if (status.is("ODOMETER_MILES_RESOLUTION")) {
                    odometer.setMilesResolution(status.getValue().equals("true"));
                }
                if (status.is("ODOMETER_DECI_MILES_RESOLUTION")) {
                    odometer.setDeciMilesResolution(status.getValue().equals("true"));
                }
            }
        }
        String lastUpdated;
        // Prefers the vehicle-status timestamp and falls back to the general one only when the
        // former is null; an empty string is kept as it is. The chosen text is stored in
        // SecurityStatus.
        if (vehicleStatusResponse.getLastUpdatedTimeVehicleStatus() == null) {
            lastUpdated = vehicleStatusResponse.getLastUpdatedTime();
        } else {
            lastUpdated = vehicleStatusResponse.getLastUpdatedTimeVehicleStatus();
        }
        this.appSingleton.getClass();
        // Raw alerts are converted one to one. Null responses, and responses that fromResponse
        // turns into null, are dropped. With no alert list this stays empty rather than null.
        ArrayList securityAlerts = new ArrayList();
        if (vehicleStatusResponse.getVehicleAlertsResponses() != null) {
            for (VehicleStatusResponse.VehicleAlertResponse alertResponse : vehicleStatusResponse.getVehicleAlertsResponses()) {
                if (alertResponse != null) {
                    SecurityAlert securityAlert = SecurityAlert.fromResponse(alertResponse);
                    if (securityAlert != null) {
                        securityAlerts.add(securityAlert);
                    }
                }
            }
            // Sorts ascending by the int that AlertTypeOrdinalMapper yields for each alert.
            // ArrayList.sort is stable, so alerts with equal keys keep the order in which the
            // response listed them.
            Comparator comparingInt = Comparator.comparingInt(new AlertTypeOrdinalMapper());
            securityAlerts.sort(comparingInt);
        }
        this.securityStatusMarker.getClass();
        // Never filled; only sorted.
        ArrayList pendingAlerts = new ArrayList();
        // Collects one CoreVehicleAlert for each usable raw alert that is neither DOOR_OPEN nor
        // WINDOW_OPEN, then one for each door or window core status. Both parts are built only
        // when the alert list is non-null, so a response without alerts yields no door or window
        // entries even if its core statuses carry them.
        ArrayList coreAlerts = new ArrayList();
        if (vehicleStatusResponse.getVehicleAlertsResponses() != null) {
            for (VehicleStatusResponse.VehicleAlertResponse alertResponse : vehicleStatusResponse.getVehicleAlertsResponses()) {
                if (alertResponse == null) {
                    continue;
                }
                SecurityAlert securityAlert = SecurityAlert.fromResponse(alertResponse);
                if (securityAlert == null) {
                    continue;
                }
                VehicleAlertType alertType = securityAlert.type;
                // Door and window types are skipped here because the core-status pass below builds
                // one alert per door or window position instead of one per raw alert.
                if (alertType != VehicleAlertType.DOOR_OPEN && alertType != VehicleAlertType.WINDOW_OPEN) {
                    // Each alert starts as CLOSE and the whole core status list is scanned.
                    // Matching keys can move it to OPEN or UNKNOWN, and since the scan never stops
                    // early, a later matching entry overwrites an earlier one.
                    CoreVehicleAlert coreVehicleAlert = new CoreVehicleAlert(alertType, AbstractSecurityItemStatus.AlertStatus.CLOSE);
                    for (VehicleStatusResponse.Status coreStatus : vehicleStatusResponse.getCoreStatus()) {
                        // "continue" keeps the current status, "break" marks it unknown
                        switch (securityAlert.type) {
                            // Example: DOOR_IS_ALL_DOORS_LOCKED = "FALSE" gives OPEN, and "true"
                            // leaves CLOSE. Any other value, such as "PARTIAL", falls through to
                            // UNKNOWN.
                            case VEHICLE_UNLOCKED:
                                if (coreStatus.getKey().equalsIgnoreCase("DOOR_IS_ALL_DOORS_LOCKED")
                                        && !coreStatus.getValue().equalsIgnoreCase("TRUE")) {
                                    if (coreStatus.getValue().equalsIgnoreCase("FALSE")) {
                                        coreVehicleAlert.alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                                        continue;
                                    }
                                    break;
                                }
                                continue;
                            case ALARM_UNARMED:
                            case VEHICLE_ALARM:
                                // The switch follows the raw alert's type, so replacing
                                // coreVehicleAlert here does not change which case runs for later
                                // entries. ALARM_TRIGGER yields a VEHICLE_ALARM alert and
                                // ALARM_OFF an ALARM_UNARMED alert, both OPEN, whichever of the
                                // two types came in. ALARM_ARMED keeps the current object, and any
                                // other value gives UNKNOWN.
                                if (coreStatus.getKey().equalsIgnoreCase("THEFT_ALARM_STATUS")) {
                                    AbstractSecurityItemStatus.AlertStatus alarmStatus;
                                    if (coreStatus.getValue().equalsIgnoreCase("ALARM_TRIGGER")) {
                                        alarmStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                                        coreVehicleAlert = new CoreVehicleAlert(VehicleAlertType.VEHICLE_ALARM, alarmStatus);
                                    } else {
                                        if (coreStatus.getValue().equalsIgnoreCase("ALARM_ARMED")) {
                                            continue;
                                        }
                                        if (!coreStatus.getValue().equalsIgnoreCase("ALARM_OFF")) {
                                            break;
                                        }
                                        alarmStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                                        coreVehicleAlert = new CoreVehicleAlert(VehicleAlertType.ALARM_UNARMED, alarmStatus);
                                    }
                                    coreVehicleAlert.alertStatus = alarmStatus;
                                }
                                continue;
                            case BONNET_OPEN:
                                // Only OPEN and CLOSED are recognised, ignoring case, so a value
                                // like "AJAR" gives UNKNOWN. The boot case below follows the same
                                // rule with DOOR_BOOT_POSITION.
                                if (coreStatus.getKey().equalsIgnoreCase("DOOR_ENGINE_HOOD_POSITION")) {
                                    if (coreStatus.getValue().equalsIgnoreCase("OPEN")) {
                                        coreVehicleAlert.alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                                        continue;
                                    }
                                    if (coreStatus.getValue().equalsIgnoreCase("CLOSED")) {
                                        continue;
                                    }
                                    break;
                                }
                                continue;
                            case BOOT_OPEN:
                                if (coreStatus.getKey().equalsIgnoreCase("DOOR_BOOT_POSITION")) {
                                    if (coreStatus.getValue().equalsIgnoreCase("OPEN")) {
                                        coreVehicleAlert.alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                                        continue;
                                    }
                                    if (coreStatus.getValue().equalsIgnoreCase("CLOSED")) {
                                        continue;
                                    }
                                    break;
                                }
                                continue;
                            case ROOF_OPEN:
                                // A cabriolet reads IS_CAB_OPEN and never looks at the sunroof
                                // key. Any other roof type, including null, takes the sunroof
                                // branch below.
                                if (roofType == RoofType.CABRIOLET) {
                                    if (coreStatus.getKey().equalsIgnoreCase("IS_CAB_OPEN")) {
                                        if (coreStatus.getValue().equalsIgnoreCase("TRUE")) {
                                            coreVehicleAlert.alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                                            continue;
                                        }
                                        if (coreStatus.getValue().equalsIgnoreCase("FALSE")) {
                                            continue;
                                        }
                                        break;
                                    }
                                    continue;
                                }
                                if (coreStatus.getKey().equalsIgnoreCase("IS_SUNROOF_OPEN")) {
                                    // For other roof types, the ROOF_OPEN alert is replaced by a
                                    // fresh SUNROOF_OPEN alert each time this key appears. Its
                                    // status therefore restarts at CLOSE, and only the last
                                    // IS_SUNROOF_OPEN entry decides. With no such key, the alert
                                    // stays ROOF_OPEN and CLOSE.
                                    coreVehicleAlert = new CoreVehicleAlert(VehicleAlertType.SUNROOF_OPEN, AbstractSecurityItemStatus.AlertStatus.CLOSE);
                                    if (coreStatus.getValue().equalsIgnoreCase("TRUE")) {
                                        coreVehicleAlert.alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                                        continue;
                                    }
                                    if (coreStatus.getValue().equalsIgnoreCase("FALSE")) {
                                        continue;
                                    }
                                    break;
                                }
                                continue;
                            case SUNROOF_OPEN:
                                if (coreStatus.getKey().equalsIgnoreCase("IS_SUNROOF_OPEN")) {
                                    if (coreStatus.getValue().equalsIgnoreCase("TRUE")) {
                                        coreVehicleAlert.alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                                        continue;
                                    }
                                    if (coreStatus.getValue().equalsIgnoreCase("FALSE")) {
                                        continue;
                                    }
                                    break;
                                }
                                continue;
                            // Any other alert type keeps CLOSE, since no core key is checked for
                            // it.
                            default:
                                continue;
                        }
                        // Reached only through a break above, which means a matching key with an
                        // unrecognised value. The scan then goes on, so a later matching entry
                        // with a known value can still replace UNKNOWN.
                        coreVehicleAlert.alertStatus = AbstractSecurityItemStatus.AlertStatus.UNKNOWN;
                    }
                    vehicleStatusResponse.getLastUpdatedTime();
                    coreAlerts.add(coreVehicleAlert);
                }
            }
            ArrayList doorWindowAlerts = new ArrayList();
            // Keys are upper-cased first, so "door_front_left_position" also counts. Any key
            // outside the eight door and window keys is skipped by the continue in the default
            // branch.
            for (VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {
                VehicleAlertType vehicleAlertType;
                String upperCase = status.getKey().toUpperCase();
                switch (upperCase) {
                    case "DOOR_FRONT_LEFT_POSITION":
                    case "DOOR_REAR_RIGHT_POSITION":
                    case "DOOR_FRONT_RIGHT_POSITION":
                    case "DOOR_REAR_LEFT_POSITION":
                        vehicleAlertType = VehicleAlertType.DOOR_OPEN;
                        break;
                    case "WINDOW_FRONT_RIGHT_STATUS":
                    case "WINDOW_REAR_LEFT_STATUS":
                    case "WINDOW_FRONT_LEFT_STATUS":
                    case "WINDOW_REAR_RIGHT_STATUS":
                        vehicleAlertType = VehicleAlertType.WINDOW_OPEN;
                        break;
                    default:
                        continue;
                }
                CoreVehicleAlert.Position position;
                // Maps the same eight keys to a corner; the door key and the window key for one
                // corner share a position. For example, WINDOW_REAR_RIGHT_STATUS and
                // DOOR_REAR_RIGHT_POSITION both give REAR_RIGHT.
                String upperCase2 = upperCase.toUpperCase();
                switch (upperCase2) {
                    case "DOOR_FRONT_LEFT_POSITION":
                    case "WINDOW_FRONT_LEFT_STATUS":
                        position = CoreVehicleAlert.Position.FRONT_LEFT;
                        break;
                    case "DOOR_REAR_RIGHT_POSITION":
                    case "WINDOW_REAR_RIGHT_STATUS":
                        position = CoreVehicleAlert.Position.REAR_RIGHT;
                        break;
                    case "DOOR_FRONT_RIGHT_POSITION":
                    case "WINDOW_FRONT_RIGHT_STATUS":
                        position = CoreVehicleAlert.Position.FRONT_RIGHT;
                        break;
                    case "DOOR_REAR_LEFT_POSITION":
                    case "WINDOW_REAR_LEFT_STATUS":
                        position = CoreVehicleAlert.Position.REAR_LEFT;
                        break;
                    default:
                        position = null;
                        break;
                }
                String value = status.getValue();
                AbstractSecurityItemStatus.AlertStatus alertStatus;
                // OPEN or FALSE gives OPEN, and CLOSED or TRUE gives CLOSE, ignoring case, so a
                // window reported as "false" counts as open. Anything else, such as "AJAR" or "",
                // gives UNKNOWN. A null value throws NullPointerException at the first comparison.
                if (!value.equalsIgnoreCase("OPEN") && !value.equalsIgnoreCase("FALSE")) {
                    if (!value.equalsIgnoreCase("CLOSED") && !value.equalsIgnoreCase("TRUE")) {
                        alertStatus = AbstractSecurityItemStatus.AlertStatus.UNKNOWN;
                    } else {
                        alertStatus = AbstractSecurityItemStatus.AlertStatus.CLOSE;
                    }
                } else {
                    alertStatus = AbstractSecurityItemStatus.AlertStatus.OPEN;
                }
                vehicleStatusResponse.getLastUpdatedTime();
                // A new alert is added for every matching status, so a key that appears twice
                // yields two alerts for the same position.
                CoreVehicleAlert doorWindowAlert = new CoreVehicleAlert(vehicleAlertType, alertStatus);
                doorWindowAlert.position = position;
                doorWindowAlert.alertStatus = alertStatus;
                doorWindowAlerts.add(doorWindowAlert);
            }
            // Door and window alerts come after all the type-driven alerts in the final list, in
            // the order of the core statuses.
            coreAlerts.addAll(doorWindowAlerts);
            Collections.sort(pendingAlerts, new SecurityStatusComparator());
        }
        // Receives the sorted raw alerts, the derived core alerts and the chosen timestamp. Both
        // lists are empty when the response carries no alert list.
        SecurityStatus securityStatus = new SecurityStatus(securityAlerts, coreAlerts, lastUpdated);
        this.chargeParser.getClass();
        // Starts from a fresh Charge. Fields whose keys are absent keep whatever defaults Charge
        // gives them, and the charge alerts near the end read the status set here.
        Charge charge = new Charge();
        if (vehicleStatusResponse.getEvStatus() != null) {
            for (VehicleStatusResponse.Status status : vehicleStatusResponse.getEvStatus()) {
                if (status.getValue() != null && !status.getValue().trim().isEmpty()) {
                    boolean isChargingStatus = status.is("EV_CHARGING_STATUS");
                    String chargingMethod = "NOTCONNECTED";
                    if (isChargingStatus) {
                        String value = status.getValue();
                        String chargingStatus;
                        if (value != null) {
                            // Only exact, case-sensitive matches of the nine listed texts are
                            // copied. Any other text, such as "Charging", is stored as "UNKNOWN",
                            // which later raises CHARGING_STATUS_UNKNOWN.
                            switch (value) {
                                case "CHARGING":
                                    chargingStatus = "CHARGING";
                                    break;
                                case "FULLYCHARGED":
                                    chargingStatus = "FULLYCHARGED";
                                    break;
                                case "PAUSED":
                                    chargingStatus = "PAUSED";
                                    break;
                                case "NOTCONNECTED":
                                    chargingStatus = "NOTCONNECTED";
                                    break;
                                case "INITIALIZATION":
                                    chargingStatus = "INITIALIZATION";
                                    break;
                                case "FAULT":
                                    chargingStatus = "FAULT";
                                    break;
                                case "BULKCHARGED":
                                    chargingStatus = "BULKCHARGED";
                                    break;
                                case "WAITINGTOCHARGE":
                                    chargingStatus = "WAITINGTOCHARGE";
                                    break;
                                case "No Message":
                                    chargingStatus = "No Message";
                                    break;
                                default:
                                    chargingStatus = "UNKNOWN";
                                    break;
                            }
                        } else {
                            chargingStatus = "UNKNOWN";
                        }
                        charge.setChargingStatus(chargingStatus);
                    }
                    if (status.is("EV_CHARGING_METHOD")) {
                        String value2 = status.getValue();
                        if (value2 != null) {
                            // "NOTCONNECTED" is kept as it is. Any other text is first set to
                            // WIRED and then overwritten with UNKNOWN unless it was "WIRED". For
                            // example, "WIRELESS" gives UNKNOWN.
                            if (!value2.equals("NOTCONNECTED")) {
                                chargingMethod = "WIRED";
                                if (!value2.equals("WIRED")) {
                                    chargingMethod = "UNKNOWN";
                                }
                            }
                        } else {
                            chargingMethod = "UNKNOWN";
                        }
                        charge.setChargingMethod(chargingMethod);
                    }
                    // A malformed number is logged, the field it belongs to stays unset, and the
                    // loop goes on with the next EV status. Example: EV_MINUTES_TO_FULLY_CHARGED =
                    // "45.5" logs an error because Integer.parseInt rejects decimals, while
                    // EV_CHARGING_RATE_SOC_PER_HOUR accepts "12.5" as a double.
                    try {
                        if (status.is("EV_MINUTES_TO_FULLY_CHARGED")) {
                            charge.setMinutesToFullyCharged(Integer.parseInt(status.getValue()));
                        }
                        if (status.is("EV_CHARGING_RATE_SOC_PER_HOUR")) {
                            charge.setChargingRateSocPerHour(Double.parseDouble(status.getValue()));
                        }
                        if (status.is("EV_CHARGING_RATE_MILES_PER_HOUR")) {
                            charge.setChargingRateMilesPerHour(Integer.parseInt(status.getValue()));
                        }
                        if (status.is("EV_CHARGING_RATE_KM_PER_HOUR")) {
                            charge.setChargingRateKmPerHour(Integer.parseInt(status.getValue()));
                        }
                    } catch (NumberFormatException e) {
                        AppLogger.instance.error("Incorrect numeric value for " + status.getKey() + ":" + status.getValue(), new Object[0]);
                    }
                }
            }
        }
        this.rangeParser.getClass();
        Range range = new Range();
        // Unlike the EV pass, a non-numeric DISTANCE_TO_EMPTY_FUEL is not caught and aborts the
        // method. FUEL_LEVEL_PERC is stored as raw text without parsing.
        for (VehicleStatusResponse.Status status2 : vehicleStatusResponse.getCoreStatus()) {
            if (status2.getValue() != null && !status2.getValue().trim().isEmpty()) {
                if (status2.is("DISTANCE_TO_EMPTY_FUEL")) {
                    range.setDistanceToEmpty(Integer.parseInt(status2.getValue()));
                }
                if (status2.is("FUEL_LEVEL_PERC")) {
                    range.setFuelLevelPercent(status2.getValue());
                }
            }
        }
        if (vehicleStatusResponse.getEvStatus() != null) {
            // Each EV range key fills its own field, and parse failures are logged and skipped.
            // EV_STATE_OF_CHARGE becomes the battery level that the battery alerts check further
            // down.
            for (VehicleStatusResponse.Status status3 : vehicleStatusResponse.getEvStatus()) {
                if (status3.getValue() != null && !status3.getValue().trim().isEmpty()) {
                    try {
                        if (status3.is("EV_PHEV_RANGE_COMBINED_KM")) {
                            range.setCombinedKm(Integer.parseInt(status3.getValue()));
                        }
                        if (status3.is("EV_PHEV_RANGE_COMBINED_MILES")) {
                            range.setCombinedMiles(Integer.parseInt(status3.getValue()));
                        }
                        if (status3.is("EV_RANGE_ON_BATTERY_KM")) {
                            range.setBatteryKm(Integer.parseInt(status3.getValue()));
                        }
                        if (status3.is("EV_RANGE_ON_BATTERY_MILES")) {
                            range.setBatteryMiles(Integer.parseInt(status3.getValue()));
                        }
                        if (status3.is("EV_STATE_OF_CHARGE")) {
                            range.setBatteryLevel(Integer.parseInt(status3.getValue()));
                        }
                    } catch (NumberFormatException e) {
                        AppLogger.instance.error("Incorrect numeric value for " + status3.getKey() + ":" + status3.getValue(), new Object[0]);
                    }
                }
            }
        }
        this.vehicleStatusMarker.getClass();
        VehicleState vehicleState = new VehicleState();
        VehicleState.State state = VehicleState.State.UNKNOWN;
        // The first core status whose value is ENGINE_ON_REMOTE_START, in any case and under any
        // key, sets that state; otherwise the state stays UNKNOWN. Null values are skipped before
        // the comparison.
        for (VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {
            if (status.getValue() != null && status.getValue().equalsIgnoreCase("ENGINE_ON_REMOTE_START")) {
                state = VehicleState.State.ENGINE_ON_REMOTE_START;
                break;
            }
        }
        vehicleState.setState(state);
        int climateRemainingTime = 0;
        // Takes the first CLIMATE_STATUS_REMAINING_RUNTIME entry and stops; if the key is absent,
        // the time is 0. This parse is not caught, so a non-numeric or null value throws
        // NumberFormatException out of the method.
        for (VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {
            if (status.getKey().equalsIgnoreCase("CLIMATE_STATUS_REMAINING_RUNTIME")) {
                climateRemainingTime = Integer.parseInt(status.getValue());
                break;
            }
        }
        vehicleState.setClimateStatusRemainingTime(climateRemainingTime);
        List<VehicleStatusResponse.Status> evStatus = vehicleStatusResponse.getEvStatus();
        // Stays null when the EV list or the key is missing, or when the value does not parse. The
        // loop stops at the first matching key even after a failed parse, so a later valid entry
        // is never read.
        Integer evClimateRemainingTime = null;
        if (evStatus != null) {
            for (VehicleStatusResponse.Status status : evStatus) {
                if (status.is("EV_PRECONDITION_REMAINING_RUNTIME_MINUTES")) {
                    try {
                        evClimateRemainingTime = Integer.parseInt(status.getValue());
                    } catch (NumberFormatException e) {
                        AppLogger.instance.error("Invalid value for EV_PRECONDITION_REMAINING_RUNTIME_MINUTES: " + status.getValue(), new Object[0]);
                    }
                    break;
                }
            }
        }
        vehicleState.setEVClimateStatusRemainingTime(evClimateRemainingTime);
        this.climateParser.getClass();
        VehicleClimateState climateState = VehicleClimateState.UNKNOWN;
        // Scans every CLIMATE_STATUS_OPERATING_STATUS entry and stops at the first one for which
        // hasValue matches one of the five states, tried in the order shown. Entries with other
        // values are passed over, and the result stays UNKNOWN if none match.
        for (VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {
            if (!status.is("CLIMATE_STATUS_OPERATING_STATUS")) {
                continue;
            }
            if (status.hasValue("ENGINE_HEATING")) {
                climateState = VehicleClimateState.ENGINE_HEATING;
                break;
            }
            if (status.hasValue("ENGINE_HEATING_RES")) {
                climateState = VehicleClimateState.ENGINE_HEATING_RES;
                break;
            }
            if (status.hasValue("ENGINE_HEATING_RPC")) {
                climateState = VehicleClimateState.ENGINE_HEATING_RPC;
                break;
            }
            if (status.hasValue("HEATING")) {
                climateState = VehicleClimateState.HEATING;
                break;
            }
            if (status.hasValue("VENTING")) {
                climateState = VehicleClimateState.VENTING;
                break;
            }
        }
        this.climateParser.getClass();
        VehicleEVClimateState vehicleEVClimateState = VehicleEVClimateState.UNKNOWN;
        if (vehicleStatusResponse.getEvStatus() != null) {
            for (VehicleStatusResponse.Status status : vehicleStatusResponse.getEvStatus()) {
                if (status.is("EV_PRECONDITION_OPERATING_STATUS")) {
                    try {
                        // String.valueOf turns a null value into "null", and the text is
                        // upper-cased and trimmed before the lookup, so " heating " is looked up
                        // as "HEATING". The break sits inside the try, so if fromString throws
                        // IllegalArgumentException, the error is logged and the scan moves on to
                        // any later matching entry.
                        vehicleEVClimateState = VehicleEVClimateState.fromString(String.valueOf(status.getValue()).toUpperCase().trim());
                        break;
                    } catch (IllegalArgumentException e) {
                        AppLogger.instance.error("Unknown EV climate status: " + status.getValue(), new Object[0]);
                    }
                }
            }
        }
        // The parser's flags act as working state for this pass. isActionUrgent and the
        // particulate flag are cleared, and the two warning flags record whether the core list
        // carries the exhaust-fluid and particulate-filter warning keys.
        HealthAlertParser healthAlertParser = this.statusHelper;
        healthAlertParser.getClass();
        HashSet healthAlerts = new HashSet();
        healthAlertParser.isActionUrgent = false;
        healthAlertParser.isSparePartAvailableDieselExhaustFluid = HealthAlertParser.containsStatusKey("EXT_EXHAUST_FLUID_WARN", vehicleStatusResponse.getCoreStatus());
        healthAlertParser.isSparePartAvailableParticulateFilter = false;
        healthAlertParser.isSparePartAvailableDieselParticulateFilter = HealthAlertParser.containsStatusKey("EXT_PARTICULATE_FILTER_WARN", vehicleStatusResponse.getCoreStatus());
        if (vehicleStatusResponse.getVehicleAlertsResponses() != null) {
            for (VehicleStatusResponse.VehicleAlertResponse alertResponse : vehicleStatusResponse.getVehicleAlertsResponses()) {
                // Only non-null, active alerts count, and the key is upper-cased. The HashSet
                // drops repeats, so TYRE_PRESSURE_FL and TYRE_PRESSURE_RR together add a single
                // TYRE_PRESSURE.
                if (alertResponse == null || !alertResponse.isActive()) {
                    continue;
                }
                VehicleHealthAlert vehicleHealthAlert = null;
                switch (alertResponse.getKey().toUpperCase()) {
                    case "EV_CHARGE_INCOMPLETE":
                        vehicleHealthAlert = VehicleHealthAlert.EV_CHARGE_INCOMPLETE;
                        break;
                    case "EV_CHARGE_INTERRUPTED":
                        vehicleHealthAlert = VehicleHealthAlert.EV_CHARGE_INTERRUPTED;
                        break;
                    case "EV_BULK_CHARGE_COMPLETE":
                        vehicleHealthAlert = VehicleHealthAlert.EV_BULK_CHARGE_COMPLETE;
                        break;
                    case "EV_CANNOT_REACH_MAX_SOC":
                        vehicleHealthAlert = VehicleHealthAlert.EV_CANNOT_REACH_MAX_SOC;
                        break;
                    case "EV_CANNOT_REACH_FULL_CHARGE":
                        vehicleHealthAlert = VehicleHealthAlert.EV_CANNOT_REACH_FULL_CHARGE;
                        break;
                    case "EV_CHARGE_COMPLETE":
                        vehicleHealthAlert = VehicleHealthAlert.EV_CHARGE_COMPLETE;
                        break;
                    case "COOLANT_LEVEL":
                        vehicleHealthAlert = VehicleHealthAlert.COOLANT_LEVEL;
                        break;
                    case "WASHER_FLUID_LEVEL":
                        vehicleHealthAlert = VehicleHealthAlert.WASHER_FLUID_LEVEL;
                        break;
                    case "OIL_LEVEL":
                        // The oil value picks the alert. HIGH and VERY_HIGH share OIL_LEVEL_HIGH,
                        // and any other value, such as NORMAL, adds nothing. A null value throws
                        // NullPointerException at toUpperCase.
                        switch (alertResponse.getValue().toUpperCase()) {
                            case "VERY_LOW":
                                vehicleHealthAlert = VehicleHealthAlert.OIL_LEVEL_VERY_LOW;
                                break;
                            case "SENSOR_FAULT":
                                vehicleHealthAlert = VehicleHealthAlert.OIL_LEVEL_SENSOR_FAULT;
                                break;
                            case "LOW":
                                vehicleHealthAlert = VehicleHealthAlert.OIL_LEVEL_LOW;
                                break;
                            case "HIGH":
                            case "VERY_HIGH":
                                vehicleHealthAlert = VehicleHealthAlert.OIL_LEVEL_HIGH;
                                break;
                            default:
                                break;
                        }
                        break;
                    case "EXHAUST_FLUID":
                        // isActionUrgent is set for any active EXHAUST_FLUID alert, even when no
                        // alert comes out because the warning key is absent or the value is not
                        // listed. That flag then blocks the EXHAUST_FLUID_NORMAL fallback further
                        // down.
                        healthAlertParser.isActionUrgent = true;
                        if (healthAlertParser.isSparePartAvailableDieselExhaustFluid) {
                            switch (alertResponse.getValue().toUpperCase()) {
                                case "NORMAL":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_NORMAL;
                                    break;
                                case "INCORRECT_DEF_FLUID":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_INCORRECT_DEF_FLUID;
                                    break;
                                case "NO_ENGINE_RESTART_SOON_FILL_DEF_TANK":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_FILL_DEF_TANK;
                                    break;
                                case "FILL_DIESEL_EXHAUST_FLUID":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID;
                                    break;
                                case "NO_ENGINE_RESTART_IN_KM":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM;
                                    break;
                                case "NO_ENGINE_RESTART":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART;
                                    break;
                                case "DEF_MALFUNCTION_NO_RESTART_IN_KM":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_DEF_MALFUNCTION_NO_RESTART_IN_KM;
                                    break;
                                case "NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_IN_KM_INCORRECT_DEF_QUALITY;
                                    break;
                                case "NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_SOON_INCORRECT_DEF_QUALITY;
                                    break;
                                case "NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_INCORRECT_DEF_QUALITY;
                                    break;
                                case "NO_ENGINE_RESTART_FILL_DEF_TANK":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_NO_ENGINE_RESTART_FILL_DEF_TANK;
                                    break;
                                case "DIESEL_EXHAUST_FLUID_LOW":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_DIESEL_EXHAUST_FLUID_LOW;
                                    break;
                                case "FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM":
                                    vehicleHealthAlert = VehicleHealthAlert.EXHAUST_FLUID_FILL_DIESEL_EXHAUST_FLUID_NO_RESTART_IN_KM;
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case "TYRE_PRESSURE_FL":
                    case "TYRE_PRESSURE_FR":
                    case "TYRE_PRESSURE_RL":
                    case "TYRE_PRESSURE_RR":
                    case "TYRE_PRESSURE":
                        vehicleHealthAlert = VehicleHealthAlert.TYRE_PRESSURE;
                        break;
                    case "BRAKE_FLUID_STATUS":
                        vehicleHealthAlert = VehicleHealthAlert.BRAKE_FLUID_STATUS;
                        break;
                    case "PARTICULATE_FILTER":
                        // Works like the exhaust-fluid case: the active alert marks the filter as
                        // reported, and a value is mapped only when EXT_PARTICULATE_FILTER_WARN is
                        // in the core list. For example, "BLOCKED" gives
                        // PARTICULATE_FILTER_BLOCKED, while "UNKNOWN" gives nothing.
                        healthAlertParser.isSparePartAvailableParticulateFilter = true;
                        if (healthAlertParser.isSparePartAvailableDieselParticulateFilter) {
                            switch (alertResponse.getValue().toUpperCase()) {
                                case "CLEAR":
                                    vehicleHealthAlert = VehicleHealthAlert.PARTICULATE_FILTER_NORMAL;
                                    break;
                                case "BLOCKED":
                                    vehicleHealthAlert = VehicleHealthAlert.PARTICULATE_FILTER_BLOCKED;
                                    break;
                                case "FULLYBLOCKED":
                                    vehicleHealthAlert = VehicleHealthAlert.PARTICULATE_FILTER_FULLYBLOCKED;
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    case "ENGINE_MALFUNCTION":
                        vehicleHealthAlert = VehicleHealthAlert.ENGINE_MALFUNCTION;
                        break;
                    case "TYRE_PRESS_SENSOR_FAIL":
                        vehicleHealthAlert = VehicleHealthAlert.TYRE_PRESS_SENSOR_FAIL;
                        break;
                    case "FUEL_LEVEL":
                        vehicleHealthAlert = VehicleHealthAlert.FUEL_LEVEL;
                        break;
                    case "BRAKE_PAD_WEAR":
                        vehicleHealthAlert = VehicleHealthAlert.BRAKE_PAD_WEAR;
                        break;
                    default:
                        break;
                }
                if (vehicleHealthAlert != null) {
                    healthAlerts.add(vehicleHealthAlert);
                }
            }
        }
        // When a warning key is present but no active alert of that kind arrived, the NORMAL alert
        // is added. Example: the core list has EXT_EXHAUST_FLUID_WARN and there is no
        // EXHAUST_FLUID alert, so isActionUrgent stays false and EXHAUST_FLUID_NORMAL is added.
        if (!healthAlertParser.isActionUrgent && healthAlertParser.isSparePartAvailableDieselExhaustFluid) {
            healthAlerts.add(VehicleHealthAlert.EXHAUST_FLUID_NORMAL);
        }
        if (!healthAlertParser.isSparePartAvailableParticulateFilter && healthAlertParser.isSparePartAvailableDieselParticulateFilter) {
            healthAlerts.add(VehicleHealthAlert.PARTICULATE_FILTER_NORMAL);
        }
        this.chargeParser.getClass();
        HashSet chargeAlerts = new HashSet();
        // Compares the text stored by the charge pass. A missing EV_CHARGING_STATUS adds neither
        // alert unless Charge's own default equals one of these texts.
        if ("UNKNOWN".equals(charge.getChargingStatus())) {
            chargeAlerts.add(VehicleHealthAlert.CHARGING_STATUS_UNKNOWN);
        }
        if ("FAULT".equals(charge.getChargingStatus())) {
            chargeAlerts.add(VehicleHealthAlert.EV_CHARGE_FAULT);
        }
        Integer batteryLevel = range.getBatteryLevel();
        // Battery bands use the level from the range pass. A null level, or one outside 0 to 100,
        // gives BATTERY_STATUS_UNKNOWN. A level of 0 to 20 gives BATTERY_LOW unless the charge is
        // CHARGING: 20 while PAUSED gives BATTERY_LOW, 20 while CHARGING gives nothing, and 21
        // gives nothing.
        if (batteryLevel == null || batteryLevel.intValue() < 0 || batteryLevel.intValue() > 100) {
            chargeAlerts.add(VehicleHealthAlert.BATTERY_STATUS_UNKNOWN);
        } else if (batteryLevel.intValue() <= 20 && !"CHARGING".equals(charge.getChargingStatus())) {
            chargeAlerts.add(VehicleHealthAlert.BATTERY_LOW);
        }
        healthAlerts.addAll(chargeAlerts);
        this.defaultService.getClass();
        int kilometersToService = -1;
        // There is no break, so the last EXT_KILOMETERS_TO_SERVICE entry wins; without one, the
        // distance stays -1. The parse is not caught.
        for (VehicleStatusResponse.Status status4 : vehicleStatusResponse.getCoreStatus()) {
            if (status4.is("EXT_KILOMETERS_TO_SERVICE")) {
                kilometersToService = Integer.parseInt(status4.getValue());
            }
        }
        // 0 gives DIST_TO_SERVICE_KM_0, 1 to 3200 gives DIST_TO_SERVICE_KM, and 3201 to 32000
        // gives DIST_TO_SERVICE_KM_NORMAL. Anything else, such as -1 or 40000, gives no alert.
        // Example: 3200 gives DIST_TO_SERVICE_KM, while 3201 gives the normal one.
        VehicleHealthAlert serviceAlert = kilometersToService == 0 ? VehicleHealthAlert.DIST_TO_SERVICE_KM_0
                : kilometersToService > 0 && kilometersToService <= 3200 ? VehicleHealthAlert.DIST_TO_SERVICE_KM
                : kilometersToService > 3200 && kilometersToService <= 32000 ? VehicleHealthAlert.DIST_TO_SERVICE_KM_NORMAL : null;
        ServiceDistanceStatus serviceDistanceStatus = new ServiceDistanceStatus(kilometersToService, serviceAlert);
        if (serviceDistanceStatus.getHealthAlert() != null) {
            healthAlerts.add(serviceDistanceStatus.getHealthAlert());
        }
        this.scopeMarker.getClass();
        // Only the first EV_BELREVAN_MODE entry with a non-null value decides. It is
        // checked against the names of INACTIVE, IMMEDIATE and TIMED, and anything else gives
        // UNKNOWN.
        EvBelrevanStatus evBelrevanStatus = EvBelrevanStatus.UNKNOWN;
        // With no EV status list, or no entry that passes the key check, the status stays UNKNOWN.
        if (vehicleStatusResponse.getEvStatus() != null) {
            for (VehicleStatusResponse.Status status : vehicleStatusResponse.getEvStatus()) {
                if (!rg.i.a(status.getKey(), "EV_BELREVAN_MODE")) {
                    continue;
                }
                String value3 = status.getValue();
                if (value3 == null) {
                    continue;
                }
                EvBelrevanStatus.Companion.getClass();
                if (rg.i.a(value3, EvBelrevanStatus.INACTIVE.name())) {
                    evBelrevanStatus = EvBelrevanStatus.INACTIVE;
                } else if (rg.i.a(value3, EvBelrevanStatus.IMMEDIATE.name())) {
                    evBelrevanStatus = EvBelrevanStatus.IMMEDIATE;
                } else if (rg.i.a(value3, EvBelrevanStatus.TIMED.name())) {
                    evBelrevanStatus = EvBelrevanStatus.TIMED;
                } else {
                    evBelrevanStatus = EvBelrevanStatus.UNKNOWN;
                }
                break;
            }
        }
        this.cacParser.getClass();
        CacStatus.Companion.getClass();
        // Fills a fresh CacStatus from six CAC_ keys. Absent keys leave its defaults, and a
        // repeated key overwrites the earlier value because the loop never stops early. A null key
        // throws NullPointerException, as any switch on a null String does.
        CacStatus cacStatus = new CacStatus();
        for (VehicleStatusResponse.Status status : vehicleStatusResponse.getCoreStatus()) {
            String key = status.getKey();
            switch (key) {
                case "CAC_LAST_CYCLE_STATUS": {
                    String value = status.getValue();
                    CacStatus.CacLastCycleStatus cacLastCycleStatus;
                    if (value != null) {
                        // Case-sensitive: only the six listed texts map to their constants. A null
                        // or any other value, such as "completed", gives UNKNOWN.
                        switch (value) {
                            case "CANCELLED":
                                cacLastCycleStatus = CacStatus.CacLastCycleStatus.CANCELLED;
                                break;
                            case "ABORTED":
                                cacLastCycleStatus = CacStatus.CacLastCycleStatus.ABORTED;
                                break;
                            case "CYCLE_ONGOING":
                                cacLastCycleStatus = CacStatus.CacLastCycleStatus.CYCLE_ONGOING;
                                break;
                            case "REJECTED":
                                cacLastCycleStatus = CacStatus.CacLastCycleStatus.REJECTED;
                                break;
                            case "NO_LAST_CYCLE":
                                cacLastCycleStatus = CacStatus.CacLastCycleStatus.NO_LAST_CYCLE;
                                break;
                            case "COMPLETED":
                                cacLastCycleStatus = CacStatus.CacLastCycleStatus.COMPLETED;
                                break;
                            default:
                                cacLastCycleStatus = CacStatus.CacLastCycleStatus.UNKNOWN;
                                break;
                        }
                    } else {
                        cacLastCycleStatus = CacStatus.CacLastCycleStatus.UNKNOWN;
                    }
                    cacStatus.setLastCycleStatus(cacLastCycleStatus);
                    break;
                }
                case "CAC_CYCLE_TIME": {
                    String value = status.getValue();
                    // Integer.MIN_VALUE also stands when the value is null, so a missing duration
                    // and an unreadable one such as "5m" store the same number.
                    int cycleDuration = Integer.MIN_VALUE;
                    if (value != null) {
                        try {
                            cycleDuration = Integer.parseInt(value);
                        } catch (Exception e) {
                            // keeps Integer.MIN_VALUE for an unreadable duration
                        }
                    }
                    cacStatus.setCycleDuration(cycleDuration);
                    break;
                }
                case "CAC_LAST_CYCLE_ERROR": {
                    String value = status.getValue();
                    // Null text values are stored as empty strings rather than null; the two time
                    // fields below follow the same rule.
                    cacStatus.setLastCycleErrorCode(value == null ? "" : value);
                    break;
                }
                case "CAC_OPERATING_STATE": {
                    String value = status.getValue();
                    // The value is checked against ACTIVE first and then INACTIVE, and a value
                    // that passes neither check gives UNKNOWN.
                    cacStatus.setOperatingState(rg.i.a(value, "ACTIVE") ? CacStatus.CacOperatingState.ACTIVE
                            : rg.i.a(value, "INACTIVE") ? CacStatus.CacOperatingState.INACTIVE
                            : CacStatus.CacOperatingState.UNKNOWN);
                    break;
                }
                case "CAC_LAST_COMPLETED_CYCLE": {
                    String value = status.getValue();
                    cacStatus.setLastCompletedCycleStartTime(value == null ? "" : value);
                    break;
                }
                case "CAC_CYCLE_START_TIME": {
                    String value = status.getValue();
                    cacStatus.setCycleStartTime(value == null ? "" : value);
                    break;
                }
                default:
                    break;
            }
        }
        this.vehicleStatusHelper.getClass();
        VehicleStatusResponse.Status vehicleStateStatus = VehicleStatusHelper.findVehicleStateStatus(vehicleStatusResponse);
        boolean engineOn;
        // With no vehicle-state status, or when the check against ENGINE_ON_REMOTE_START fails,
        // engineOn is derived from the state and may be overridden by an ENGINE_ON alert;
        // otherwise it is set to false outright.
        if (vehicleStateStatus != null ? !rg.i.a("ENGINE_ON_REMOTE_START", vehicleStateStatus.getValue()) : true) {
            VehicleStatusResponse.Status currentStateStatus = VehicleStatusHelper.findVehicleStateStatus(vehicleStatusResponse);
            // Starts true only when a check against ENGINE_ON_MOVING or ENGINE_ON_PARK passes, so
            // a missing vehicle-state status gives false.
            engineOn = currentStateStatus != null
                    && (rg.i.a("ENGINE_ON_MOVING", currentStateStatus.getValue()) || rg.i.a("ENGINE_ON_PARK", currentStateStatus.getValue()));
            VehicleStatusResponse.VehicleAlertResponse engineOnAlert = null;
            if (vehicleStatusResponse.getVehicleAlertsResponses() != null) {
                // Only the first ENGINE_ON alert is used, and any later ones are ignored.
                for (VehicleStatusResponse.VehicleAlertResponse alertResponse : vehicleStatusResponse.getVehicleAlertsResponses()) {
                    if (alertResponse != null && rg.i.a("ENGINE_ON", alertResponse.getKey())) {
                        engineOnAlert = alertResponse;
                        break;
                    }
                }
            }
            if (engineOnAlert != null) {
                // The reference time is the vehicle-status timestamp, or the general timestamp
                // when the former parses to null. If either time is null, the alert is ignored.
                // Example: state ENGINE_ON_PARK with an inactive alert stamped five minutes after
                // the status gives false, while the same alert stamped earlier leaves true.
                DateTime alertTime = VehicleStatusHelper.parseDateTime(engineOnAlert.getLastUpdatedTime());
                DateTime statusTime = VehicleStatusHelper.parseDateTime(vehicleStatusResponse.getLastUpdatedTimeVehicleStatus());
                if (statusTime == null) {
                    statusTime = VehicleStatusHelper.parseDateTime(vehicleStatusResponse.getLastUpdatedTime());
                }
                // The alert only counts when it is not older than the status itself
                if (alertTime != null && statusTime != null && !alertTime.isBefore(statusTime)) {
                    engineOn = engineOnAlert.isActive();
                }
            }
        } else {
            engineOn = false;
        }
        // Built straight from the full core status list; this method does not read anything back
        // from it.
        ProvisionConfiguration provisionConfiguration = new ProvisionConfiguration(vehicleStatusResponse.getCoreStatus());
        this.dieselParser.getClass();
        // -10.0 and -1 mark values that were not found. For each key the last matching entry wins,
        // and neither parse is caught.
        double refillVolume = -10.0d;
        int distanceToService = -1;
        for (VehicleStatusResponse.Status status5 : vehicleStatusResponse.getCoreStatus()) {
            if (status5.is("EXT_EXHAUST_FLUID_DISTANCE_TO_SERVICE_KM")) {
                distanceToService = Integer.parseInt(status5.getValue());
            } else if (status5.is("EXT_EXHAUST_FLUID_VOLUME_REFILL_LITRESX10")) {
                refillVolume = Double.parseDouble(status5.getValue());
            }
        }
        // The raw refill value is divided by 10, so 125 becomes 12.5 and the missing marker -10.0
        // becomes -1.0.
        DieselExhaustFluidStatus dieselExhaustFluidStatus = new DieselExhaustFluidStatus(distanceToService, refillVolume / 10.0d);
        this.statusMarker.getClass();
        String softwareVersion = null;
        // Keeps the first non-null TU_STATUS_SW_VERSION_MAIN value. The key match is exact and
        // case-sensitive, and a null value on an earlier entry lets a later entry supply the
        // version.
        for (VehicleStatusResponse.Status status6 : vehicleStatusResponse.getCoreStatus()) {
            if (softwareVersion == null && "TU_STATUS_SW_VERSION_MAIN".equals(status6.getKey())) {
                softwareVersion = status6.getValue();
            }
        }
        if (softwareVersion == null) {
            softwareVersion = "";
        }
        this.vehicleHardwareVersion.getClass();
        String findHardwareVersion = VehicleHardwareVersion.findHardwareVersion(vehicleStatusResponse);
        // By now healthAlerts holds the alert-driven entries, the NORMAL fallbacks, the charge and
        // battery alerts and the service alert, each at most once.
        return new VehicleStatus(vin, odometer, securityStatus, range, charge, healthAlerts, modelCode, vehicleState, climateState, vehicleEVClimateState, engineOn, provisionConfiguration, dieselExhaustFluidStatus, serviceDistanceStatus, softwareVersion, findHardwareVersion, evBelrevanStatus, cacStatus);
    }
}
