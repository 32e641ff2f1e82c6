package callbacks;

import io.reactivex.functions.Function;

/**
 * Grouped mapping lambda. Kind 10 (the journeys export screen) turns the connectivity state that
 * the monitor reports first into a Single of that same state, so the next steps see it once.
 */
public final class ResultFunctions implements Function {
    public final int kind;

    public ResultFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 10:
                return io.reactivex.o.g((Boolean) obj);
            default:
                throw new IllegalArgumentException("No mapping for kind " + this.kind);
        }
    }
}
