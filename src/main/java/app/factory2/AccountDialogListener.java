/*
 * Click handler shared by three dialogs. The kind fixed at construction picks the branch, and
 * target is cast to the type that branch expects, so a mismatched pair throws ClassCastException
 * on the first click.
 */
package app.factory2;

import android.content.DialogInterface;

import com.prireto.jaguar.feature.more.account.AccountActivity;
import com.prireto.jaguar.feature.more.account.deleteAccount.DeleteAccountView;

public final class AccountDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public AccountDialogListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        // Kind 0 records the environment at the clicked position. `which` must be a valid index
        // into environments, or get() throws.
        if (kind == 0) {
            EnvironmentSwitcherState environmentSwitcherState = (EnvironmentSwitcherState) this.target;
            environmentSwitcherState.selected = environmentSwitcherState.environments.get(which);
        } else if (kind != 1) {
            DeleteAccountView deleteAccountView = (DeleteAccountView) this.target;
            io.reactivex.subjects.b_2<Object> signalSubject = DeleteAccountView.signalSubject;
            rg.i.e(deleteAccountView, "this$0");
            rg.i.e(dialogInterface, "dialog");
            // Clears the view's dialog reference before signalling on the static signalSubject,
            // which is shared by all DeleteAccountView instances.
            deleteAccountView.dialog = null;
            DeleteAccountView.signalSubject.onNext(new Object());
        } else {
            AccountActivity accountActivity = (AccountActivity) this.target;
            rg.i.e(accountActivity, "this$0");
            rg.i.e(dialogInterface, "dialog");
            dialogInterface.dismiss();
            accountActivity.alertDialog = null;
        }
    }
}
