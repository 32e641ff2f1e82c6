/*
 * Dialog click listener that dismisses the dialog for every id: cases 0 to 3 and the default each
 * call dismiss() and return, so neither id nor the which argument changes what happens.
 */
package app.factory2;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.debug.DebugMenuView;
import com.prireto.jaguar.feature.main.more.solletor.editable.SolleTorRegNumberView;
import com.prireto.jaguar.feature.more.communicationpreferences.CommunicationPreferencesActivity;
import com.prireto.jaguar.feature.proactivecomms.ProactiveCommunicationNotificationView;

public final class MultiDismissListener implements DialogInterface.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 3 take the default branch, which behaves the same
     * way.
     */
    public final int id;

    public MultiDismissListener(int id) {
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
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
