/*
 * Supplies the coroutine dispatcher for IO work; DefaultSchedulerProvider returns Schedulers.c.
 */
package common;

import kotlinx.coroutines.CoroutineDispatcher;

public interface SchedulerProvider {

    CoroutineDispatcher getIoScheduler();

}
