package app.account.ui;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.more.account.AccountActivity;

import kotlin.Unit;

/** Dismisses the dialog, clears it on the activity and emits on the activity's dialog action stream. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public final AccountActivity activity;

    public DialogDismissListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AccountActivity activity = this.activity;
        int defaultValue = AccountActivity.DEFAULT_VALUE;
        dialog.dismiss();
        // Cleared after dismissing, so later reads of activity.alertDialog find null rather than
        // the dismissed dialog.
        activity.alertDialog = null;
        // Subscribers are signalled only after the field is cleared.
        activity.deleteAccountSubject.onNext(Unit.INSTANCE);
    }
}
