package predicates;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate over a state flag; the case number picks the body. Case 16: the connectivity
 * status is followed only while the app is visible.
 */
public final class StatePredicate implements Predicate<Object> {
    public final int kind;

    public StatePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 16:
                return (Boolean) value;
            default:
                throw new IllegalStateException("StatePredicate kind " + kind);
        }
    }
}
