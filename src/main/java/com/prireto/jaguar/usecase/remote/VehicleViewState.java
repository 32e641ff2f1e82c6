package com.prireto.jaguar.usecase.remote;

/**
 * What the remote screen shows for the vehicle: an error, a state that blocks remote functions,
 * the PIN entry, or the remote functions themselves; IGNORE changes nothing.
 */
public enum VehicleViewState {
    VEHICLE_NETWORK_ERROR,
    UNKNOWN_ERROR,
    VEHICLE_ASLEEP,
    BEING_DRIVEN,
    SERVICE_MODE,
    GUARDIAN_MODE,
    REMOTE_WARNINGS,
    PIN_ENTRY,
    REMOTE_FUNCTIONS,
    IGNORE
}
