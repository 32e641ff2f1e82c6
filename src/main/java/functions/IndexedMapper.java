package functions;

import departure.IxdaTorDialogState;

import io.reactivex.functions.Function;

/**
 * Maps a button click of the departure timer screen to the dialog state it asks for. kind 23 is the
 * only kind the callers build: the disable button, which turns the timer off.
 */
public final class IndexedMapper implements Function<Object, Object> {
    public final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object click) {
        return IxdaTorDialogState.TurnOff.INSTANCE;
    }
}
