/*
 * Handles a button press for four cases chosen by type: 0 reports a date-time chooser's picked
 * time and closes it, 1 pushes a map provider choice, 2 closes the dialog and runs a Runnable, and
 * any other value closes an account dialog and signals sign-out.
 */
package app.datechooser;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.more.account.AccountActivity;

import app.factory2.MapProviderSwitcherState;

public final class MultiActionDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public MultiActionDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        if (type != 0) {
            switch (type) {
                case 1:
                    MapProviderSwitcherState mapProviderSwitcherState = (MapProviderSwitcherState) this.target;
                    // The dialog stays open here; the current selectedProvider is emitted on every
                    // press.
                    mapProviderSwitcherState.selectionSubject.onNext(mapProviderSwitcherState.selectedProvider);
                    return;
                case 2:
                    Runnable runnable = (Runnable) this.target;
                    dialogInterface.dismiss();
                    // Dismiss comes first, so the Runnable runs after the dialog is closed.
                    runnable.run();
                    return;
                default:
                    AccountActivity accountActivity = (AccountActivity) this.target;
                    dialogInterface.dismiss();
                    // The reference is cleared before the sign-out event is emitted.
                    accountActivity.alertDialog = null;
                    accountActivity.getSignOutSubject().onNext(kotlin.Unit.INSTANCE);
                    return;
            }
        } else {
            DateTimeChooserDialog dateTimeChooserDialog = (DateTimeChooserDialog) this.target;
            kotlin.jvm.functions.Function1 onActiveTimeChanged = dateTimeChooserDialog.getOnActiveTimeChanged();
            if (onActiveTimeChanged != null) {
                onActiveTimeChanged.invoke(dateTimeChooserDialog.getSchedule().toDateTime(dateTimeChooserDialog.getIndex(), dateTimeChooserDialog.getStartDate()));
            }
            dialogInterface.dismiss();
        }
    }
}
