/*
 * Handles a button press for two dialogs chosen by type: 0 runs a twelve-hour date-time dialog's
 * dismiss callback before closing it, and any other value signals cancel to the add-vehicle
 * screen.
 */
package app.datechooser;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.adts.AddVehicleActivity;

public final class ConfirmActionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public ConfirmActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        if (type != 0) {
            // Unit is emitted before dismiss, so subscribers run while the dialog is still open.
            AddVehicleActivity addVehicleActivity = (AddVehicleActivity) this.target;
            addVehicleActivity.getDialogCancelSubject().onNext(kotlin.Unit.INSTANCE);
            dialogInterface.dismiss();
            return;
        }
        TwelveHourDateTimeDialog twelveHourDateTimeDialog = (TwelveHourDateTimeDialog) this.target;
        kotlin.jvm.functions.Function0 onDismissCallback = twelveHourDateTimeDialog.getOnDismissCallback();
        if (onDismissCallback != null) {
            onDismissCallback.invoke();
        }
        dialogInterface.dismiss();
    }
}
