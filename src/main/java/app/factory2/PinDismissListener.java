/*
 * Click handler that dismisses the dialog for every kind. A nonzero kind reads
 * PinView.INITIAL_STATE and returns early, while kind 0 dismisses directly, and the clicked
 * position is never used.
 */
package app.factory2;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.pin.PinView;

public final class PinDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public PinDismissListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind != 0) {
            int initialState = PinView.INITIAL_STATE;
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.dismiss();
    }
}
