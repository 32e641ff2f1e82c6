package functions;

import com.prireto.jaguar.api.remote.RemoteFunction;

import io.reactivex.functions.Predicate;

/**
 * Predicate with one case, selected by kind. 0: a remote function that is no longer in progress,
 * failed or idle again (the ends of one service type's commands).
 */
public final class FailurePredicate implements Predicate {
    // Selects the branch test runs
    public final int kind;

    public FailurePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 0:
                return !((RemoteFunction) value).isInProgress();
            default:
                throw new IllegalStateException("FailurePredicate: no case " + kind);
        }
    }
}
