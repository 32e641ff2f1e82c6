/*
 * Scoped provider returning a new ExpiryStatusCalculator on each get call, while InstanceHolder
 * holds the one shared factory instance.
 */
package app.injection2;

import inject.ScopedProvider;

public final class ExpiryStatusCalculatorFactory implements ScopedProvider {

    public static final class InstanceHolder {
        public static final ExpiryStatusCalculatorFactory INSTANCE = new ExpiryStatusCalculatorFactory();
    }

    @Override
    public final Object get() {
        return new ExpiryStatusCalculator();
    }
}
