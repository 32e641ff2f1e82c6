package events;

import com.prireto.jaguar.feature.main.parkedlocation.ParkedLocationPresenter;

import io.reactivex.functions.Consumer;

/**
 * Grouped consumer capturing a view; the case number picks the caller.
 * 26: parked-location GPS state, read again after a location provider change. The GPS bar is set
 * from the same value by animation.ConsumerDispatcher(26) further down the chain, so nothing more
 * is done here.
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
                ParkedLocationPresenter.ParkedLocationView view = (ParkedLocationPresenter.ParkedLocationView) target;
                return;
            default:
                throw new IllegalArgumentException("EventConsumer case " + kind);
        }
    }
}
