package app.mapping;

import io.reactivex.functions.Consumer;

import climate2.ClimatePresenter;

/**
 * Grouped consumer capturing a presenter; the case number picks the caller.
 * 26: climate selection panel, a choice happened. The chosen type is tracked and stored by
 * app.climate3.DispatchingConsumer(1) from the panel's other stream, so the signal carries
 * nothing more for the presenter.
 */
public final class EventConsumer implements Consumer<Object> {
    public final int kind;
    public final Object target;

    public EventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 26:
                ClimatePresenter presenter = (ClimatePresenter) target;
                return;
            default:
                throw new IllegalArgumentException("EventConsumer case " + kind);
        }
    }
}
