/*
 * Maps a vehicle security status to two drawable resources, one for the main icon and one for the
 * status bar. Both public static lookups go through the same private selection, so for a given
 * status they always return icons of the same constant.
 */
package com.prireto.jaguar.feature.main.security;

import com.prireto.jaguar.api.vehicle.status.security.SecurityStatus;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

public enum SecurityStatusIcon {

    LOCKED_ALARMED(R.drawable.ic_locked_alarmed, R.drawable.ic_locked_alarmed_status),
    LOCKED_UNALARMED(R.drawable.ic_locked_unalarmed, R.drawable.ic_locked_unalarmed_status),
    UNLOCKED_UNALARMED(R.drawable.ic_unlocked_unalarmed, R.drawable.ic_unlocked_unalarmed_status),
    ALARM_SOUNDING(R.drawable.ic_security_alarm_sounding, R.drawable.ic_security_alarm_sounding_status);

    private final int icon;
    private final int statusBarIcon;

    SecurityStatusIcon(int icon, int statusBarIcon) {
        this.icon = icon;
        this.statusBarIcon = statusBarIcon;
    }

    public static int getIcon(SecurityStatus status) {
        return getSecurityStatusIcon(status).getIcon();
    }

    /**
     * Checks run in priority order: alarming wins, then unlocked, then unalarmed, and anything
     * else falls through to LOCKED_ALARMED. A status that is both alarming and unlocked therefore
     * gets ALARM_SOUNDING. A null status throws NullPointerException on the first check.
     */
    private static SecurityStatusIcon getSecurityStatusIcon(SecurityStatus status) {
        if (status.isAlarming()) {
            return ALARM_SOUNDING;
        }

        if (status.isUnlocked()) {
            return UNLOCKED_UNALARMED;
        }

        if (status.isUnalarmed()) {
            return LOCKED_UNALARMED;
        }

        return LOCKED_ALARMED;
    }

    public static int getStatusBarIcon(SecurityStatus status) {
        return getSecurityStatusIcon(status).getStatusBarIcon();
    }

    public int getIcon() {
        return icon;
    }

    public int getStatusBarIcon() {
        return statusBarIcon;
    }
}
