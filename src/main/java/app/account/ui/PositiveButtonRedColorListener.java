/*
 * When a dialog is shown, this colours the positive button of the activity's stored alertDialog
 * with alert_red, resolved against the activity.
 */
package app.account.ui;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.feature.more.account.AccountActivity;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import checks.NullChecks;

import content.ContextCompatHolder;

/** onShow listener that colours the positive button red. */
public final class PositiveButtonRedColorListener implements DialogInterface.OnShowListener {

    public final AccountActivity activity;

    public PositiveButtonRedColorListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        AccountActivity activity = this.activity;
        int defaultValue = AccountActivity.DEFAULT_VALUE;
        // The button comes from activity.alertDialog, not from the dialog argument, so that field
        // must be set before the dialog shows; checkNotNull enforces this.
        AlertDialog alertDialog = activity.alertDialog;
        NullChecks.checkNotNull(alertDialog);
        // -1 is DialogInterface.BUTTON_POSITIVE.
        TextView view = alertDialog.getButton(-1);
        Object lock = ContextCompatHolder.lock;
        view.setTextColor(ContextCompatHolder.ColorApi.getColor(activity, R.color.alert_red));
    }
}
