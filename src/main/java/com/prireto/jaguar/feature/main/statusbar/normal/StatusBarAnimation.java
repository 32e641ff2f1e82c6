package com.prireto.jaguar.feature.main.statusbar.normal;

/**
 * The animations the status bar plays around a remote command: back to rest, the start of a
 * request, and the return to rest after an error or a success.
 */
public enum StatusBarAnimation {
    IDLE,
    START_REQUESTING,
    ERROR_TO_IDLE,
    SUCCESS_TO_IDLE
}
