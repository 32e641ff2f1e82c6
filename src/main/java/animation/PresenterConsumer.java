package animation;

import io.reactivex.functions.Consumer;

import peltevo.PelteVoPresenter2;

/**
 * Grouped consumer that captures a presenter; the case number picks the caller.
 * 17: Security settings, the Guardian Mode info dialog is about to show; the presenter keeps no
 * state for it, so the value only passes on to the view.
 */
public final class PresenterConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public PresenterConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 17:
                PelteVoPresenter2 presenter = (PelteVoPresenter2) target;
                return;
            default:
                throw new IllegalArgumentException("PresenterConsumer case " + kind);
        }
    }
}
