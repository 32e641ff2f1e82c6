/*
 * Dismisses the dialog whatever its kind. Kind 0 passes the dialog to rg.i.e first. Any other kind
 * reads AssistanceActivity.DEFAULT_FLAG and returns early, and neither path looks at which item
 * was clicked.
 */
package app.factory2;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.debug.DebugMenuView;
import com.prireto.jaguar.feature.more.assistance.AssistanceActivity;

public final class AssistanceDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public AssistanceDialogListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        if (kind != 0) {
            int defaultFlag = AssistanceActivity.DEFAULT_FLAG;
            dialogInterface.dismiss();
            return;
        }
        rg.i.e(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
