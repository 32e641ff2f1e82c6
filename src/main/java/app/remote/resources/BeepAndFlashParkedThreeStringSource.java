/*
 * Supplies the beep_and_flash_parked_3 string resource through getResId.
 */
package app.remote.resources;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.HasResId;

public final class BeepAndFlashParkedThreeStringSource implements HasResId {
    @Override
    public int getResId() {
        return R.string.beep_and_flash_parked_3;
    }
}
