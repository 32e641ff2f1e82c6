/*
 * Android dialog click listener that dismisses the dialog whatever its id: cases 0, 1 and the
 * default all call dismiss() and return, so neither id nor which changes the outcome.
 */
package app.factory2;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.debug.DebugMenuView;
import com.prireto.jaguar.feature.more.preference.UnitPreferenceActivity;
import com.prireto.jaguar.feature.schedules.ui.SetDepartureView;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Only selects a switch branch, and every branch does the same thing.
     */
    public final int id;

    public DialogDismissListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.id) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
