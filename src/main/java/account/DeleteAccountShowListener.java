/*
 * Colors both buttons of the view's delete-account dialog with the accent color every time it is
 * shown. The dialog is read from the view's dialog field once for each button, so that field must
 * already hold the shown dialog when onShow fires.
 */
package account;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import rg.i;

public final class DeleteAccountShowListener implements DialogInterface.OnShowListener {
    public final DeleteAccountView view;

    public DeleteAccountShowListener(final DeleteAccountView view) {
        this.view = view;
    }

    @Override
    public final void onShow(final DialogInterface dialog) {
        AlertDialog alertDialog = view.dialog;
        i.c(alertDialog);
        // The buttons are looked up here, in the show callback, because AlertDialog creates them
        // only when the dialog is shown.
        TextView positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Context context = view.getContext();
        positiveButton.setTextColor(c0.a_2.d_2.a(context, R.color.colorAccent));
        AlertDialog shownDialog = view.dialog;
        i.c(shownDialog);
        shownDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(c0.a_2.d_2.a(view.getContext(), R.color.colorAccent));
    }
}
