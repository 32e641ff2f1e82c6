package control;

import io.reactivex.functions.Consumer;

/**
 * Grouped error consumer; the case number picks the caller.
 * 14: parked-location remote button clicks: the error is logged.
 */
public final class VehicleRxDispatcher implements Consumer<Throwable> {
    public final int kind;

    public VehicleRxDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable t) {
        switch (kind) {
            case 14:
                jl.a_2.a(t);
                return;
            default:
                throw new IllegalArgumentException("VehicleRxDispatcher case " + kind);
        }
    }
}
