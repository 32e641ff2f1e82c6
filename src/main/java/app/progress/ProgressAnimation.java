package app.progress;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import animation.HasResId;

/**
 * Supplies the beep_and_flash_2 string resource id (remote progress animation of the beep and flash button).
 */
public final class ProgressAnimation implements HasResId {
    @Override
    public int getResId() {
        return R.string.beep_and_flash_2;
    }
}
