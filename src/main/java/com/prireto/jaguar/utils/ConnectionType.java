package com.prireto.jaguar.utils;

/**
 * The kind of network the device is on.
 */
public enum ConnectionType {
    WIFI,
    MOBILE,
    DISCONNECTED
}
