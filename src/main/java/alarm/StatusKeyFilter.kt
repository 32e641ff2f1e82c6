/*
 * Passes a received cache key on to the wrapped collector only when it equals the status key.
 */
package alarm

import kotlinx.coroutines.flow.FlowCollector

class StatusKeyFilter(private val collector: FlowCollector<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value == KEY_ALARM_STATUS_CACHE)
            collector.emit(value)
    }

}
