package app.remote.resources;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.HasResId;

/**
 * Supplies the beep_and_flash_0 string resource id (remote idle animation of the beep and flash button).
 */
public final class BeepFlashIdleAnimation implements HasResId {
    @Override
    public int getResId() {
        return R.string.beep_and_flash_0;
    }
}
