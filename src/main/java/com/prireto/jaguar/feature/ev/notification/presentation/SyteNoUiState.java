package com.prireto.jaguar.feature.ev.notification.presentation;

/**
 * What the notification setting screen shows: the setting on or off, not known, or being changed.
 */
public enum SyteNoUiState {
    SETTING_ON,
    SETTING_OFF,
    SETTING_UNKNOWN,
    SETTING_UPDATING
}
