package push;

import com.prireto.jaguar.feature.signin.SignInPresenter;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Error handler of the sign-in screen's push-authentication chain. kind 18 is the only kind the
 * callers build: target is the SignInPresenter, payload its SignInView.
 */
public final class PushFailureConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Object target;
    public final Object payload;

    public PushFailureConsumer(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void accept(Throwable throwable) {
        SignInPresenter signInPresenter = (SignInPresenter) this.target;
        SignInPresenter.SignInView signInView = (SignInPresenter.SignInView) this.payload;
        Timber.e(throwable, "Push authentication failed");
        signInPresenter.analytics.track(SignInPresenter.pushAuthFailureEvent(throwable));
        // The push-authentication overlay gives way to the form again before the error is shown.
        signInView.openForgotPassword();
        signInView.showError(signInPresenter.errorMapper.mapError(throwable, false));
    }
}
