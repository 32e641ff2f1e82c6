/*
 * A Callable whose call always returns Kotlin's Unit.INSTANCE and reads no state.
 */
package app.schedule.presenter;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class ConstantCallableB implements Callable {
    @Override
    public final Object call() {
        return Unit.INSTANCE;
    }
}
