package app.remote2;

import io.reactivex.functions.Consumer;

/**
 * Grouped one-capture error Consumer of this package: each kind records the error that ends the
 * subscription it is handed to.
 */
public final class ActionHandler implements Consumer<Object> {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        jl.a_2.a.f((Throwable) value, "", new Object[0]);
    }
}
