package mapping;

import app.statusbar.StatusBarState;

import com.prireto.jaguar.feature.main.statusbar.StatusBarPresenter;

import com.prireto.jaguar.api.accountsecurity.AccountSecurityResponse;
import com.prireto.jaguar.api.error.ApiErrorCause;
import com.prireto.jaguar.feature.changepassword.ChangePasswordPresenter;

import error.ApiException;

import io.reactivex.functions.Consumer;

/**
 * Grouped Consumer. Case 6: the response to the new password request of the change password
 * screen; success shows the success view, an error the dialog for its cause. Case 29: the vehicle
 * status bar's state; a stolen vehicle shows the stolen bar, an asleep vehicle with no guardian
 * alert the asleep bar with the last contact time, anything else the normal bar.
 */
public final class DispatchingConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchingConsumer(int kind, Object target) {
        this(kind, target, null);
    }

    public DispatchingConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        if (this.kind == 29) {
            StatusBarPresenter.StatusBarView statusBarView = (StatusBarPresenter.StatusBarView) this.target;
            StatusBarState state = (StatusBarState) value;
            if (state.isStolen) {
                statusBarView.showStolen();
            } else if (state.isAsleep && !state.isAlert) {
                statusBarView.showAsleep(state.time);
            } else {
                statusBarView.showNormal();
            }
            return;
        }
        ChangePasswordPresenter.ChangePasswordView view = (ChangePasswordPresenter.ChangePasswordView) this.argument;
        AccountSecurityResponse response = (AccountSecurityResponse) value;
        view.setLoading(false);
        if (response.responseType == AccountSecurityResponse.ResponseType.SUCCESS) {
            view.showSuccessView();
            return;
        }
        ApiErrorCause cause = response.error instanceof ApiException ? ((ApiException) response.error).cause : null;
        if (cause == ApiErrorCause.PASSWORD_INVALID || cause == ApiErrorCause.DICTIONARY_CHECK_FAILED) {
            view.showComplianceFailureError();
        } else if (cause == ApiErrorCause.NO_INTERNET || cause == ApiErrorCause.UNTRUSTED_NETWORK) {
            view.showNetworkError();
        } else if (cause == ApiErrorCause.SERVER_DOWN) {
            view.showSystemFailureError();
        } else {
            view.showError();
        }
    }
}
