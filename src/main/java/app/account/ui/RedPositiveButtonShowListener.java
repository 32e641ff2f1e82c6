/*
 * When a dialog is shown, this colours the positive button of the activity's stored alertDialog
 * red, and does nothing if the dialog or the button is missing.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.feature.more.account.AccountActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import content.ContextCompatHolder;

/** onShow listener that styles the positive button red, if the dialog and button exist. */
public final class RedPositiveButtonShowListener implements DialogInterface.OnShowListener {

    public final AccountActivity activity;

    public RedPositiveButtonShowListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        AccountActivity activity = this.activity;
        int defaultValue = AccountActivity.DEFAULT_VALUE;
        AlertDialog alertDialog = activity.alertDialog;
        // A cleared alertDialog field leaves the button unstyled instead of throwing.
        if (alertDialog != null) {
            // -1 is DialogInterface.BUTTON_POSITIVE, and getButton can return null, hence the
            // second check.
            TextView view = alertDialog.getButton(-1);
            if (view != null) {
                Object lock = ContextCompatHolder.lock;
                view.setTextColor(ContextCompatHolder.ColorApi.getColor(activity, R.color.alert_red));
            }
        }
    }
}
