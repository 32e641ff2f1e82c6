package realnameview;

import app.onboarding4.RealNameRegistrationPresenter;
import app.realname.RealNameState;

import io.reactivex.functions.Consumer;

/**
 * Real-name registration state for the popup: once registration is completed, the popup closes.
 */
public final class ViewStateConsumer implements Consumer<RealNameState> {
    public final int kind;
    public final RealNameRegistrationPresenter.RealNameRegistrationView view;

    public ViewStateConsumer(int kind, RealNameRegistrationPresenter.RealNameRegistrationView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(RealNameState state) {
        if (state instanceof RealNameState.Completed) {
            view.dismiss();
        }
    }
}
