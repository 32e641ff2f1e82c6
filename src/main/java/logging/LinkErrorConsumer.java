package logging;

import io.reactivex.functions.Consumer;

/**
 * Grouped error Consumer. Case 23: logs a failure to resolve a tapped portal link.
 */
public final class LinkErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public LinkErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        jl.a_2.a.e(throwable);
    }
}
