package app.steps;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.HasResId;

/**
 * Supplies the beep_and_flash_parked_1 string resource id (parked location prepared animation of the beep and flash button).
 */
public final class ParkedPreparedAnimation implements HasResId {
    @Override
    public int getResId() {
        return R.string.beep_and_flash_parked_1;
    }
}
