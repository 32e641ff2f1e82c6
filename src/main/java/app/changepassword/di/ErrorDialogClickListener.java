/*
 * Relays a click on an error dialog back to the screen that showed it, then closes the dialog.
 * kind picks which screen this is: the activity and dialogType are cast either to the
 * change-password types or to the change-PIN types. The enum is then pushed into that activity's
 * errorDialogSubject.
 */
package app.changepassword.di;

import android.content.DialogInterface;

import app.ui.base.BaseActivity;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;
import com.prireto.jaguar.feature.pin.changepin.ChangePinActivity;
import com.prireto.jaguar.feature.pin.changepin.ChangePinPresenter;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    // 0: change password screen, otherwise change PIN screen
    public final int kind;
    public final BaseActivity activity;
    public final Enum dialogType;

    /**
     * The caller must pair kind with a matching activity and enum type. A mismatch only shows up
     * on click, as a ClassCastException.
     */
    public ErrorDialogClickListener(BaseActivity activity, Enum dialogType, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialogType = dialogType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any kind other than 0 falls through to the PIN branch, so kind 1 and kind 5 both cast to
        // ChangePinActivity.
        switch (this.kind) {
            case 0: {
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.activity;
                ChangePasswordPresenter.ErrorDialogType errorDialogType = (ChangePasswordPresenter.ErrorDialogType) this.dialogType;
                changePasswordActivity.errorDialogSubject.onNext(errorDialogType);
                dialogInterface.dismiss();
                return;
            }
            default: {
                ChangePinActivity changePinActivity = (ChangePinActivity) this.activity;
                ChangePinPresenter.ErrorDialogType errorDialogType = (ChangePinPresenter.ErrorDialogType) this.dialogType;
                changePinActivity.errorDialogSubject.onNext(errorDialogType);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
