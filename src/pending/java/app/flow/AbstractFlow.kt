/*
 * Runs the subclass's collection logic, reached by casting to d0_2, against a SafeCollector bound
 * to the caller's coroutine context. The collector is released in a finally block, so this happens
 * even when collection fails or is cancelled.
 */
package app.flow

import flow.internal.SafeCollector
import app.flow.d0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // Runs the block held by d0_2 against the safe collector
            (this as d0_2<T>).a(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
