package app.toggle;

/**
 * The application component's toggleState binding. The code names this type only in the
 * component accessors and providers that hand it on; nothing calls a member of it.
 */
public final class ToggleState {
}
