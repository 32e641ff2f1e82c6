package com.prireto.jaguar.usecase;

/**
 * Whether the app can reach its services: connected, reconnecting, or without internet.
 */
public enum ApplicationConnectivityStatus {
    CONNECTED,
    RECONNECTING,
    NO_INTERNET
}
