package app.remote2;

import io.reactivex.functions.Consumer;

/**
 * Consumer with one case, selected by kind. 0: the subscription to the navigator's screens made
 * for analytics; it is logged.
 */
public final class IndexedFunction implements Consumer<Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object subscription) {
        switch (kind) {
            case 0:
                jl.a_2.a.a("Screen tracking subscribed", new Object[0]);
                return;
            default:
                throw new IllegalStateException("IndexedFunction: no case " + kind);
        }
    }
}
