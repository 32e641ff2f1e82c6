package remote;

import io.reactivex.functions.Consumer;

/**
 * Grouped error consumer; the case number picks the caller.
 * 19: parked-location feature-toggle services stream: the error is logged.
 */
public final class RemoteRxDispatcher implements Consumer<Throwable> {
    public final int kind;

    public RemoteRxDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable t) {
        switch (kind) {
            case 19:
                jl.a_2.a(t);
                return;
            default:
                throw new IllegalArgumentException("RemoteRxDispatcher case " + kind);
        }
    }
}
