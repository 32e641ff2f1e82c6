package callback;

import io.reactivex.functions.BiFunction;

/**
 * Combines a value with a second one; selector picks the combination.
 * Case 3: a tap on the stolen alert's call button with the latest call availability gives the
 * availability, so that only taps while a call is possible pass the filter behind it.
 */
public final class CombinedResultFunction implements BiFunction<Object, Object, Object> {
    public final int selector;

    public CombinedResultFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (selector) {
            case 3: {
                rg.i.e(first, "<anonymous parameter 0>");
                Boolean available = (Boolean) second;
                rg.i.e(available, "available");
                return available;
            }
            default:
                throw new IllegalStateException("unknown selector " + selector);
        }
    }
}
