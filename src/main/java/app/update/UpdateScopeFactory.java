/*
 * Makes a new UpdateScope on each get() call, and InstanceHolder keeps one shared factory.
 */
package app.update;

public final class UpdateScopeFactory implements bg.b_2 {
    @Override
    public final Object get() {
        return new UpdateScope();
    }

    public static final class InstanceHolder {
        public static final UpdateScopeFactory INSTANCE = new UpdateScopeFactory();
    }
}
