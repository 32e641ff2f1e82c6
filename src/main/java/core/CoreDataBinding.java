package core;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of a subscription; selector tells which stream failed.
 * Case 23: the status bar's connectivity stream; the failure is logged and the bar keeps its
 * last connectivity state.
 */
public final class CoreDataBinding implements Consumer<Throwable> {
    public final int selector;

    public CoreDataBinding(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Throwable t) {
        switch (selector) {
            case 23:
                jl.a_2.a.f(t, "Error observing application connectivity");
                return;
            default:
                jl.a_2.a.b(t);
        }
    }
}
