package handlers;

import io.reactivex.functions.Consumer;

import servicemode.KeyLearnTogglePresenter;

/**
 * Click consumer of the toggle screens, chosen by kind. Case 11: a key-learn toggle switched on
 * fires the presenter's trigger, which shows the key-learn dialog contents.
 */
public final class ClickHandler implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object value) {
        KeyLearnTogglePresenter presenter = (KeyLearnTogglePresenter) target;
        presenter.triggerRelay.accept(value);
    }
}
