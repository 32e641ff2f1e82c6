/*
 * Implements ActionCallback with a perform() that does nothing, for use wherever a callback is
 * required but no action should happen.
 */
package app.utils2;

public final class NoOpActionCallback implements ActionCallback {
    @Override
    public final void perform() {
    }
}
