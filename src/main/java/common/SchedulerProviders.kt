package common

import kotlinx.coroutines.CoroutineDispatcher

/** The IO dispatcher under the short name the guardian repositories use (dispatchers.io). */
val SchedulerProvider.io: CoroutineDispatcher get() = ioScheduler
