/*
 * Passes a received cache key on to the wrapped collector only when it equals the alarm-list key.
 */
package alarm

import kotlinx.coroutines.flow.FlowCollector

class AlarmListKeyFilter(private val collector: FlowCollector<String>) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value == KEY_ALARM_LIST_CACHE)
            collector.emit(value)
    }

}
