package common;

import com.prireto.jaguar.feature.signin.SignInPresenter;

import io.reactivex.functions.Consumer;

/**
 * Consumer of the sign-in screen's username text. kind 14 is the only kind the callers build:
 * target is the SignInView.
 */
public final class ViewConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public ViewConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        SignInPresenter.SignInView signInView = (SignInPresenter.SignInView) this.target;
        // Whitespace-only input counts as empty: the next button stays disabled until a username
        // is typed.
        if (String.valueOf(obj).trim().isEmpty()) {
            signInView.hideLoading();
        } else {
            signInView.navigateBack();
        }
    }
}
