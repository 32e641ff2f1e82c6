package filters;

import io.reactivex.functions.Predicate;

/**
 * Grouped Predicate of the change password screen. Case 7: passes a submit only while the device
 * is online.
 */
public final class EventFilter implements Predicate<Object> {
    public final int kind;

    public EventFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object online) {
        return (Boolean) online;
    }
}
