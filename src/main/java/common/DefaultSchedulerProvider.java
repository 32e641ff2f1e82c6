/*
 * Supplies the IO dispatcher by returning the same static Schedulers.c on every call.
 */
package common;

import concurrency.Schedulers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultSchedulerProvider implements SchedulerProvider {

    @Override public final CoroutineDispatcher getIoScheduler() {
        return Schedulers.c;
    }

}
