/*
 * Passes upstream values on, but drops any value whose key the comparator reports as matching the
 * key of the last value emitted.
 */
package app.flow

import androidx.navigation.s_2
import app.flow.i
import app.flow.j_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctFlow<T>(
    val upstream: Flow<T>,
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    val keySelector = j_2.b as (T) -> Any?
    val keyComparator: (Any?, Any?) -> Boolean = i.b

    override suspend fun collect(collector: FlowCollector<T>) {
        // s_2.A marks that no key has been seen yet
        var previousKey: Any? = s_2.A

        upstream.collect { value ->
            val key = keySelector(value)

            // previousKey changes only when a value is emitted, so for keys a, a, b only the first
            // and third values reach the collector.
            if (previousKey === s_2.A || !keyComparator(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
