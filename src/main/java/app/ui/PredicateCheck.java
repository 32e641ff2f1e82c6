package app.ui;

/**
 * Decides whether a value has the predicated characteristic or not.
 */
public interface PredicateCheck<T> {
    /**
     * @param vehicle The value we are checking against.
     * @return True if the value has the specified predicate.
     */
    boolean matches(T vehicle);
}
