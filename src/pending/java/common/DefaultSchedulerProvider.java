package common;

import concurrency.Schedulers;

import scheduling.Scheduler;

/**
 * Default SchedulerProvider that always returns the same shared scheduler.
 */
public final class DefaultSchedulerProvider implements SchedulerProvider {

    @Override public final Scheduler getIoScheduler() {
        return Schedulers.c;
    }

}
