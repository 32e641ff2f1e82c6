package viewactions;

import account.DeleteAccountPresenter;

import io.reactivex.functions.Action;

/**
 * Grouped view Action: the case number picks the body, target is the view it acts on.
 */
public final class ViewAction implements Action {
    public final int index;
    public final Object target;

    public ViewAction(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 13:
                // The account is deleted and every feature signed out: the view goes back to the
                // landing screen (hideLoading is the view method that starts it).
                ((DeleteAccountPresenter.DeleteAccountView2) this.target).hideLoading();
                return;
            default:
                throw new IllegalArgumentException("no ViewAction case " + this.index);
        }
    }
}
