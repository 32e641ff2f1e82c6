package androidx.activity;

import android.widget.CompoundButton;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

/**
 * The app's grouped Runnable under this name; {@code kind} selects the body. Kind 2 shows the
 * vehicle switcher loading again (the retry after a vehicle list change), kind 3 enables a
 * compound button again.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((VehicleSwitcherViewModel.VehicleSwitcherView) target).showLoading();
                return;
            default:
                ((CompoundButton) target).setEnabled(true);
                return;
        }
    }
}
