/*
 * Returns a new RangeParser on every get call, and one shared provider is kept in SingletonHolder.
 */
package app.range;

public final class ObjectProvider implements bg.b_2 {
    @Override
    public Object get() {
        return new RangeParser();
    }


    public static final class SingletonHolder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
