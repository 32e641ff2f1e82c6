package remote;

import com.prireto.jaguar.feature.signin.SignInPresenter;

import io.reactivex.functions.Action;

/**
 * Runs when the sign-in screen's sign-out has completed. kind 10 is the only kind the callers
 * build: target is the SignInView, which goes back to the landing screen.
 */
public final class LoginStateConsumer implements Action {
    public final int kind;
    public final Object target;

    public LoginStateConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SignInPresenter.SignInView) this.target).finishView();
    }
}
