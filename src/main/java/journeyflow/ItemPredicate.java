package journeyflow;

/**
 * Grouped predicate; kind 5 passes a Boolean emission only when it is true (the journeys reload
 * after a retry runs only while the store is active).
 */
public final class ItemPredicate implements io.reactivex.functions.n_2 {
    public final int kind;

    public ItemPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                return ((Boolean) obj).booleanValue();
        }
    }
}
