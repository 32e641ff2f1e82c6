package app.remote2;

import io.reactivex.functions.Predicate;

/**
 * Lets through the app's visibility changes to hidden (false), so that PinRepository drops the
 * pin when the app leaves the screen.
 */
public final class VisibilityMapper implements Predicate<Boolean> {
    public final int kind;

    public VisibilityMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Boolean visible) {
        return !visible;
    }
}
