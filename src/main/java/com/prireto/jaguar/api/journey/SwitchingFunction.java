package com.prireto.jaguar.api.journey;

import analytics.RawVehicleAnalyticsProperties;
import analytics.VehicleAnalyticsProperty;

import app.vehicle2.VehicleStatusAndAttributes;

import com.prireto.jaguar.api.vehicle.VehicleType;
import com.prireto.jaguar.api.vehicle.status.VehicleStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.api.waua.WauaAnalyticsStatus;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Mapping steps chosen by kind; target is the captured value. Kind 1 turns the combined raw
 * vehicle values into the fourteen text properties sent to analytics (the captured property
 * mapper holds no state). Flags are sent as "true"/"false", enums by name, and the available
 * climates as a comma-separated list of their service names ("none" when there is none).
 */
public final class SwitchingFunction implements Function<Object, Object> {
    public final int kind;
    public final Object target;

    public SwitchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        RawVehicleAnalyticsProperties raw = (RawVehicleAnalyticsProperties) obj;
        VehicleStatusAndAttributes statusAndAttributes = raw.vehicleStatusAndAttributes;
        VehicleAttributes attributes = statusAndAttributes.vehicleAttributes;
        VehicleStatus status = statusAndAttributes.vehicleStatus;
        Set<ServiceName> services = raw.availableServices;
        VehicleType vehicleType = raw.vehicleType;
        WauaAnalyticsStatus wauaStatus = raw.wauaStatus;
        return new VehicleAnalyticsProperty(
                attributes.getFuelType().name(),
                attributes.getMarket(),
                String.valueOf(attributes.getModelYear()),
                vehicleType == null ? null : vehicleType.name(),
                status.getTCUFirmwareVersion(),
                status.getTCUHardwareVersion(),
                String.valueOf(services.contains(ServiceName.GM)),
                availableClimates(services),
                String.valueOf(raw.sendToCarStatus),
                String.valueOf(raw.cacStatus),
                wauaStatus == null ? null : wauaStatus.name(),
                String.valueOf(raw.areNotificationsEnabled),
                String.valueOf(raw.isNewAuthEnabled),
                raw.screenResolution);
    }

    // The climates a vehicle can run: engine (REON), fuel-fired heater (RHON) and electric (ECC).
    private static String availableClimates(Set<ServiceName> services) {
        List<String> climates = new ArrayList<>();
        for (ServiceName climate : new ServiceName[]{ServiceName.REON, ServiceName.RHON, ServiceName.ECC}) {
            if (services.contains(climate)) {
                climates.add(climate.name());
            }
        }
        return climates.isEmpty() ? "none" : String.join(",", climates);
    }
}
