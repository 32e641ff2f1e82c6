/*
 * Pairs an alert type with its alert state and a wheel-corner position, with shortcuts that test
 * the state.
 */
package com.prireto.jaguar.api.vehicle.status.security;

public final class CoreVehicleAlert {

    public AbstractSecurityItemStatus.AlertStatus alertStatus;
    public VehicleAlertType alertType;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Position position;

    public enum Position {
        FRONT_LEFT, FRONT_RIGHT, REAR_LEFT, REAR_RIGHT;

        /**
         * True only for the two front corners.
         */
        public boolean isFront() {
            return this == FRONT_RIGHT || this == FRONT_LEFT;
        }
    }

    public CoreVehicleAlert(VehicleAlertType vehicleAlertType, AbstractSecurityItemStatus.AlertStatus alertStatus) {
        this.alertType = vehicleAlertType;
        this.alertStatus = alertStatus;
    }

    public final boolean isOpen() {
        return alertStatus == AbstractSecurityItemStatus.AlertStatus.OPEN;
    }

    public final boolean isUnknown() {
        return alertStatus == AbstractSecurityItemStatus.AlertStatus.UNKNOWN;
    }
}
