package results;

import io.reactivex.functions.Consumer;

/**
 * Grouped error consumer; the case number picks the caller.
 * 29: the vehicle view model's load of the live VHS vehicle count: the error is logged before it
 * reaches the subscriber.
 */
public final class ResultMapper implements Consumer<Throwable> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable t) {
        switch (kind) {
            case 29:
                jl.a_2.a(t);
                return;
            default:
                throw new IllegalArgumentException("ResultMapper case " + kind);
        }
    }
}
