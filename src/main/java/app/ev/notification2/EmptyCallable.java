/*
 * A Callable whose call does no work and just returns the Kotlin Unit singleton.
 */
package app.ev.notification2;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {
    @Override
    public final Object call() {
        return Unit.INSTANCE;
    }
}
