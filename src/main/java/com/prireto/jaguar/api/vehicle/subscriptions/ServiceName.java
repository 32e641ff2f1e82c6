/*
 * Maps each service code to a function name and to an analytics action name; the one-argument
 * constructor uses the function name for both. Both from methods match the constant's own name
 * case-insensitively and fall back to UNKNOWN. isSocketResponseRequired decides, by service and
 * action, whether a socket response is awaited.
 */
package com.prireto.jaguar.api.vehicle.subscriptions;

import java.util.concurrent.TimeUnit;

public enum ServiceName {
    /**
     * UNKNOWN has empty names and is what both lookups return when nothing matches.
     */
    UNKNOWN("", ""),

    CP("chargeProfile"),
    VHS("healthstatus"),
    PROV("prov"),
    SWU("swu"),
    HBLF("honkBlink"),
    RDL("lock", "remote_door_lock"),
    RDU("unlock", "remote_door_unlock"),
    REON("engineOn", "remote_engine_on"),
    REOFF("engineOff", "remote_engine_off"),
    RHON("heaterOn", "remote_heater_on"),
    RHOFF("heaterOff", "remote_heater_off"),
    ECC("belrevan"),
    ALOFF("alarmOff", "alarm_off"),
    UPS("ups"),
    SVT("svt"),
    BCALL("bcall"),
    /**
     * GM and GMCC share the function name "pelteVo", so only their constant names tell them apart
     * in a lookup.
     */
    GM("pelteVo"),
    GMCC("pelteVo"),
    CAC("cabinAirCleaning", "cabin_air_cleaning"),
    WAUA("walkAwayUnlockAlert"),
    ICEDT("ICEDepartureTimers");

    private final String functionName;
    private final String analyticAction;

    ServiceName(String functionName) {
        this.functionName = functionName;
        this.analyticAction = functionName;
    }

    ServiceName(String functionName, String analyticAction) {
        this.functionName = functionName;
        this.analyticAction = analyticAction;
    }

    @Deprecated
    public static ServiceName from(ServiceType serviceType) {
        for (ServiceName value : values()) {
            // Matching is against constant names, not function names, so "rdl" gives RDL while
            // "lock" gives UNKNOWN. A null serviceType throws NullPointerException.
            if (value.name().equalsIgnoreCase(serviceType.getServiceName())) {
                return value;
            }
        }
        return UNKNOWN;
    }

    public static ServiceName from(String serviceName) {
        for (ServiceName value : values()) {
            // A null name matches nothing, since equalsIgnoreCase returns false for null, so the
            // result is UNKNOWN.
            if (value.name().equalsIgnoreCase(serviceName)) {
                return value;
            }
        }
        return UNKNOWN;
    }

    public String getAnalyticAction() {
        return analyticAction;
    }

    /**
     * CP needs a socket response only for belrevan or alarm-off actions, while the listed
     * remote functions always need one.
     */
    public boolean isSocketResponseRequired(ServiceAction action) {
        // Under CP, any other action gives false, and so does a null one, because instanceof is
        // false for null.
        if (this == CP) {
            return action instanceof ServiceAction.ServiceActionBelrevan
                    || action instanceof ServiceAction.ServiceActionAlarmOff;
        }
        return this == ServiceName.RDU
                || this == ServiceName.RDL
                || this == ServiceName.REOFF
                || this == ServiceName.REON
                || this == ServiceName.RHOFF
                || this == ServiceName.RHON
                || this == ServiceName.ALOFF
                || this == CAC
                ;
    }

    public String getFunctionName() {
        return functionName;
    }

    public long getTimeout() {
        // Every service has the same timeout: five minutes, or 300,000 ms.
        return TimeUnit.MINUTES.toMillis(5);
    }
}
