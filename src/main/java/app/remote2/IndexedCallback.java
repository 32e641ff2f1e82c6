package app.remote2;

import io.reactivex.functions.Consumer;

/**
 * Consumer with one case, selected by kind. 0: logs each newly shown screen before it is tracked.
 */
public final class IndexedCallback implements Consumer<Object> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                jl.a_2.a.a("Screen shown: %s", value);
                return;
            default:
                throw new IllegalStateException("IndexedCallback: no case " + kind);
        }
    }
}
