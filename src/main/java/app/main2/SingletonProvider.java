/*
 * One shared provider instance is held in Holder and created when Holder is first used, yet each
 * get() still returns a new FalseValueUseCase.
 */
package app.main2;

import inject.ScopedProvider;

public final class SingletonProvider implements ScopedProvider {

    public static final class Holder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }

    @Override
    public final Object get() {
        return new FalseValueUseCase();
    }
}
