package combiners;

import io.reactivex.functions.BiFunction;

/**
 * Combines a value with a second one; selector picks the combination.
 * Case 9: a call tap that passed the availability filter, joined with the latest stolen-vehicle
 * tracking number, gives the number to dial.
 */
public final class CombinedResultFunction implements BiFunction<Object, Object, Object> {
    public final int selector;

    public CombinedResultFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (selector) {
            case 9: {
                rg.i.e(first, "<anonymous parameter 0>");
                String number = (String) second;
                rg.i.e(number, "number");
                return number;
            }
            default:
                throw new IllegalStateException("unknown selector " + selector);
        }
    }
}
