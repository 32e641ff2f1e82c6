package app.schedule.presenter;

import eg.n_2;

import java.util.concurrent.Callable;

/**
 * Returns the same static value on every call and keeps no state.
 */
public final class ConstantCallableB implements Callable {
    @Override
    public final Object call() {
        return n_2.a;
    }
}
