package app.steps;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.HasResId;

/**
 * Supplies the beep_and_flash_1 string resource id (remote prepared animation of the beep and flash button).
 */
public final class PreparedAnimation implements HasResId {
    @Override
    public int getResId() {
        return R.string.beep_and_flash_1;
    }
}
