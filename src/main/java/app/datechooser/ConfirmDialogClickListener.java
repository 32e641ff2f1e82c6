/*
 * Handles a button press for three dialogs chosen by type: 0 reports the time picked in a
 * twelve-hour dialog, 1 signals confirm to the add-vehicle screen, and any other value clears the
 * delete-account view's dialog reference.
 */
package app.datechooser;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.adts.AddVehicleActivity;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public ConfirmDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        if (type == 0) {
            TwelveHourDateTimeDialog twelveHourDateTimeDialog = (TwelveHourDateTimeDialog) this.target;
            kotlin.jvm.functions.Function1 onActiveTimeChanged = twelveHourDateTimeDialog.getOnActiveTimeChanged();
            if (onActiveTimeChanged != null) {
                // The reported value is built from the dialog's schedule, its current index and
                // its start date, all read at the moment of the press.
                onActiveTimeChanged.invoke(twelveHourDateTimeDialog.getSchedule12().toDateTime(twelveHourDateTimeDialog.getIndex12(), twelveHourDateTimeDialog.getStartDate()));
            }
            dialogInterface.dismiss();
        } else if (type != 1) {
            DeleteAccountView deleteAccountView = (DeleteAccountView) this.target;
            deleteAccountView.dialog = null;
            dialogInterface.dismiss();
        } else {
            AddVehicleActivity addVehicleActivity = (AddVehicleActivity) this.target;
            // This branch does not dismiss the dialog.
            addVehicleActivity.getDialogConfirmSubject().onNext(kotlin.Unit.INSTANCE);
        }
    }
}
