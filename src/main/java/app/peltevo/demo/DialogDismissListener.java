/*
 * Dismisses the clicked dialog, with kind 0 used by the demo fragment and any other kind by the
 * vehicle switcher, though both branches act the same.
 */
package app.peltevo.demo;

import android.content.DialogInterface;

import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;
import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so any button press closes the dialog. The static field
        // read in each branch does not affect the result.
        switch (this.kind) {
            case 0:
                xg.k_2<Object>[] delegates = PelteVoDemoFragment.propertyDelegates;
                dialogInterface.dismiss();
                return;
            default:
                int value = VehicleSwitcherActivity.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
        }
    }
}
