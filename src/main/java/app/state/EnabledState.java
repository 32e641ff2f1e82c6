package app.state;

/**
 * The toggle state for a setting that is switched on.
 */
public final class EnabledState {
}
