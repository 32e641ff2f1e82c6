package com.prireto.jaguar.api.vehicle.subscriptions;

/**
 * One remote service request kind: a service (ServiceName) together with what is asked of it.
 * Services that do one thing map by name alone; the charge, climate, departure timer, wake-up
 * and provisioning services also look at the action.
 */
public enum ServiceType {
    UNKNOWN(ServiceName.UNKNOWN),
    REMOTE_DOOR_LOCK(ServiceName.RDL),
    REMOTE_DOOR_UNLOCK(ServiceName.RDU),
    REMOTE_ENGINE_ON(ServiceName.REON),
    REMOTE_ENGINE_OFF(ServiceName.REOFF),
    REMOTE_HEATER_ON(ServiceName.RHON),
    REMOTE_HEATER_OFF(ServiceName.RHOFF),
    REMOTE_BEEP_AND_FLASH(ServiceName.HBLF),
    ALARM_OFF(ServiceName.ALOFF),
    VEHICLE_HEALTH_SERVICE(ServiceName.VHS),
    STOLEN_VEHICLE_TRACKING(ServiceName.SVT),
    REMOTE_CHARGE_START(ServiceName.CP),
    REMOTE_CHARGE_STOP(ServiceName.CP),
    REMOTE_CHARGE_SET_DEPARTURE(ServiceName.CP),
    REMOTE_CHARGE_DELETE_TIMER(ServiceName.CP),
    REMOTE_SET_ECO_CHARGE(ServiceName.CP),
    REMOTE_ECC_START_CLIMATE(ServiceName.ECC),
    REMOTE_ECC_STOP_CLIMATE(ServiceName.ECC),
    ICEDT_SET_DEPARTURE(ServiceName.ICEDT),
    ICEDT_DELETE_TIMER(ServiceName.ICEDT),
    WAKE_UP_TIMER_ON(ServiceName.SWU),
    WAKE_UP_TIMER_OFF(ServiceName.SWU),
    PROVISIONING(ServiceName.PROV),
    SERVICE_MODE_ON(ServiceName.PROV),
    SERVICE_MODE_OFF(ServiceName.PROV),
    TRANSPORT_MODE_ON(ServiceName.PROV),
    TRANSPORT_MODE_OFF(ServiceName.PROV),
    JOURNEY_PRIVACY_ON(ServiceName.PROV),
    JOURNEY_PRIVACY_OFF(ServiceName.PROV);

    private final ServiceName serviceName;

    ServiceType(ServiceName serviceName) {
        this.serviceName = serviceName;
    }

    /** The name of the ServiceName constant this type belongs to, such as "RDL". */
    public String getServiceName() {
        return serviceName.name();
    }

    public static ServiceType from(ServiceName serviceName, ServiceAction action) {
        if (serviceName == null) {
            return UNKNOWN;
        }
        switch (serviceName) {
            case RDL:
                return REMOTE_DOOR_LOCK;
            case RDU:
                return REMOTE_DOOR_UNLOCK;
            case REON:
                return REMOTE_ENGINE_ON;
            case REOFF:
                return REMOTE_ENGINE_OFF;
            case RHON:
                return REMOTE_HEATER_ON;
            case RHOFF:
                return REMOTE_HEATER_OFF;
            case HBLF:
                return REMOTE_BEEP_AND_FLASH;
            case ALOFF:
                return ALARM_OFF;
            case VHS:
                return VEHICLE_HEALTH_SERVICE;
            case SVT:
                return STOLEN_VEHICLE_TRACKING;
            case CP:
                // Charging is started with the force-on action and stopped with the force-off one.
                if (action instanceof ServiceAction.ServiceActionAlarmOff) {
                    return REMOTE_CHARGE_STOP;
                }
                if (action instanceof ServiceAction.SetIntValue) {
                    return REMOTE_CHARGE_DELETE_TIMER;
                }
                if (action instanceof ServiceAction.SetServiceSchedule) {
                    return REMOTE_SET_ECO_CHARGE;
                }
                if (action instanceof ServiceAction.SetIxdaTor) {
                    return REMOTE_CHARGE_SET_DEPARTURE;
                }
                return REMOTE_CHARGE_START;
            case ECC:
                if (action instanceof ServiceAction.SetIntValue
                        || (action instanceof ServiceAction.SetPelteVo && !((ServiceAction.SetPelteVo) action).enabled)
                        || isAction(action, "StopClimate")) {
                    return REMOTE_ECC_STOP_CLIMATE;
                }
                return REMOTE_ECC_START_CLIMATE;
            case ICEDT:
                return action instanceof ServiceAction.SetIntValue ? ICEDT_DELETE_TIMER : ICEDT_SET_DEPARTURE;
            case SWU:
                return action instanceof ServiceAction.DisableWakeUpTimer ? WAKE_UP_TIMER_OFF : WAKE_UP_TIMER_ON;
            case PROV:
                if (isAction(action, "EnableServiceMode")) {
                    return SERVICE_MODE_ON;
                }
                if (isAction(action, "DisableServiceMode")) {
                    return SERVICE_MODE_OFF;
                }
                if (isAction(action, "EnableTransportMode")) {
                    return TRANSPORT_MODE_ON;
                }
                if (isAction(action, "DisableTransportMode")) {
                    return TRANSPORT_MODE_OFF;
                }
                if (isAction(action, "EnablePrivacy")) {
                    return JOURNEY_PRIVACY_ON;
                }
                if (isAction(action, "DisablePrivacy")) {
                    return JOURNEY_PRIVACY_OFF;
                }
                return PROVISIONING;
            default:
                return UNKNOWN;
        }
    }

    // The mode and privacy actions are told apart by their class name.
    private static boolean isAction(ServiceAction action, String simpleName) {
        return action != null && action.getClass().getSimpleName().equals(simpleName);
    }
}
