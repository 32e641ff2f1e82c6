/*
 * Handles two delete-account events for DeleteAccountPresenter, which creates one instance per
 * stream: index 0 reacts to the delete-button stream, and any other index handles the server's
 * AccountSecurityResponse. Both branches report through the presenter's analytics tracker and the
 * same view.
 */
package account;

import com.prireto.jaguar.analytics.Event;
import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import viewactions.ViewAction;

public final class DeleteAccountConsumer implements Consumer {

    // Selects which body accept() runs.
    public final int index;
    /**
     * Supplies the analytics tracker and the sign-out use case that both branches read.
     */
    public final DeleteAccountPresenter presenter;
    public final DeleteAccountPresenter.DeleteAccountView2 view;

    public DeleteAccountConsumer(final DeleteAccountPresenter deleteAccountPresenter, final DeleteAccountPresenter.DeleteAccountView2 deleteAccountView2, final int index) {
        this.index = index;
        this.presenter = deleteAccountPresenter;
        this.view = deleteAccountView2;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.index) {
            case 0: {
                this.presenter.analytics.track(Event.DELETE_ACCOUNT_BUTTON);
                this.view.showAccountDeleted();
                return;
            }
            default: {
                // Any index but 0 lands here, so o must be an AccountSecurityResponse or the cast
                // throws ClassCastException.
                final AccountSecurityResponse response = (AccountSecurityResponse) o;
                final AccountSecurityResponse.ResponseType responseType = response.responseType;
                // Compared with ==, so a null responseType or any type other than SUCCESS and
                // ERROR tracks nothing and leaves the view untouched.
                if (responseType == AccountSecurityResponse.ResponseType.SUCCESS) {
                    this.presenter.analytics.track(Event.DELETE_ACCOUNT_REQUEST_SUCCESS);
                    // Sign-out is started only after a SUCCESS response, with ViewAction 13 bound
                    // to the view and subscribed at once.
                    final Completable signOut = this.presenter.signOutUseCase.getCompletable();
                    final ViewAction action = new ViewAction(13, this.view);
                    new io.reactivex.internal.operators.completable.i(signOut, Functions.emptyConsumer(), action).subscribe();
                } else if (responseType == AccountSecurityResponse.ResponseType.ERROR) {
                    this.presenter.analytics.track(Event.DELETE_ACCOUNT_REQUEST_FAILED);
                    this.view.showRequestFailed();
                }
            }
        }
    }
}
