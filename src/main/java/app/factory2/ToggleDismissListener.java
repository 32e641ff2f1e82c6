/*
 * Dialog click handler whose four kind branches all dismiss the dialog. Kinds 0 and 1 pass the
 * dialog to rg.i.e first, while kind 2 and every other value dismiss directly.
 */
package app.factory2;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.debug.DebugMenuView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.SolleTorToggleView;
import com.prireto.jaguar.feature.main.more.solletor.toggle.WakeUpTimerToggleView;

public final class ToggleDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ToggleDismissListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        if (kind == 0) {
            rg.i.e(dialogInterface, "dialog");
            dialogInterface.dismiss();
        } else if (kind == 1) {
            rg.i.e(dialogInterface, "dialog");
            dialogInterface.dismiss();
        } else if (kind != 2) {
            dialogInterface.dismiss();
        } else {
            dialogInterface.dismiss();
        }
    }
}
