package com.prireto.jaguar.api.vehicle;

/**
 * The drive of a vehicle: combustion engine, battery electric or plug-in hybrid.
 */
public enum VehicleType {
    ICE,
    BEV,
    PHEV
}
