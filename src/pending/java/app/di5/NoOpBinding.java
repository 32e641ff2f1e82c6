package app.di5;

/**
 * Has no members of its own; it only supplies a ViewBinding type.
 */
public final class NoOpBinding implements ViewBinding {
}
