package common;

import scheduling.Scheduler;

/**
 * Lets callers obtain the IO scheduler without binding to a concrete source.
 */
public interface SchedulerProvider {

    Scheduler getIoScheduler();

}
