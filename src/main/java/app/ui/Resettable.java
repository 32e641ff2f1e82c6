package app.ui;

/**
 * A list adapter that can tell whether the row at a position is enabled; rows are enabled unless
 * the adapter says otherwise.
 */
public interface Resettable {

    default boolean isEnabled(int position) {
        return true;
    }
}
