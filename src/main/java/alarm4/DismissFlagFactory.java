/*
 * Factory whose get() returns a new DismissFlag on every call; SingletonHolder shares the factory,
 * not a flag.
 */
package alarm4;

public final class DismissFlagFactory implements bg.b_2 {

    public static final class SingletonHolder {
        public static final DismissFlagFactory INSTANCE = new DismissFlagFactory();
    }

    @Override
    public final Object get() {
        return new DismissFlag();
    }
}
