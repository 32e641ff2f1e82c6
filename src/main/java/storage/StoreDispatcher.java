package storage;

import app.ui.PredicateCheck;

import io.reactivex.functions.Predicate;

/**
 * Filter of the reset-password submit chain. kind 11 is the only kind the callers build: target is
 * the e-mail check, and only an address it accepts goes on to the request.
 */
public final class StoreDispatcher implements Predicate<Object> {
    public final int kind;
    public final Object target;

    public StoreDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean test(Object value) {
        return ((PredicateCheck<String>) this.target).matches((String) value);
    }
}
