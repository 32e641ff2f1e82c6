/*
 * Dialog click handler whose three branches, picked by the kind set at construction, all end by
 * dismissing the dialog. None of them reads the clicked position.
 */
package app.factory2;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.debug.DebugMenuView;
import app.reauth.ReauthDialogFragment;

public final class DebugDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DebugDismissListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        if (kind == 0) {
            rg.i.e(dialogInterface, "dialog");
            dialogInterface.dismiss();
        } else if (kind != 1) {
            int unset = ReauthDialogFragment.UNSET;
            dialogInterface.dismiss();
        } else {
            dialogInterface.dismiss();
        }
    }
}
