package app.state;

/**
 * The toggle state for a setting that is switched off.
 */
public final class DisabledState {
}
