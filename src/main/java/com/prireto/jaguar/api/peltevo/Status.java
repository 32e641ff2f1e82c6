package com.prireto.jaguar.api.peltevo;

/**
 * Guardian mode state as the server reports it in PelteVoStatus ("status"); PROGRESS while a
 * change is under way.
 */
public enum Status {
    ACTIVE,
    INACTIVE,
    PROGRESS,
    UNKNOWN
}
