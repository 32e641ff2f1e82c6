package app.session;

import io.reactivex.functions.Predicate;

/**
 * Lets through sign-outs (signed-in flag false), so that PinRepository drops the pin.
 */
public final class SessionMapper implements Predicate<Boolean> {
    public final int kind;

    public SessionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Boolean signedIn) {
        return !signedIn;
    }
}
