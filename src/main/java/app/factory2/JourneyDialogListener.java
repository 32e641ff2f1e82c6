/*
 * Dialog click handler keyed by kind. Each of its four branches dismisses the dialog and ignores
 * which item was clicked.
 */
package app.factory2;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.debug.DebugMenuView;
import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.more.solletor.peltevo.PelteVoUserSettingsActivity;
import com.prireto.jaguar.feature.main.more.solletor.toggle.JourneyLoggingToggleView;

public final class JourneyDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public JourneyDialogListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        if (kind == 0) {
            rg.i.e(dialogInterface, "dialog");
            dialogInterface.dismiss();
        } else if (kind == 1) {
            dialogInterface.dismiss();
        } else if (kind != 2) {
            int defaultFlags = JourneyLoggingToggleView.DEFAULT_FLAGS;
            rg.i.e(dialogInterface, "dialog");
            dialogInterface.dismiss();
        } else {
            rg.i.e(dialogInterface, "dialog");
            dialogInterface.dismiss();
        }
    }
}
