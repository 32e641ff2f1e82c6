package com.prireto.jaguar.api.vehicle.service;

/**
 * Which mode change, if any, is being requested for the vehicle.
 */
public enum ServiceToggleStatus {
    NONE,
    SERVICE_MODE_REQUESTING,
    TRANSPORT_MODE_REQUESTING,
    JOURNEY_PRIVACY_REQUESTING
}
