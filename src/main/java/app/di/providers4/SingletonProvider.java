/*
 * A shared Holder.INSTANCE exists, yet each get() call constructs and returns a new DefaultService
 * instead of reusing one.
 */
package app.di.providers4;

public final class SingletonProvider implements bg.b_2 {
    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new DefaultService();
    }
}
