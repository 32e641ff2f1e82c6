package com.prireto.jaguar.feature.main.statusbar.normal;

/**
 * The state of the remote-command progress line under the status bar: idle (empty), running,
 * finished with success, or reverting after an error.
 */
public enum ProgressBarAnimation {
    IDLE,
    IN_PROGRESS,
    SUCCESS,
    ERROR
}
