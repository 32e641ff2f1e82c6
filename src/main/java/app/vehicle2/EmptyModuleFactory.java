/*
 * Supplies EmptyModule objects: get builds a new one on every call, while the holder keeps one
 * shared factory.
 */
package app.vehicle2;

public final class EmptyModuleFactory implements bg.b_2 {

    @Override
    public final Object get() {
        return new EmptyModule();
    }

    public static final class EmptyModuleHolder {
        public static final EmptyModuleFactory INSTANCE = new EmptyModuleFactory();
    }
}
