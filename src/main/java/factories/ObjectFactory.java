/*
 * Factory whose get() builds a new CacParser on each call; the holder shares only the factory.
 */
package factories;

public final class ObjectFactory implements bg.b_2 {

    public static final class SingletonHolder {
        public static final ObjectFactory INSTANCE = new ObjectFactory();
    }

    @Override
    public final Object get() {
        return new CacParser();
    }
}
