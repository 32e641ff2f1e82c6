/*
 * Pairs each range or charge-connection state with two drawable resources, a range icon and a
 * status icon, which callers read through getIcon and getStatusIcon.
 */
package com.prireto.jaguar.feature.main.range;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public enum RangeIcon {
    NOT_CONNECTED_BEV(R.drawable.ic_ev_range, R.drawable.ic_bev_not_connected_status),
    /**
     * The ICE and PHEV not-connected states share ic_ice_range as their main icon and differ only
     * in their status icon.
     */
    NOT_CONNECTED_ICE(R.drawable.ic_ice_range, R.drawable.ic_range_status),
    NOT_CONNECTED_PHEV(R.drawable.ic_ice_range, R.drawable.ic_phev_not_connected_status),
    NOT_CONNECTED_UNKNOWN(R.drawable.ic_not_connected_unknown, R.drawable.ic_not_connected_unknown_status),
    CONNECTED(R.drawable.ic_connected, R.drawable.ic_connected_status),
    CONNECTED_UNKNOWN(R.drawable.ic_connected_unknown, R.drawable.ic_connected_unknown_status),
    CHARGING(R.drawable.ic_charging, R.drawable.ic_charging_status);
    
    /**
     * Both fields hold Android drawable resource ids from R, not image data.
     */
    private final int iconId;
    private final int iconStatusId;

    private RangeIcon(int iconId, int iconStatusId) {
        this.iconId = iconId;
        this.iconStatusId = iconStatusId;
    }

    public int getIcon() {
        return this.iconId;
    }

    public int getStatusIcon() {
        return this.iconStatusId;
    }
}
