/*
 * Handles a dialog button press for one of three dialogs chosen by type: 0 runs a date-time
 * chooser's dismiss callback, 1 dismisses and starts a vehicle list reload through the main
 * presenter, and any other value clears an account screen's dialog reference. The target passed
 * with the type must match that branch's cast.
 */
package app.datechooser;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.main.MainActivity;
import com.prireto.jaguar.feature.main.MainPresenter;
import com.prireto.jaguar.feature.more.account.AccountActivity;

import app.remote2.MultiCallback;

public final class ActionDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 are tested, so every other value takes the
     * account branch.
     */
    public final int type;
    public final Object target;

    public ActionDialogClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        if (type == 0) {
            DateTimeChooserDialog dateTimeChooserDialog = (DateTimeChooserDialog) this.target;
            kotlin.jvm.functions.Function0 onDismissCallback = dateTimeChooserDialog.getOnDismissCallback();
            if (onDismissCallback != null) {
                onDismissCallback.invoke();
            }
            dialogInterface.dismiss();
        } else if (type != 1) {
            AccountActivity accountActivity = (AccountActivity) this.target;
            accountActivity.alertDialog = null;
            dialogInterface.dismiss();
        } else {
            MainActivity mainActivity = (MainActivity) this.target;
            dialogInterface.dismiss();
            MainPresenter mainPresenter = mainActivity.mainPresenter;
            mainPresenter.disposables.c(new io.reactivex.internal.operators.completable.i(mainPresenter.vehicleListUseCase.getCompletable(), io.reactivex.internal.functions.a_2.d, new MultiCallback(3, mainActivity)).subscribe());
        }
    }
}
