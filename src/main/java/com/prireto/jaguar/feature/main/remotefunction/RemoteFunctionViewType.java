/*
 * Pairs each remote function screen with its layout resource and title string resource; for
 * example, LOCK gives R.layout.remote_lock and R.string.remote_lock_title.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public enum RemoteFunctionViewType {

    CLIMATE(R.layout.remote_climate_root, R.string.remote_climate_title),
    LOCK(R.layout.remote_lock, R.string.remote_lock_title),
    BEEP_FLASH(R.layout.remote_beep_flash, R.string.remote_beep_flash_title),
    EV_CHARGE(R.layout.remote_charge, R.string.remote_charging_title),
    CAC(R.layout.remote_cac, R.string.remote_cac_title);

    private final int layoutId;
    private final int remoteFunctionNameId;

    RemoteFunctionViewType(@LayoutRes int layoutId, @StringRes int remoteFunctionNameId) {
        this.layoutId = layoutId;

        this.remoteFunctionNameId = remoteFunctionNameId;
    }

    /**
     * Returns the layout resource given to the constant; all five constants use different layouts.
     */
    @LayoutRes
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Returns the title string resource given to the constant.
     */
    @StringRes
    public int getRemoteFunctionNameId() {
        return remoteFunctionNameId;
    }
}
