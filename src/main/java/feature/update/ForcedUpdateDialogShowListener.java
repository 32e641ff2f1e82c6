/*
 * Reacts to the dialog being shown by setting a NavigationClickListener, built with 6 and the
 * forced-update activity, as the click handler of the dialog's -1 button.
 */
package feature.update;

import android.content.DialogInterface;

import app.peltevo.demo.NavigationClickListener;
import com.prireto.jaguar.feature.update.ForcedUpdateActivity;

public final class ForcedUpdateDialogShowListener implements DialogInterface.OnShowListener {
    public final ForcedUpdateActivity activity;
    public final androidx.appcompat.app.b_2 dialog;

    public ForcedUpdateDialogShowListener(ForcedUpdateActivity forcedUpdateActivity, androidx.appcompat.app.b_2 alertDialog) {
        this.activity = forcedUpdateActivity;
        this.dialog = alertDialog;
    }

    /**
     * Runs on each show, so the listener is set again every time. The stored dialog is used rather
     * than the dialogInterface argument.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1 is the dialog's positive button
        this.dialog.c(-1).setOnClickListener(new NavigationClickListener(6, this.activity));
    }
}
