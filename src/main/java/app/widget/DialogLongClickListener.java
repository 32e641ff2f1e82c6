/*
 * Long-click handler for a DialogHostView. It writes the dialog it creates back into the host's
 * dialog field, which the host later dismisses and clears on detach.
 */
package app.widget;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import rg.i;

public final class DialogLongClickListener implements View.OnLongClickListener {
    public final DialogHostView dialogHost;

    public DialogLongClickListener(DialogHostView dialogHostView) {
        dialogHost = dialogHostView;
    }

    @Override
    public final boolean onLongClick(View view) {
        DialogHostView dialogHost = this.dialogHost;
        i.e(dialogHost, "this$0");
        // Set only when a dialog exists and is not already on screen.
        boolean canShow = false;
        // The dialog is built lazily on the first long click
        if (dialogHost.dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost.getContext());
            // Uses the subclass layout id, so each host type shows its own content.
            builder.setView(dialogHost.getDialogLayout());
            builder.setCancelable(true);
            dialogHost.dialog = builder.create();
        }

        Dialog dialog = dialogHost.dialog;
        // Repeated long clicks while the dialog is open do not call show again.
        if (dialog != null && !dialog.isShowing()) {
            canShow = true;
        }

        if (canShow) {
            Dialog shownDialog = dialogHost.dialog;
            if (shownDialog != null) {
                shownDialog.show();
            }
        }

        // Returning true tells Android the long click was consumed, whether or not a dialog was
        // shown.
        return true;
    }
}
