package com.prireto.jaguar.api.inappupdate.data;

/**
 * The kind of in-app update offered. The last one shown is stored by ordinal, so the order of the
 * constants must stay.
 */
public enum UpdateType {
    FLEXIBLE,
    IMMEDIATE,
    UNKNOWN
}
